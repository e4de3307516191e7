/*
 * Shows the category list in a grid and routes a tapped category to its screen. The adapter and
 * presenter are created lazily on first use in initViewsAndEvents. The presenter's POST result
 * comes back through loadClassifyComplete, which fills the grid. A tap first posts
 * CloseHomeClassifyEvent on the default EventBus, then starts the next screen with the category as
 * the "data" extra.
 */
package com.ixvera.pickmdia.home.classify

import android.content.Intent
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.home.HomeClassify
import com.ixvera.pickmdia.home.databinding.ActivityHomeClassifyBinding
import com.ixvera.pickmdia.home.details.ClassifyDetailsActivity
import com.ixvera.pickmdia.home.meeting.HomeMeetingActivity

import org.greenrobot.eventbus.EventBus

/**
 * 分类
 */
class HomeClassifyActivity : BaseActivity<ActivityHomeClassifyBinding>(),
    HomeClassifyPresenter.CallBack {


    override fun initViewsAndEvents() {
        binding.topView.layoutParams.height = StatusBarUtils.getStatusBarHeight(this)
        binding.ivClose.setOnClickListener { finish() }
        // Fires for the R.id.root view that the adapter registered. Only the name "会议" picks
        // HomeMeetingActivity; any other name picks ClassifyDetailsActivity.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            EventBus.getDefault().post(CloseHomeClassifyEvent())
            val classify = adapter.data[position] as HomeClassify
            val intent = if (classify.home_classify_name == "会议"){
                Intent(this, HomeMeetingActivity::class.java)
            }else{
                Intent(this, ClassifyDetailsActivity::class.java)
            }
            intent.putExtra("data", classify)
            startActivity(intent)
        }
        mPresenter.loadClassify()
    }

    private val mPresenter by lazy { HomeClassifyPresenter(AppManager.getAppManager()!!.currentActivity()!!, this) }
    private val mAdapter by lazy { HomeClassifyAdapter(binding.recyclerView) }


    override fun onClickEvent(view: View) {
    }

    /**
     * 加载分类
     */
    override fun loadClassifyComplete(data: List<HomeClassify>?) {
        // A null list, from a failed request, leaves the grid as it was.
        if (data != null) {
            mAdapter.setList(data)
        }
    }
}
