/*
 * Shows the help-and-feedback screen: a pull-to-refresh list of support entries loaded through
 * ContactSupportPresenter, plus a row that opens FeedBackActivity. The presenter is created lazily
 * with this activity as its CallBack. Each loadData call ends in loadDataComplete, which fills the
 * adapter, stops the refresh indicator and switches between the list and the empty-state view.
 * Tapping an entry hands its aid to ContactSupportDetailsActivity.
 */
package com.ixvera.pickmedia.settings.contactsupport

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ixvera.nursemaster.mine.contactsupport.ContactSupport
import com.ixvera.nursemaster.mine.contactsupport.ContactSupportAdapter
import com.ixvera.nursemaster.mine.contactsupport.ContactSupportDetails
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.settings.databinding.ActivityContactSupportBinding
import com.ixvera.pickmedia.settings.FeedBackActivity
import com.ixvera.pickmedia.settings.contactsupport.details.ContactSupportDetailsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Description:帮助与反馈
 *
 */
class ContactSupportActivity : BaseActivity<ActivityContactSupportBinding>(),
    ContactSupportPresenter.CallBack {

    /**
     * Created on first use and tied to rvContent; registering the click listener below creates it
     * before any data arrives.
     */
    private val mAdapter: ContactSupportAdapter by lazy {
        ContactSupportAdapter(binding.rvContent)
    }

    private val mPresenter: ContactSupportPresenter by lazy {
        ContactSupportPresenter(this, this)
    }

    override fun initViewsAndEvents() {
        initTitle("帮助与反馈")
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter.loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })
        // Load more is switched off, so only pull-to-refresh and the initial call below reach
        // loadData.
        binding.srlRefresh.setEnableLoadMore(false)

        binding.llFacebook.setOnClickListener {
            Bundle().apply {
                putInt("type", -1)
                openActivity(FeedBackActivity::class.java, this)
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var data: ContactSupport = adapter.getItem(position) as ContactSupport
            var intent = Intent(this, ContactSupportDetailsActivity::class.java)
            // The aid is sent as a string under "id", the key ContactSupportDetailsActivity reads
            // with getStringExtra.
            intent.putExtra("id", data.aid.toString())
            startActivity(intent)
        }

        mPresenter.loadData()
    }

    override fun onClickEvent(view: View) {
    }

    override fun loadDataComplete(data: MutableList<ContactSupport>?) {
        // A null result yields an empty list, so the adapter is cleared and the no-data view is
        // shown below.
        var list: MutableList<ContactSupport> = ArrayList()
        data?.forEach {
            list.add(it)
        }
        mAdapter.setList(list)

        // This runs after both success and failure, since the presenter calls back in both cases,
        // so the pull-to-refresh indicator is stopped either way.
        binding.srlRefresh.finishRefresh()
        var notNull = mAdapter.itemCount > 0
        binding.rvContent.visibility = if (notNull) View.VISIBLE else View.GONE
        binding.tvNoData.visibility = if (notNull) View.GONE else View.VISIBLE
    }

    override fun loadDetailsComplete(data: ContactSupportDetails?) {
    }


}
