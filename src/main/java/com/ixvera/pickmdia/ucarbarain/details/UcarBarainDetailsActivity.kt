/*
 * Shows a paged list of items for one id taken from the launching intent. The presenter fetches a
 * page and calls back loadDataComplete, which replaces or appends rows in the adapter and ends the
 * refresh or load-more state. The page field is shared between the listener callbacks and
 * loadDataComplete, so it still holds the requested page when the result arrives. Both gestures
 * are disabled here, so the call at startup fetches page 1.
 */
package com.ixvera.pickmdia.ucarbarain.details

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.ucarbarain.TopicDetails
import com.ixvera.pickmdia.ucarbarain.databinding.ActivityUcarbarainDetailsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 专题详情
 */
@Route(path = "/ucarbarain/UcarBarainDetailsActivity")
class UcarBarainDetailsActivity :
    BaseActivity<ActivityUcarbarainDetailsBinding>(),
    UcarBarainDetailsPresenter.CallBack {

    private var mId: String? = null
    private val mAdapter: UcarBarainDetailsAdapter by lazy { UcarBarainDetailsAdapter(binding.rvContent) }
    private var page = 1
    private val mPresenter: UcarBarainDetailsPresenter by lazy { UcarBarainDetailsPresenter(this, this) }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // If the intent or its "id" extra is missing, this returns early and leaves mId null.
        mId = intent?.getStringExtra("id") ?: return

    }

    override fun initViewsAndEvents() {
        initTitle("")
        // This is a second attempt that reads the id from the activity's own intent.
        if (TextUtils.isEmpty(mId)){
            intent?.getStringExtra("id")?.let { mId = it }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            val item: TopicDetails = adapter.getItem(position) as TopicDetails
            // Opens the article screen and passes the tapped item's aid, as a string, under the
            // "id" key.
            routeActivity("/article/UcarbarainDetailsActivity",
                Bundle().apply { putString("id", item.aid.toString()) })

        }
        with(binding.srlRefresh) {
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    mPresenter.loadData(mId!!, page)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page++
                    mPresenter.loadData(mId!!, page)

                }

            })
            setEnableLoadMore(false)
        }
        // This throws if no id was found in either place.
        mPresenter.loadData(mId!!, page)

    }

    override fun onClickEvent(view: View?) {

    }

    override fun loadDataComplete(datas: List<TopicDetails>?) {
        // Copies the data into a new list, so a null result is treated as an empty page.
        val beans = ArrayList<TopicDetails>()
        datas?.forEach { beans.add(it) }
        if (page == 1) {
            mAdapter.setList(beans)
        } else {
            mAdapter.addData(mAdapter.itemCount, beans)
        }
        if (beans.size > 0) {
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
            // Rolls the page back after an empty result. For example, if page 2 returns nothing,
            // page goes back to 1, so the next load-more asks for page 2 again.
            page--
        }
        // The empty view depends on the adapter's total count, so an empty later page keeps the
        // rows already shown.
        val isNoData = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isNoData) View.GONE else View.VISIBLE

    }
}
