/*
 * Shows one classify type's articles, loading them from HomeListPresenter in numbered pages with
 * pull-to-refresh and load-more. A refresh resets page to 1 and load-more adds one before each
 * request. loadDataComplete then replaces or appends the rows, ends the refresh or load-more
 * state, and steps page back when nothing arrived. refreshCommentNum lets the home screen update
 * comment counts in place.
 */
package com.ixvera.pickmdia.home

import android.os.Bundle
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.home.adapter.DepthAdapter
import com.ixvera.pickmdia.home.databinding.FragmentHomeListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * type is the classify aid and is sent with every load request. Both values are kept in the
 * arguments, so a page the system makes again through the empty constructor gets them back.
 */
class HomeListFragment(var type: String, var title: String?) :
    BaseFragment<FragmentHomeListBinding>(), HomeListPresenter.CallBack {
    constructor() : this("", null)

    init {
        arguments = Bundle().apply { putString("type", type); putString("title", title) }
    }

    private val mAdapter: DepthAdapter by lazy { DepthAdapter(binding.rvContent) }
    /**
     * Number of the last page requested; 1 is the first page.
     */
    var page = 1
    private val mPresenter: HomeListPresenter by lazy {
        HomeListPresenter(
            AppManager.getAppManager()!!.currentActivity()!!,
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored argument wins; the constructor value is only the fallback when the key is
        // absent.
        type = requireArguments().getString("type", type)
        title = requireArguments().getString("title", title)
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {

    }

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(type, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                mPresenter.loadData(type, page)
            }
        })
        // First load, always page 1.
        mPresenter.loadData(type, page)
    }

    override fun onClickEvent(view: View) {

    }

    fun refreshCommentNum(aid: Long, commentNum: Long) {
        // Every item with a matching aid gets the new count. changedPos ends at the last match,
        // and -1 means no match, so nothing is redrawn.
        var changedPos = -1
        for (pos in mAdapter.data.indices) {
            if (mAdapter.data[pos].aid == aid) {
                mAdapter.data[pos].comment_number=commentNum
                changedPos=pos
            }
        }
        if(changedPos>=0){
            mAdapter.notifyItemChanged(changedPos)
        }
    }

    override fun loadDataComplete(datas: MutableList<ArticleList>?) {
        val arrayList: ArrayList<ArticleList> = ArrayList()
        if (datas != null) {
            for (item in datas) {
                // Items with two or more images get type "1", others with images get "0": 3 images
                // give "1", 1 image gives "0". Items with null images keep their type.
                if (item.images != null) {
                    item.type = if (item.images!!.size >= 2) "1" else "0"
                }
                arrayList.add(item)
            }
        }
        // Page 1 replaces the list, and later pages append at the end. A failed page 1 (null)
        // keeps the list already shown.
        if (page == 1) {
            if (datas != null) mAdapter.setList(arrayList)
        } else {
            // Later pages are inserted after the last current row.
            mAdapter.addData(mAdapter.itemCount, arrayList)
        }
        if (arrayList.size > 0) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else if (datas == null) {
                // A failed later page ends loading without marking the end, so load-more stays on.
                binding.srlRefresh.finishLoadMore(false)
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // An empty or failed page rolls the counter back, so the next load-more asks for the
            // same number again: page 3 empty leaves page at 2, and the next load-more requests 3.
            page--
        }
        // The no-data text and the list card are mutually exclusive, decided by whether the
        // adapter holds any rows.
        var showNoData = mAdapter.getItemCount() == 0
        binding.tvNoData.setVisibility(if (showNoData) View.VISIBLE else View.GONE)
        binding.yccardview.setVisibility(if (!showNoData) View.VISIBLE else View.GONE)
    }
}
