/*
 * Lists the users the current user follows, with paging through pull-to-refresh and load-more.
 * Each row can be followed, unfollowed or opened as a profile. FollowsPresenter loads pages into
 * loadDataComplete, which hides the loading indicator, replaces the list on page 1 or appends
 * otherwise, closes the refresh state and shows the empty text when nothing is listed. A follow
 * toggle reports through submitFollowsComplete, and a successful toggle reloads from page 1 so the
 * button labels follow the server's is_follow values.
 */
package com.ixvera.pickmdia.mine.follows

import android.os.Bundle
import android.view.View

import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.databinding.ActivityFollowsBinding
import com.ixvera.pickmdia.mine.personal.FollowsFans
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FollowsActivity : BaseActivity<ActivityFollowsBinding>(), FollowsPresenter.CallBack {

    private val mAdapter by lazy { FollowsOrFansAdapter(binding.rvContent) }
    private val mPresenter: FollowsPresenter by lazy { FollowsPresenter(this, this) }

    private var page = 1

    override fun onClickEvent(view: View?) {
    }

    override fun initViewsAndEvents() {
        initTitle("我的关注")

        mPresenter.loadData(page)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            (adapter.getItem(position) as FollowsFans).let {
                // Taps on the follow button send the follow request, and taps on the avatar or the
                // row root, the other registered child ids, open the writer's profile.
                if (view.id == R.id.ll_follows) {
                    mPresenter.follows(it.writer_id?.toString())
                } else {
                    val bundle =  Bundle()
                    bundle.putString("id",it.writer_id.toString())
                    routeActivity("/mine/ProfileActivity",bundle)
                }
            }
        }
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadData(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(page)
            }
        })

        mPresenter.loadData(page)
    }

    override fun loadDataComplete(datas: List<FollowsFans>?) {
        // Both loading indicators are hidden on every result, including the null that a failed
        // request delivers.
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()

        val mData = arrayListOf<FollowsFans>()
        datas?.let { mData.addAll(it) }

        if (page == 1) {
            mAdapter.setList(mData)
        } else {
            mAdapter.addData(mAdapter.itemCount, mData)
        }

        if (mData.size > 0) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }

            // After an empty page the counter steps back, so the next load-more asks for the same
            // page again: an empty page 2 leaves page at 1, and load-more then requests 2.
            page--
        }

        val isShow = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    override fun submitFollowsComplete(isComplete: Boolean) {
        if (isComplete) {
            // Resetting to page 1 replaces the whole list and drops any later pages loaded before
            // the toggle, so every row shows refreshed follow state.
            page = 1
            mPresenter.loadData(page)
        }
    }
}
