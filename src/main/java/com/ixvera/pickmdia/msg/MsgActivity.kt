/*
 * Shows the user's message list with pull-to-refresh. MsgPresenter fetches the list and reports
 * back through loadDataComplete, which fills MsgAdapter and switches between the list and the
 * empty view. Data loads once at startup and again on each pull, and load-more is disabled.
 * Tapping a row opens a screen chosen by its title.
 */
package com.ixvera.pickmdia.msg

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.msg.comment.CommentMsgActivity
import com.ixvera.pickmdia.msg.databinding.ActivityMsgBinding
import com.ixvera.pickmdia.msg.platform.PlatformMessageActivity
import com.chad.library.adapter.base.listener.OnItemChildClickListener

@Route(path = "/message/messageActivity")
class MsgActivity : BaseActivity<ActivityMsgBinding>(), MsgPresenter.CallBack {
    /**
     * Created on first use; MsgAdapter's init then attaches itself and a vertical layout manager
     * to rvContent.
     */
    private val mAdapter by lazy {
        MsgAdapter(binding.rvContent)
    }
    private val mPresenter by lazy {
        MsgPresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }

    override fun initViewsAndEvents() {
        initTitle("我的消息")
        binding.srlRefresh.setOnRefreshListener {
            mPresenter.loadData()
        }
        binding.srlRefresh.setEnableLoadMore(false)
        mPresenter.loadData()
        mAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Message
            item.title?.let {
                // A title containing 评 opens the comment list, any other title opens platform
                // messages, and a null title does nothing.
                if (it.contains("评")) {
                    startActivity(Intent(this, CommentMsgActivity::class.java))
                } else {
                    startActivity(Intent(this, PlatformMessageActivity::class.java))
                }
            }
        })
    }

    override fun onClickEvent(view: View) {
    }

    override fun loadDataComplete(data: List<Message>?) {
        binding.srlRefresh.finishRefresh()
        // Null data, as sent on failure, keeps the earlier rows, so the checks below use whatever
        // the adapter still holds.
        data?.let { mAdapter.setList(it) }
        binding.rvContent.visibility = if (mAdapter.itemCount > 0) View.VISIBLE else View.GONE
        binding.tvNoData.visibility = if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE
    }
}
