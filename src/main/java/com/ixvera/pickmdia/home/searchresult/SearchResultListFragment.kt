/*
 * Shows one page of search results for a sort type and keyword, asking SearchResultPresenter for
 * numbered pages and getting them back through loadDataComplete. The first view setup and
 * pull-to-refresh reset page to 1, load-more increments it, and an empty reply steps it back.
 * loadDataComplete reads page to choose between replacing and appending. It must therefore still
 * hold the page that was requested when the reply arrives.
 */
package com.ixvera.pickmdia.home.searchresult

import android.os.Bundle
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.home.ArticleList
import com.ixvera.pickmdia.home.adapter.DepthAdapter
import com.ixvera.pickmdia.home.databinding.FragmentSearchResultListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The sort type and the keyword are kept in the arguments, so a page the system makes again
 * through the empty constructor gets them back.
 */
class SearchResultListFragment(
    var type : String, var keyWord: String
) : BaseFragment<FragmentSearchResultListBinding>(), SearchResultPresenter.CallBack {
    constructor() : this("", "")

    /**
     * Runs for both constructors; the empty one stores "" for both values, and onCreate then reads
     * them back, using the current field as the fallback.
     */
    init {
        arguments = Bundle().apply { putString("type", type); putString("keyWord", keyWord) }
    }

    private val mAdapter: DepthAdapter by lazy { DepthAdapter(binding.rvContent) }
    var page = 1
    /**
     * Built on first load, using the activity AppManager reports as current; the !! throws if
     * there is none.
     */
    private val mPresenter: SearchResultPresenter by lazy { SearchResultPresenter(AppManager.getAppManager()?.currentActivity()!!, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = requireArguments().getString("type", type)
        keyWord = requireArguments().getString("keyWord", keyWord)
    }

    override fun onClickEvent(view: View?) {
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }


    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(keyWord, type, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ++page
                mPresenter.loadData(keyWord, type, page)
            }
        })

        page = 1
        mPresenter.loadData(keyWord, type, page)
    }


    override fun loadDataComplete(datas: List<ArticleList>?) {
        val bean = java.util.ArrayList<ArticleList>()
        // Items with two or more images get type "1", and items with fewer get "0"; items whose
        // images are null keep their type. For example, 3 images gives "1".
        datas?.forEach {
            if (it.images != null) {
                it.type = if (it.images!!.size >= 2) "1" else "0"
            }
            bean.add(it)
        }

        if (page == 1) {
            // Page 1 replaces the list. The items were retyped in place above. A null result
            // (a failed request) keeps the list already shown.
            if (datas != null) mAdapter.setList(datas)
        } else {
            // Later pages are appended after the items already shown, as a retyped copy of the
            // reply.
            mAdapter.addData(mAdapter.getItemCount(), bean)
        }

        // An empty or null reply ends loading with no more data and undoes the increment. For
        // example, an empty page 3 leaves page at 2. An empty page 1 leaves it at 0, so the next
        // load-more asks for page 1 again, and that reply replaces the list.
        if (bean.size > 0) {
            if (page==1){
                binding.srlRefresh.finishRefresh()
            }else{
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            if (page==1){
                binding.srlRefresh.finishRefreshWithNoMoreData()
            }else{
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            page--
        }

        // Decided by the adapter's item count, not by the reply, so an empty load-more keeps the
        // earlier results on screen.
        var noData = true
        if (mAdapter.itemCount > 0)
            noData = false
        binding.tvNoData.visibility = if (noData) View.VISIBLE else View.GONE
        binding.yccardview.visibility = if (noData) View.GONE else View.VISIBLE
    }

    fun refresh() {
        // A page that is not visible skips the reload and keeps its current list.
        if (!isVisible)
            return

        page = 1

        mPresenter.loadData(keyWord, type,page)
    }
}
