/*
 * Shows one writer's articles as a paged list with pull-to-refresh and load-more. The first view
 * setup and both gestures call ProfileArticlePresenter.loadData with the shared page counter and
 * the id. The presenter answers through loadDataComplete, which fills or extends the adapter,
 * closes the refresh layout's spinner and switches the empty view. The callback reads the page
 * counter again, so the counter must still hold the requested page when the answer arrives.
 */
package com.ixvera.pickmdia.mine.profile.article

import android.os.Bundle
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.mine.NewsArticleInfo
import com.ixvera.pickmdia.mine.UcarbarainArticleInfo
import com.ixvera.pickmdia.mine.collcot.news.DepthAdapter
import com.ixvera.pickmdia.mine.databinding.FragmentProfileArticleBinding

/**
 * Lists the articles written by the writer whose id is passed in. Pages come from
 * ProfileArticlePresenter and are shown through DepthAdapter.
 * The id is kept in the arguments, so a page the system makes again through the empty
 * constructor gets it back.
 */
class ProfileArticleFragment(var id: String) : BaseFragment<FragmentProfileArticleBinding>(),
    ProfileArticlePresenter.CallBack {
    constructor() : this("")

    /**
     * Runs for both constructors, so the empty one stores an empty id here. onCreate then reads
     * the id back from whatever arguments the fragment holds by that time, and falls back to the
     * field if the key is missing.
     */
    init {
        arguments = Bundle().apply { putString("id", id) }
    }

    var page = 1

    private val mAdapter by lazy {
        DepthAdapter(binding.rvContent)
    }

    private val mPresenter by lazy {
        // Built on first use with the activity that AppManager reports as current. The two !!
        // calls throw if AppManager or a current activity is missing.
        ProfileArticlePresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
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
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val info = adapter.getItem(i) as UcarbarainArticleInfo
            val bundle = Bundle()
            bundle.putString("id", info.wisdomrepertory_id.toString())
            routeActivity("/ucarbarain/UcarBarainDetailsActivity", bundle)
        }
    }


    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * A null datas, which the presenter sends when the request fails, is handled the same as an
     * empty page.
     */
    override fun loadDataComplete(datas: List<NewsArticleInfo>?) {
        val data = arrayListOf<NewsArticleInfo>()
        datas?.forEach {
            it?.let {
               // Rows with two or more images get view_type "1" and the rest get "0": for example,
               // 3 images give "1" and 1 image gives "0". A null images list leaves view_type
               // unchanged.
               it.images?.let { images ->
                   it.view_type = if(images.size>=2) "1" else "0"
               }
            }
            data.add(it)
        }
        // Page 1 replaces the whole list, so a refresh drops the old rows. Later pages are
        // appended after the last item.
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
            // The counter steps back after an empty page. For example, an empty page 3 sets it to
            // 2, so the next load-more asks for page 3 again. An empty first page leaves it at 0,
            // so the next load-more asks for page 1 and replaces the list.
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // nothing came back for this page, step back to the last loaded one
            page--
        }
        // Checked after the update, so the empty view depends on all rows the adapter holds, not
        // only on this page.
        var isNoData = mAdapter.itemCount == 0
        binding.tvNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isNoData) View.GONE else View.VISIBLE
    }
}
