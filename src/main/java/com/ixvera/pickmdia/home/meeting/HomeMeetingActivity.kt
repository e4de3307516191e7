/*
 * Shows one home category's articles with pull-to-refresh and paged load-more. The category
 * arrives in the launching intent. Its aid and the current page number go to HomeMeetingPresenter,
 * which answers through loadDataComplete. That callback fills HomeMeetingAdapter, settles the
 * refresh layout and switches between the list and the empty-state view. The page field is shared
 * by the request side and the callback, and the callback reads it to decide whether rows replace
 * or extend the list.
 */
package com.ixvera.pickmdia.home.meeting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.home.ArticleList
import com.ixvera.pickmdia.home.HomeClassify
import com.ixvera.pickmdia.home.databinding.ActivityMeetingsDetailsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HomeMeetingActivity : BaseActivity<ActivityMeetingsDetailsBinding>(), HomeMeetingPresenter.CallBack {

    private var mData: HomeClassify? = null
    private val mAdapter: HomeMeetingAdapter by lazy { HomeMeetingAdapter(binding.rvContent) }

    private val mPresenter: HomeMeetingPresenter by lazy { HomeMeetingPresenter(this, this) }

    /**
     * Page number of the last request; loadDataComplete reads it when the answer arrives, so it
     * has to match the request that was sent.
     */
    var page = 1

    override fun initViewsAndEvents() {
        intent?.apply {
            getSerializableExtra("data")?.let {
                mData = it as HomeClassify
            }
        }
        binding.topView.layoutParams.height = StatusBarUtils.getStatusBarHeight(this)


        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(mData?.aid, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                mPresenter.loadData(mData?.aid, page)
            }
        })
        binding.tvTitle.text = if (TextUtils.isEmpty(mData?.home_classify_name)) "" else mData?.home_classify_name
        page = 1
        mPresenter.loadData(mData?.aid, page)

        binding.ivClose.setOnClickListener {
            finish()
        }
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val bundle = Bundle()
            // Row taps arrive through the root child view the adapter registers, and the article's
            // aid is passed as a string under "id".
            bundle.putString("id", (adapter.getItem(position) as ArticleList).aid.toString())
            routeActivity("/article/NewsDetailsActivity", bundle)
        }

    }

    override fun loadDataComplete(datas: MutableList<ArticleList>?) {
        val list: MutableList<ArticleList> = ArrayList()
        datas?.forEach {
            list.add(it)
        }
        // Page 1 replaces all rows; later pages append after the current last item. A failed
        // page 1 (null) keeps the rows already shown.
        if (page == 1) {
            if (datas != null) mAdapter.setList(datas)
        } else {
            mAdapter.addData(mAdapter.itemCount, list)
        }

        if (list.size > 0) {
            if (page == 1)
                binding.srlRefresh.finishRefresh()
            else
                binding.srlRefresh.finishLoadMore()
        } else {
            if (page == 1)
                binding.srlRefresh.finishRefreshWithNoMoreData()
            else
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            // An empty page steps the counter back. After an empty page 3, page becomes 2, so the
            // next load-more asks for page 3 again rather than 4.
            page--
        }
        // The empty state follows the rows the adapter holds, not the last response, so a failed
        // refresh over existing rows keeps the list visible.
        val isNoData = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isNoData) View.GONE else View.VISIBLE
    }

    override fun onClickEvent(view: View?) {

    }
}
