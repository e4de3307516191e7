/*
 * Shows a banner carousel above a paged list of items and fills both from UcarBarainPresenter,
 * which reports back through the CallBack methods implemented here. initViewsAndEvents wires item
 * and banner clicks to detail screens, installs the refresh and load-more handlers, and requests
 * the banner and the first page. The page field is shared state: request handlers set it before
 * calling loadData, and loadDataComplete reads it to choose between replacing and appending, and
 * between the refresh and load-more finish calls. An empty page steps page back by one, so the
 * next load-more asks for the same page number again.
 */
package com.ixvera.pickmdia.ucarbarain

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.ucarbarain.databinding.FragmentUcarBarainBinding
import com.ixvera.pickmdia.ucarbarain.details.UcarBarainDetailsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

class UcarBarainFragment :
    BaseFragment<FragmentUcarBarainBinding>(), UcarBarainPresenter.CallBack {
    /**
     * Built lazily on first use, bound to the content RecyclerView.
     */
    private val mAdapter: UcarBarainAdapter by lazy { UcarBarainAdapter(binding.rvContent) }
    /**
     * One-based index of the page most recently requested, read by loadDataComplete to interpret
     * the response.
     */
    private var page: Int = 1
    /**
     * Created on first access with the activity AppManager currently tracks; the !! calls throw if
     * none is tracked at that moment.
     */
    private val mPresenter by lazy {
        UcarBarainPresenter(
            AppManager.getAppManager()!!.currentActivity()!!,
            this
        )
    }

    override fun initViewsAndEvents(rootView: View?, savedInstanceState: Bundle?) {
        // Sizes the top spacer to the status bar height so the content starts below it.
        binding.view1.layoutParams.height = StatusBarUtils.getStatusBarHeight(mActivity)
        initBanner()
        // Item child clicks open the details screen, passing the item's aid and
        // wisdom_repertory_name as string extras "id" and "title".
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val homeUcarbarain = adapter.getItem(position) as HomeUcarbarain
            val intent = Intent(mActivity, UcarBarainDetailsActivity::class.java)
            intent.putExtra("id", homeUcarbarain.aid.toString())
            intent.putExtra("title", homeUcarbarain.wisdom_repertory_name.toString())
            startActivity(intent)
        }
        // Refresh is turned off here and load-more just below, so the listener's handlers are not
        // triggered by gestures while both flags stay off.
        binding.srlRefresh.setEnableRefresh(false)
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request so loadDataComplete sees the page number the
                // response belongs to.
                page++
                mPresenter.loadData(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes loadDataComplete replace the list rather than append to it.
                page = 1
                mPresenter.loadBanner()
                mPresenter.loadData(page)
            }
        })
        binding.srlRefresh.setEnableLoadMore(false)
        mPresenter.loadBanner()
        mPresenter.loadData(page)


    }


    /**
     * A null list, as sent after a failed request, leaves the current banner in place.
     */
    override fun loadBannerComplete(data: List<com.ixvera.pickmdia.ucarbarain.Banner?>?) {
        data?.let { setBannerData(it) }
    }

    /**
     * A null list from a failed request is treated the same as an empty page.
     */
    override fun loadDataComplete(datas: List<HomeUcarbarain?>?) {
        val newDatas: MutableList<HomeUcarbarain> = ArrayList()
        if (datas != null) {
            for (homeUcarbarain in datas.filterNotNull()) {
                newDatas.add(homeUcarbarain)
            }
        }
        // Page 1 replaces the adapter contents; later pages are appended after the last existing
        // item.
        if (page == 1) {
            mAdapter.setList(newDatas)
        } else {
            mAdapter.addData(mAdapter.itemCount, newDatas)
        }
        // Empty state depends on the adapter's total, not on this response; for example, an empty
        // page 3 with 30 items already shown keeps the list visible.
        val isNoData = mAdapter.itemCount <= 0
        if (newDatas.size > 0) {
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
            // Stepping back makes the next load-more repeat this page; for example, an empty page
            // 3 sets page to 2, and the next onLoadMore requests 3 again.
            page--
        }
        binding.tvNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isNoData) View.GONE else View.VISIBLE

    }

    private fun setBannerData(bannerList: List<com.ixvera.pickmdia.ucarbarain.Banner?>) {
        // Each banner entry binds its image through ImageLoader and shows its title, or an empty
        // string when the title is empty.
        binding.banner.setAdapter(object : BannerImage2Adapter<Banner?>(bannerList) {
            override fun onBindView(
                holder: BannerImage2Holder,
                data: Banner?,
                position: Int,
                size: Int
            ) {
                ImageLoader.loadNetImage(
                    mActivity, data!!.image,
                    holder.image
                )
                holder.tv_title.text = if (TextUtils.isEmpty(data.title)) "" else data.title
            }
        })
            .addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(activity))
            .setIndicatorGravity(IndicatorConfig.Direction.LEFT)
            .setIndicatorGravity(IndicatorConfig.Direction.LEFT)
        // Banner entries with a wisdomlectures_id of zero or less do nothing on click; others
        // route to the article details path with the id as a string.
        binding.banner.setOnBannerListener { data, position ->
            val bannerData = data as Banner
            if (bannerData.wisdomlectures_id <= 0L) {
                return@setOnBannerListener
            }
            val bundle = Bundle()
            bundle.putString("id", bannerData.wisdomlectures_id.toString())
            routeActivity("/article/UcarbarainDetailsActivity", bundle)
        }
    }

    private fun initBanner() {

    }

    override fun lazyInit(rootView: View?, savedInstanceState: Bundle?) {

    }

    override fun onClickEvent(view: View?) {
    }
}
