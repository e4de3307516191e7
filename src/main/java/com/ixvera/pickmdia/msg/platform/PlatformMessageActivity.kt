/*
 * Lists platform messages page by page with pull-to-refresh and load-more, and opens a message's
 * details on tap. The listener and the first load share the page counter: refresh resets it to 1
 * and load-more increments it. PlatformMsgPresenter's result comes back through loadDataComplete,
 * which reads the same counter to decide whether to replace or append rows. The details screen
 * receives the message's aid under the "id" extra.
 */
package com.ixvera.pickmdia.msg.platform

import android.content.Intent
import android.view.View
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.msg.SystemMessage
import com.ixvera.pickmdia.msg.databinding.ActivitySystemMessageBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PlatformMessageActivity  : BaseActivity<ActivitySystemMessageBinding>(), PlatformMsgPresenter.CallBack {
    private val mPresenter by lazy { PlatformMsgPresenter(this,this)}
    private val mSystemMessageAdapter  by lazy { PlatformMessagesListAdatper(binding.rvContent)}

    private var page = 1

    override fun initViewsAndEvents() {
        initTitle("平台消息")


        mSystemMessageAdapter.setOnItemChildClickListener { adapter, view, position ->
            val message = adapter.getItem(position) as SystemMessage
            val intent = Intent(this, PlatformMessagesDetailsActivity::class.java)
            // The details activity reads this key with getStringExtra.
            intent.putExtra("id",message.aid)
            startActivity(intent)
        }

        binding.srlRefresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(page)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadData(page)
            }
        })
        // The page is still 1 here, so the first load replaces the list.
        mPresenter.loadData(page)
    }

    /**
     * A null result (a failed request) counts as empty, but a failed refresh keeps the rows shown.
     * An empty later page marks no more data (a failed one only ends loading) and steps page back,
     * so the next load-more asks for that page again.
     */
    override fun loadDataComplete(datas: List<SystemMessage>?) {
        val list = ArrayList<SystemMessage>()
        if (datas != null) {
            list.addAll(datas)
        }
        // Appending at itemCount places a later page after the rows already shown.
        if (page == 1) { if (datas != null) mSystemMessageAdapter.setList(list) } else mSystemMessageAdapter.addData(mSystemMessageAdapter.itemCount,list)
        if (list.size > 0) {
            if (page == 1) binding.srlRefresh.finishRefresh() else binding.srlRefresh.finishLoadMore()
        } else {
            if (page == 1) binding.srlRefresh.finishRefreshWithNoMoreData() else if (datas == null) binding.srlRefresh.finishLoadMore(false) else binding.srlRefresh.finishLoadMoreWithNoMoreData()
            page--
        }
        // The empty state follows the adapter, not this response, so a failed refresh that kept
        // earlier rows still shows the list.
        val nodata = mSystemMessageAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (nodata) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (nodata) View.GONE else View.VISIBLE
    }

    override fun onClickEvent(v: View?) {

    }
}
