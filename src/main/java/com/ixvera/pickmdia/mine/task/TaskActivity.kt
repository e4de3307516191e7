/*
 * Shows the user's tasks together with their growth and score values, and lets a task's status
 * button send the user off to do it. On start and on each pull-to-refresh, the activity asks
 * TaskPresenter for both the task list and the user info. The presenter answers through
 * loadDataComplete and loadLevelDetails. Tapping the status button of a task that is not done
 * posts a TaskEvent on EventBus and closes the activity.
 */
package com.ixvera.pickmdia.mine.task

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.event.TaskEvent
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.TaskList
import com.ixvera.pickmdia.mine.databinding.ActivtyTaskBinding
import com.ixvera.pickmdia.mine.level.LevelActivity

import org.greenrobot.eventbus.EventBus

class TaskActivity : BaseActivity<ActivtyTaskBinding>(), TaskPresenter.CallBack {

    /**
     * Creating the adapter attaches it to binding.recyclerView, so its first access in clicks()
     * wires up the list before any data arrives.
     */
    private val mAdapter by lazy {
        TaskAdapter(binding.recyclerView)
    }

    /**
     * This activity is passed twice: as the context for requests and toasts, and as the receiver
     * of the results.
     */
    private val mPresenter by lazy {
        TaskPresenter(this, this)
    }

    override fun onClickEvent(view: View?) {
    }

    override fun initViewsAndEvents() {
        initTitle("详情")
        initStatusBar(false)

        binding.topTitle.centerTitle.setTextColor(ContextCompat.getColor(this, R.color.white))

        clicks()
        // The two requests are independent, and both callbacks call finishRefresh, so the refresh
        // indicator stops when the first of them returns.
        mPresenter.loadData()
        mPresenter.getValue()
    }

    override fun loadDataComplete(data: List<TaskList>?) {
        binding.smartRefresh.finishRefresh()
        // On a failed request the data is null, so the list keeps its previous items.
        data?.apply {
            mAdapter.setList(this)
        }
    }

    override fun loadLevelDetails(data: UserInfo?) {
        binding.smartRefresh.finishRefresh()
        // A null UserInfo sets both texts to null, which clears the values shown.
        binding.tvGrowUpValue.text = (data?.run {
            this.growth_value.toString()
        })
        binding.tvScoreValue.text = (data?.run {
            this.integral_value.toString()
        })
    }

    private fun clicks() {
        binding.smartRefresh.setOnRefreshListener {
            mPresenter.loadData()
            mPresenter.getValue()
        }
        // The list is only ever refreshed as a whole and is never paged.
        binding.smartRefresh.setEnableLoadMore(false)
        binding.tvGrowType.setOnClickListener {
            startActivity(Intent(this, LevelActivity::class.java))
        }
        // Only child views registered with addChildClickViewIds reach this listener, which here
        // means the status button.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TaskList
            if (item.status == 1) {
                // 已完成
                return@setOnItemChildClickListener
            }
            // Identifiers that match no branch do nothing and leave the activity open.
            when (item.task_identifier) {
                "read_article" -> { // 阅读文章
                    EventBus.getDefault().post(
                        TaskEvent(
                            false
                        )
                    )
                    finish()
                }
                "add_comment" -> { // 发表评论
                    EventBus.getDefault().post(
                        TaskEvent(
                            false
                        )
                    )
                    finish()
                }
                "share_content" -> { // 分享内容
                    EventBus.getDefault().post(
                        TaskEvent(
                            false
                        )
                    )
                    finish()
                }
                "like_content" -> { // 点赞内容
                    EventBus.getDefault().post(
                        TaskEvent(
                            false
                        )
                    )
                    finish()
                }
                "watch_video" -> {//观看视频
                    // Only the video task posts true; every other handled task posts false.
                    EventBus.getDefault().post(
                        TaskEvent(
                            true
                        )
                    )
                    finish()
                }
                else -> {
                }
            }
        }
    }

}
