/*
 * Shows the selected articles of one classify in a grid with pull-to-refresh and load-more, and
 * opens an article's details screen on tap. The HomeClassify comes from the intent extra "data".
 * Its aid goes to the presenter together with the current page, and the presenter answers through
 * loadDataComplete. The page field is shared by the refresh listeners and that callback. It must
 * be set before each loadData call so the callback knows whether to replace or append.
 */
package com.ixvera.pickmdia.home.choiceness

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.home.ArticleList
import com.ixvera.pickmdia.home.HomeClassify
import com.ixvera.pickmdia.home.databinding.ActivityClassifyDetailsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ChoicenessDetailsActivity : BaseActivity<ActivityClassifyDetailsBinding>(),
    ChoicenessDetailsPresenter.CallBack {

    private val mAdapter: ChoicensDetailsAdapter by lazy {
        ChoicensDetailsAdapter(binding.rvContent)
    }

    private val mPresenter: ChoicenessDetailsPresenter by lazy {
        ChoicenessDetailsPresenter(this, this)
    }

    /**
     * Page last requested; 1 means the results replace the list, and any higher page is appended.
     */
    var page = 1

    private var mData: HomeClassify? = null

    override fun initViewsAndEvents() {
        if (intent != null) {
            val serializable = intent.getSerializableExtra("data")
            if (serializable != null) {
                // Without the extra, mData stays null, the title is set to "", and loadData is
                // called with a null id.
                mData = serializable as HomeClassify
            }
        }
        binding.topView.layoutParams.height = StatusBarUtils.getStatusBarHeight(this)
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request. If the page comes back empty, loadDataComplete
                // steps it back, so the next load-more asks for the same page again.
                page += 1
                mPresenter.loadData(mData?.aid, page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(mData?.aid, page)
            }
        })
        binding.tvTitle.text =
            if (TextUtils.isEmpty(mData?.home_classify_name)) "" else mData?.home_classify_name
        page = 1
        mPresenter.loadData(mData?.aid, page)
        binding.ivClose.setOnClickListener {
            finish()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as ArticleList
            val bundle = Bundle()
            bundle.putString("id", data.aid.toString())
            ARouter.getInstance().build("/article/NewsDetailsActivity").with(bundle)
                .navigation()
        }
    }

    override fun loadDataComplete(datas: List<ArticleList>?) {
        val realDatas = ArrayList<ArticleList>()
        datas?.forEach {
            // Articles with two or more images use the multi-image type "1"
            if (it.images != null) {
                it.type = if (it.images!!.size >= 2) "1" else "0"
            }
            // Every article is kept; one with null images keeps its existing type.
            realDatas.add(it)
        }
        // Page 1 replaces the list, unless it failed (null). Later pages are appended after the
        // items already shown.
        if (page == 1) {
            if (datas != null) mAdapter.setList(datas)
        } else {
            mAdapter.addData(mAdapter.itemCount, realDatas)
        }
        // Example: page 3 returns 20 items, so finishLoadMore runs. If page 3 returns none, or the
        // request fails (null), finishLoadMoreWithNoMoreData runs and page drops to 2.
        if (realDatas.size > 0) {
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
            // Nothing was loaded, so step back to the previous page
            page -= 1
        }
        // The empty state is judged from the whole adapter, not this page, so an empty page 2
        // after a full page 1 still shows the list.
        val noData: Boolean = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (noData) View.VISIBLE else View.GONE
        binding.yccardview.visibility = if (noData) View.GONE else View.VISIBLE
    }

    override fun onClickEvent(view: View) {
    }

}
