package com.ixvera.pickmdia.mine.profile.video

import android.os.Bundle
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.mine.MediaArticleInfo
import com.ixvera.pickmdia.mine.ProfileMediaArticlInfo
import com.ixvera.pickmdia.mine.databinding.FragmentProfileArticleBinding

/**
 * Lists the videos of the writer with the given id. Each row shows only the article_info wrapped
 * in ProfileMediaArticlInfo.
 * The id is kept in the arguments, so a page the system makes again through the empty
 * constructor gets it back.
 */
class ProfileVideoFragment(var id: String) : BaseFragment<FragmentProfileArticleBinding>(),
    ProfileVideoPresenter.CallBack {
    constructor() : this("")

    init {
        arguments = Bundle().apply { putString("id", id) }
    }

    /**
     * One-based number of the page last requested. Refresh resets it to 1, and load-more
     * increments it first.
     */
    var page = 1

    /**
     * Lazy because binding is only usable once the view exists.
     */
    private val mAdapter by lazy {
        CollectMediaVideoAdapter(binding.rvContent)
    }

    private val mPresenter by lazy {
        ProfileVideoPresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = requireArguments().getString("id", id)
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        binding.srlRefresh.setOnRefreshListener {
            page = 1
            mPresenter.loadData(page, id)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            page++
            mPresenter.loadData(page, id)
        }
        mPresenter.loadData(page, id)
        // Opens MediaDetailsActivity with the row's aid as the "id" extra.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val info = adapter.getItem(i) as MediaArticleInfo
            val bundle = Bundle()
            bundle.putString("id",info.aid.toString())
            routeActivity("/article/MediaDetailsActivity",bundle)
        }
    }


    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * A null datas, from a failed request, is treated the same as an empty page. An entry whose
     * article_info is null is skipped.
     */
    override fun loadDataComplete(datas: List<ProfileMediaArticlInfo>?) {
        val data = arrayListOf<MediaArticleInfo>()
        datas?.forEach {
            it.article_info?.let { info -> data.add(info) }
        }
        // Page 1 replaces the list, and later pages are appended at the end.
        if (page == 1) {
            mAdapter.setList(data)
        } else {
            mAdapter.addData(mAdapter.itemCount, data)
        }
        if (data.size > 0) {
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
            // nothing came back for this page, step back to the last loaded one
            page--
        }
        // This is judged from the adapter's total, so an empty later page keeps the earlier rows
        // visible.
        var isNoData = mAdapter.itemCount == 0
        binding.tvNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isNoData) View.GONE else View.VISIBLE
    }
}
