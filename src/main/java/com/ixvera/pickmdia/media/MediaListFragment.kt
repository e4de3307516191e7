/*
 * Shows the paged list for one type. It loads page 1 on start, reloads page 1 on pull-to-refresh
 * and asks for the next page on load-more, all through MediaListPresenter. loadDataComplete
 * receives each result and either replaces or appends rows. It then ends the refresh or load-more
 * state and switches between the list and the empty-view text. page is state shared between the
 * two sides: the listener changes it before each request, and loadDataComplete reads it once the
 * answer arrives.
 */
package com.ixvera.pickmdia.media

import android.os.Bundle
import android.view.View
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.media.databinding.FragmentMediaListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//播听-列表
/**
 * type is kept in the arguments, so a page the system makes again through the empty constructor
 * gets it back.
 */
class MediaListFragment(var type: String) :
    BaseFragment<FragmentMediaListBinding>(), MediaListPresenter.CallBack {
    constructor() : this("")

    init {
        arguments = Bundle().apply { putString("type", type) }
    }

    /**
     * Built on first use, which is the click-listener setup in initViewsAndEvents, once binding
     * exists; building it attaches it to rvContent.
     */
    private val mAdapter: MediaListAdapter by lazy { MediaListAdapter(binding.rvContent) }
    private var page = 1

    private val mPresenter by lazy {
        // Built at the first loadData call; mActivity!! throws if the fragment has no activity at
        // that point.
        MediaListPresenter(mActivity!!, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The second argument keeps the constructor's value when the arguments have no "type" key.
        type = requireArguments().getString("type", type)
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(type,page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page moves forward before the request; loadDataComplete moves it back if the
                // page comes back empty.
                page++
                mPresenter.loadData(type,page)
            }
        })
        mPresenter.loadData(type,page)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var item = adapter.getItem(position) as MediaList
            var bundle = Bundle()
            bundle.putString("id",item.aid.toString())
            routeActivity("/article/MediaDetailsActivity",bundle)
        }

    }

    override fun onClickEvent(view: View?) {

    }

    override fun loadDataComplete(datas: List<MediaList>?) {
        var list = ArrayList<MediaList>()
        if(datas!=null){
            for (item in datas){
                list.add(item)
            }
        }
        // Page 1 replaces the list; later pages append after the existing items. A failed page 1
        // (null) keeps the list already shown.
        if (page == 1) {
            if (datas != null) mAdapter.setList(list)
        }   else {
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
            // A null or empty result undoes the earlier increment. For example, an empty page 3
            // leaves page at 2, so the next load-more asks for page 3 again. An empty page 1
            // leaves page at 0, and the next load-more then asks for page 1, which replaces the
            // list.
            page--
        }
        // Checked after the update, so a failed refresh that keeps the old rows still shows the
        // list.
        var noData = mAdapter.itemCount <= 0
        binding.tvNoData.visibility =   if (noData) View.VISIBLE else View.GONE
        binding.rvContent.visibility =  if (noData) View.GONE else View.VISIBLE
    }
}
