package com.ixvera.pickmedia.settings.feedback

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.settings.databinding.ActivityFeedbackRecordBinding
import com.ixvera.pickmedia.settings.adapter.FeedbackRecordAdapter
import com.ixvera.pickmedia.settings.bean.FeedBackItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 反馈记录
 */
@Route(path = "/settings/feedback_record")
class FeedbackRecordActivity : BaseActivity<ActivityFeedbackRecordBinding>(),
    FeedBackListPresenter.CallBack {
    /**
     * page holds the last page number that was requested (after a failure, the last one shown).
     */
    private val mListAdapter by lazy { FeedbackRecordAdapter(this) }
    private var page = 1
    private val presenter by lazy { FeedBackListPresenter(this, this) }

    override fun initViewsAndEvents() {
        StatusBarUtils.setAndroidNativeLightStatusBar(this, false)
        initTitle("反馈记录")
        initView()
    }

    private fun initView() {
        binding.rvContent.layoutManager = LinearLayoutManager(mActivity)
        binding.rvContent.adapter = mListAdapter
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter.requestData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances before requesting; loadDataComplete rolls it back if nothing comes
                // back.
                page++
                presenter.requestData(page)
            }

        })
        presenter.requestData(page)

    }

    override fun onClickEvent(view: View) {

    }

    override fun setStatusBarTrans(): Boolean {
        return true
    }

    override fun loadDataComplete(datas: List<FeedBackItem>?) {
        // Copy into a fresh list so a null result (a failed request) becomes an empty list.
        val list = ArrayList<FeedBackItem>()
        datas?.forEach {
            list.add(it)
        }
        if (page == 1) {
            // A failed request (null) keeps the rows shown.
            if (datas != null) mListAdapter.setList(list)
        } else {
            // Inserting at itemCount appends the new page after the existing rows.
            mListAdapter.addData(mListAdapter.itemCount, list)
        }
        if (list.size > 0) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }

        } else if (datas == null) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh(false)
            } else {
                binding.srlRefresh.finishLoadMore(false)
            }
            // A failure leaves more to load: page goes back to the last page of the rows shown
            // (15 a page), so the next onLoadMore asks for the one after them.
            page = (mListAdapter.itemCount + 14) / 15
        } else {
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // After an empty result, the next onLoadMore re-requests the same page number.
            page--
        }
        // Uses the adapter's total rather than this batch, so a failed load-more keeps the
        // existing rows visible.
        val dataEmpty: Boolean = mListAdapter.getItemCount() <= 0
        binding.tvNoData.visibility =
            if (dataEmpty) View.VISIBLE else View.GONE
        binding.rvContent.visibility =
            if (dataEmpty) View.GONE else View.VISIBLE
    }

}
