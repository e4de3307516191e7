/*
 * Shows the user's collected Ucarbarain articles as a paged list with pull-to-refresh and
 * load-more. The presenter fetches a page and reports back through loadDataComplete. That method
 * unwraps each Collect to its article_info, replaces or appends rows, closes the refresh or
 * load-more state and toggles the empty view. The page field must still hold the requested page
 * when the result arrives, because the callback uses it to choose between replace and append.
 */
package com.ixvera.pickmdia.mine.collcot.ucarbarain

import android.os.Bundle
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.mine.Collect
import com.ixvera.pickmdia.mine.UcarbarainArticleInfo
import com.ixvera.pickmdia.mine.databinding.FragmentCollectUcarbarainBinding

class CollectUcarbarainFragment : BaseFragment<FragmentCollectUcarbarainBinding>(), CollectUcarbarainPresenter.CallBack {

    private val mAdapter by lazy { CollectUcarbarainAdapter(binding.rvContent) }
    /**
     * The presenter is bound to whichever activity AppManager reports as current when it is first
     * used, and the !! calls throw if there is none.
     */
    private val mPresenter: CollectUcarbarainPresenter by lazy { CollectUcarbarainPresenter(AppManager.getAppManager()!!.currentActivity()!!, this) }

    var page = 1

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }

    override fun onClickEvent(view: View?) {
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        binding.srlRefresh.setOnRefreshListener { page = 1;mPresenter.loadData(page) }
        binding.srlRefresh.setOnLoadMoreListener { page++;mPresenter.loadData(page) }

        mPresenter.loadData(page)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            (adapter.getItem(position) as UcarbarainArticleInfo).let {
                val bundle = Bundle()
                // The detail screen receives the article id as a string under the key "id".
                bundle.putString("id", it.wisdomrepertory_id.toString())
                routeActivity("/ucarbarain/UcarBarainDetailsActivity",bundle)
            }
        }
    }

    override fun loadDataComplete(datas: List<Collect<UcarbarainArticleInfo>>?) {
        val mData = arrayListOf<UcarbarainArticleInfo>()
        datas?.forEach {
            // Entries whose article_info is null are dropped, so a page can end up with zero rows
            // even when the server returned items.
            it.article_info?.let { info -> mData.add(info) }
        }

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

            // After an empty page the counter steps back, so the next load-more asks for that page
            // again: an empty page 3 leaves page at 2, and load-more then requests 3. A failed
            // request delivers null and also takes this path.
            page--
        }

        val isShow = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isShow) View.GONE else View.VISIBLE

    }
}
