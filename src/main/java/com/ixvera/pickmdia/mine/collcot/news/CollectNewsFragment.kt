/*
 * Shows the user's collected news articles as a paged list with pull-to-refresh and load-more. The
 * fragment keeps the current page number. Refresh resets it to 1, and load-more adds one, before
 * the fragment asks the presenter for that page. The presenter answers through loadDataComplete.
 * That method gives each article a layout type from its image count, then either replaces the
 * adapter's list (page 1) or appends to it.
 */
package com.ixvera.pickmdia.mine.collcot.news

import android.os.Bundle
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.mine.Collect
import com.ixvera.pickmdia.mine.NewsArticleInfo
import com.ixvera.pickmdia.mine.databinding.FragmentConllectNewsBinding

class CollectNewsFragment : BaseFragment<FragmentConllectNewsBinding>(),
    CollectNewsPresenter.CallBack {

    /**
     * Lazy, so the binding exists when the adapter is first used; the adapter wires itself into
     * rvContent in its constructor.
     */
    private val mAdapter: DepthAdapter by lazy { DepthAdapter(binding.rvContent) }
    /**
     * Built on first use from the app's current activity, which must be non-null at that moment or
     * the double-bang throws.
     */
    private val mPresenter: CollectNewsPresenter by lazy {
        CollectNewsPresenter(
            AppManager.getAppManager()!!.currentActivity()!!, this
        )
    }
    /**
     * The page most recently requested. It is stepped back by one when a page comes back empty, so
     * the next load-more asks for the same number again.
     */
    var page: Int = 1

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
        binding.srlRefresh.setOnRefreshListener {
            page = 1
            mPresenter.loadData(page)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            page++
            mPresenter.loadData(page)
        }
        mPresenter.loadData(page)
    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * Also called with null when the request fails, which takes the same path as an empty page.
     */
    override fun loadDataComplete(datas: List<Collect<NewsArticleInfo>>?) {
        val list = ArrayList<NewsArticleInfo>()
        datas?.forEach {
            // Two or more images use the multi-image layout
            it.article_info?.images?.size?.let { size ->
                when (size) {
                    in 2..Int.MAX_VALUE -> {
                        // "1" and "0" are the strings DepthAdapter.getItemType maps to its two
                        // view types; an article whose images list is null keeps whatever
                        // view_type it already had.
                        it.article_info?.view_type = "1"
                    }
                    else -> {
                        it.article_info?.view_type = "0"
                    }
                }
            }
            it.article_info?.let { info -> list.add(info) }
        }
        // On later pages new items go at index itemCount. For example, 10 items already shown plus
        // 10 from page 2 end up at positions 10 to 19.
        if (page == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(mAdapter.itemCount, list)
        }
        if (list.size > 0) {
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
            // Example: load-more requests page 3 and gets nothing, so page drops back to 2 and the
            // next load-more asks for 3 again.
            page--
        }
        // Judged on the adapter's whole list, not this page, so an empty later page leaves earlier
        // items and the card visible.
        binding.tvNoData.isVisible = mAdapter.itemCount <= 0
        binding.ycCardView.isGone = mAdapter.itemCount <= 0
    }

}
