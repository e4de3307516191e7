/*
 * Shows the user's collected media articles in a list with pull-to-refresh and load-more. The
 * fragment tracks the page number; refresh resets it to 1, load-more increments it, and both ask
 * the presenter for that page. The presenter answers through loadDataComplete, which replaces the
 * list on page 1 or appends otherwise, ends the refresh or load-more state and toggles the empty
 * view. Tapping a row routes to the media detail screen with the article id.
 */
package com.ixvera.pickmdia.mine.collcot.media

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.mine.Collect
import com.ixvera.pickmdia.mine.MediaArticleInfo
import com.ixvera.pickmdia.mine.databinding.FragmentCollectMediaBinding

class CollectMediaFragment: BaseFragment<FragmentCollectMediaBinding>() , CollectMediaPresenter.CallBack{

    /**
     * 1-based number of the page last requested; it is stepped back when a request returns no
     * items.
     */
    var page = 1

    private val mAdapter: CollectMediaAdapter by lazy {
        CollectMediaAdapter(binding.rvContent)
    }

    private val mPresenter:CollectMediaPresenter by lazy {
        // The presenter is built with the app's current activity, not with this fragment's host.
        CollectMediaPresenter(AppManager.getAppManager()!!.currentActivity()!!,this)
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        binding.srlRefresh.setOnRefreshListener {
            page = 1
            mPresenter.loadData(page)
        }
        binding.srlRefresh.setOnLoadMoreListener{
            page++
            mPresenter.loadData(page)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MediaArticleInfo
            val bundle = Bundle()
            // The detail screen receives the article's aid as a string under the key "id".
            bundle.putString("id",item.aid.toString())
            ARouter.getInstance().build("/article/MediaDetailsActivity")
                .with(bundle)
                .navigation()
        }

        // First load of page 1 when the views are set up.
        mPresenter.loadData(page)
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun onClickEvent(view: View?) {

    }

    /**
     * A null list, which the presenter sends on request failure, is handled like an empty page;
     * collected entries whose article_info is null are dropped.
     */
    override fun loadDataComplete(datas: List<Collect<MediaArticleInfo>>?) {
        val list = ArrayList<MediaArticleInfo>()
        datas?.forEach {
            it.article_info?.let { info -> list.add(info) }
        }
        if (this.page == 1){
            mAdapter.setList(list)
        }else{
            mAdapter.addData(mAdapter.itemCount, list)
        }
        if (list.size > 0) {
            if (this.page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            if (this.page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // Steps back so the next load-more asks for the same page again, e.g. an empty page 3
            // leaves page at 2. An empty page 1 leaves it at 0, which a later refresh resets to 1.
            page--
        }

        // Based on the adapter's total count, so an empty later page keeps earlier rows and hides
        // the empty view.
        val isShow = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (isShow){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.rvContent.visibility = if (isShow){
            View.GONE
        }else{
            View.VISIBLE
        }
    }

}
