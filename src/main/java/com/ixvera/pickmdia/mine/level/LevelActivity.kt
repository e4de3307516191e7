/*
 * Shows the user's level screen: a header with current and next grade details, and a list of
 * grades with their integral values. LevelPresenter fills both through the CallBack this activity
 * implements. On setup and on every pull-to-refresh, both requests fire together, and each result
 * stops the refresh animation on its own. The adapter is lazy, so the RecyclerView is only wired
 * to it when the first list result arrives.
 */
package com.ixvera.pickmdia.mine.level

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.mine.Level
import com.ixvera.pickmdia.mine.LevelDetails
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.databinding.ActivityLevelExpBinding

class LevelActivity : BaseActivity<ActivityLevelExpBinding>(), LevelPresenter.CallBack {
    private val mAdapter: LevelExpAdapter by lazy { LevelExpAdapter(binding.recyclerView) }
    private val mPresenter: LevelPresenter by lazy { LevelPresenter(this, this) }

    override fun initViewsAndEvents() {
        initTitle("我的等级")
        initStatusBar(false)
        binding.topTitle.centerTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        // Refresh reissues both requests. Load-more is disabled below, so only a pull-down
        // triggers loading.
        binding.smartRefresh.setOnRefreshListener {
            mPresenter.getList()
            mPresenter.getValue()
        }
        binding.smartRefresh.setEnableLoadMore(false)
        mPresenter.getList()
        mPresenter.getValue()
    }

    override fun onClickEvent(view: View) {}
    override fun loadDataComplete(data: List<Level>?) {
        binding.smartRefresh.finishRefresh()
        // A null list, sent on failure, leaves the rows already shown in place rather than
        // clearing them.
        data?.let { mAdapter.setList(it) }
    }

    /**
     * Called with null on failure. Name and value fields then fall back to an empty string.
     */
    override fun loadLevelDetails(data: LevelDetails?) {
        binding.smartRefresh.finishRefresh()
        binding.tvLevel.text = if (TextUtils.isEmpty(data?.grade_name)) "" else data?.grade_name
        binding.tvTotal.text = data?.let { "我的成长值 ${it.growth_value}" } ?: ""
        // Shows progress toward the next grade. For example, growth_value 120 and
        // next_grade_integral 200 give "120/200".
        binding.tvProgressNum.text = data?.let { "${it.growth_value}/${it.next_grade_integral}" } ?: ""
        binding.tvTips.text =
            if (TextUtils.isEmpty(data?.upgrade_value_text)) "" else data?.upgrade_value_text
        binding.tvLevelValue.text = if (TextUtils.isEmpty(data?.grade_name)) "" else data?.grade_name
        binding.tvNextLevelValue.text =
            if (TextUtils.isEmpty(data?.next_grade_name)) "" else data?.next_grade_name
        ImageLoader.loadNetImage(
            this,
            data?.grade_background_image,
            R.mipmap.bg_mine_top,
            R.mipmap.bg_mine_top,
            binding.ivBackroundImg
        )
        binding.tvDes.text = if (TextUtils.isEmpty(data?.grade_remark)) "" else data?.grade_remark
    }
}
