/*
 * Shows a paged list of articles for one category, read from the "data" extra, in a
 * pull-to-refresh layout. Refresh resets page to 1, and load-more increments it, before asking the
 * presenter. The presenter's result returns through loadDataComplete. That method fills the
 * adapter, ends the refresh or load-more state, and switches between the empty text and the card
 * that holds the list.
 */
package com.ixvera.pickmdia.home.details

import android.text.TextUtils
import android.view.View

import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.home.ArticleList
import com.ixvera.pickmdia.home.HomeClassify
import com.ixvera.pickmdia.home.adapter.DepthAdapter
import com.ixvera.pickmdia.home.databinding.ActivityClassifyDetailsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 首页分类详情
 */
class ClassifyDetailsActivity : BaseActivity<ActivityClassifyDetailsBinding>(), ClassifyDetailsPresenter.CallBack {
    private var mData: HomeClassify? = null
    override fun initViewsAndEvents() {
        val intent = intent
        if (intent != null) {
            // Without this extra mData stays null, and every request goes out with a null aid.
            val data = intent.getSerializableExtra("data")
            if (data != null) {
                mData = data as HomeClassify
            }
        }
        binding.topView.layoutParams.height = StatusBarUtils.getStatusBarHeight(this)
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(mData?.aid, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadData(mData?.aid, page)
            }
        })
        binding.tvTitle.text = if (TextUtils.isEmpty(mData?.home_classify_name)) "" else mData?.home_classify_name
        page = 1
        mPresenter.loadData(mData?.aid, page)
        binding.ivClose.setOnClickListener { finish() }
    }

    private val mAdapter by lazy { DepthAdapter(binding.rvContent) }
    private val mPresenter by lazy { ClassifyDetailsPresenter(this, this) }
    var page = 1


    override fun onClickEvent(view: View) {
    }

    /**
     * Each article's type is set from its image count: two or more images give "1", and one or
     * zero give "0". A null images list leaves type as it is. listS holds the same objects as
     * datas, so the list used for page 1 carries these tags too.
     */
    override fun loadDataComplete(datas: List<ArticleList>?) {
        val listS: MutableList<ArticleList> = ArrayList()
        if (datas != null) {
            for (data in datas) {
                data.images?.let {
                    data.type = if (it.size >= 2) "1" else "0"
                }
                listS.add(data)
            }
        }
        if (page == 1) {
            // Page 1 replaces the list with datas as received, and null (a failed request) keeps
            // it; later pages append after the current items.
            if (datas != null) mAdapter.setList(datas)
        } else {
            mAdapter.addData(mAdapter.itemCount, listS)
        }

        // An empty or failed page ends paging with no-more-data and steps page back by one. For
        // example, if page 3 returns nothing, page becomes 2 and the next load-more asks for page
        // 3 again.
        if (listS.size > 0) {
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
            page--
        }
        val isEmty = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (isEmty) View.VISIBLE else View.GONE
        binding.yccardview.visibility = if (isEmty) View.GONE else View.VISIBLE
    }

}
