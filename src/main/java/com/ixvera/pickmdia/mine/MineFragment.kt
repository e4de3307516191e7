/*
 * Shows the user's profile page: it asks MinePresenter for profile, task, sign-in-day and share
 * data, and fills the views when the matching CallBack method is called. AccountManger's login
 * state decides which views show and whether any request is sent. onResume checks that state
 * again, so the page refreshes on return from login. Pull-to-refresh reloads the profile and the
 * tasks. Tapping an unsigned task starts a sign-in, and a successful result reloads the tasks and
 * the day count. Other taps open activities directly or by route path, several only after
 * checkLogin passes.
 */
package com.ixvera.pickmdia.mine

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.mine.collcot.CollectActivity
import com.ixvera.pickmdia.mine.collcot.ShareInfo
import com.ixvera.pickmdia.mine.databinding.FragmentMineBinding
import com.ixvera.pickmdia.mine.follows.FollowsActivity
import com.ixvera.pickmdia.mine.personal.PersonalActivity
import com.ixvera.pickmdia.mine.task.TaskActivity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MineFragment : BaseFragment<FragmentMineBinding>(), MinePresenter.CallBack {
    /**
     * Created on first use and bound to binding.recyclerView, so it must not be touched before the
     * view binding exists.
     */
    private val mSignAdapter: SignAdapter by lazy { SignAdapter(binding.recyclerView) }
    /**
     * Built on first use with the activity that AppManager reports as current at that moment, and
     * kept for the fragment's life; the !! calls throw if there is no current activity.
     */
    private val mPresenter by lazy { MinePresenter(AppManager.getAppManager()!!.currentActivity()!!, this) }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // When logged out, a refresh only ends the spinner so it does not keep spinning; when
        // logged in, loadDataComplete ends it once the profile request returns.
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (AccountManger.getInstance().isLogin) {
                    mPresenter.loadData()
                    mPresenter.loadTaskData()
                } else {
                    binding.smartRefresh.finishRefresh()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
        // Only pull-to-refresh is used; with load-more disabled, the empty onLoadMore handler has
        // nothing to do.
        binding.smartRefresh.setEnableLoadMore(false)
        updateLoginStatus()
        updateLogin()
        clicks()
    }

    /**
     * Runs on every return to the fragment, so the views follow the current login state; when
     * logged in it sends four independent asynchronous requests, each answered by its own
     * callback.
     */
    override fun onResume() {
        super.onResume()
        updateLoginStatus()
        if (AccountManger.getInstance().isLogin) {
            mPresenter.loadData()
            mPresenter.loadTaskData()
            mPresenter.updateLoginStatusData()
            mPresenter.getSignedDaysStatusData()
        }
    }

    /**
     * Handles clicks for every view wired in clicks(). Message, profile, settings and feedback
     * need checkLogin to pass; task, follows, collect and about open without that check. Share
     * only requests data, and the dialog appears later in loadShareInfoComplete.
     */
    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.tv_changer_task -> {
                startActivity(Intent(mActivity, TaskActivity::class.java))
            }
            R.id.iv_message -> {
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    routeActivity("/message/messageActivity")
                }
            }
            R.id.iv_logo,
            R.id.tv_nike_name,
            R.id.tv_edit -> {
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    startActivity(Intent(mActivity, PersonalActivity::class.java))
                }
            }
            R.id.tv_follows -> {
                startActivity(Intent(mActivity, FollowsActivity::class.java))
            }
            R.id.tv_collect -> {
                startActivity(Intent(mActivity, CollectActivity::class.java))
            }
            R.id.tv_settings -> {
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    routeActivity("/settings/settings")
                }
            }
            R.id.tv_feedback -> {
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    routeActivity("/settings/feed_back")
                }
            }
            R.id.tv_about -> {
                routeActivity("/settings/about")
            }
            R.id.tv_share -> {
                mPresenter.loadShareData()
            }
            else -> {
            }
        }
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    /**
     * Switches between the logged-in widgets and the tvNoData prompt; tvNoData is always in the
     * opposite state to the other five views.
     */
    private fun updateLoginStatus() {
        val isLogin = AccountManger.getInstance().isLogin
        binding.groupLogin.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.tvFollows.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.line1.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.tvCollect.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.line2.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.tvNoData.visibility = if (isLogin) View.GONE else View.VISIBLE
    }

    /**
     * Builds the logged-out prompt. With pleaseIndex = 5 and a length of 10, indices 6 to 10 (the
     * last four characters) get main_color and a click span that routes to the login screen;
     * LinkMovementMethod is what lets that span receive taps.
     */
    private fun updateLogin() {
        val strings = "暂无内容，请立即登录"
        val ss = SpannableString(strings)
        val pleaseIndex: Int = strings.indexOf("请")
        val color: Int = ContextCompat.getColor(mActivity!!, R.color.color_333333)
        // With pleaseIndex = 5, this colours indices 0..4 exclusive, the four characters before the
        // comma. The comma and "请" keep the default colour.
        ss.setSpan(ForegroundColorSpan(color), 0, pleaseIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                routeActivity("/login/login")
            }

            // Removes the default link underline and recolours the link text with the main_color
            // resource from the network module rather than this module's.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(mActivity!!, com.ixvera.network.R.color.main_color)
            }
        }
        val mainColor: Int = ContextCompat.getColor(mActivity!!, R.color.main_color)
        ss.setSpan(
            ForegroundColorSpan(mainColor),
            pleaseIndex + 1,
            ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(clickableSpan, pleaseIndex + 1, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvNoData.text = ss
        binding.tvNoData.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun clicks() {
        binding.tvChangerTask.setOnClickListener(this)
        binding.ivMessage.setOnClickListener(this)
        binding.ivLogo.setOnClickListener(this)
        binding.tvNikeName.setOnClickListener(this)
        binding.tvFollows.setOnClickListener(this)
        binding.tvCollect.setOnClickListener(this)
        binding.tvSettings.setOnClickListener(this)
        binding.tvFeedback.setOnClickListener(this)
        binding.tvAbout.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)

        // Only a task with is_sign == 0 starts a sign-in; the loading overlay shown here is hidden
        // again in submitSignComplete, which is called on both success and failure.
        mSignAdapter.setOnItemChildClickListener { adapter, view, position ->
            val task = adapter.getItem(position) as Task
            if (task.is_sign == 0) {
                binding.flAvi.visibility = View.VISIBLE
                binding.createAvi.show()
                mPresenter.submitSign()
            }
        }
    }

    /**
     * Also called with null after a failed request, so each field falls back: a blank nickname,
     * the placeholder intro, "ID：" with no number, and the default logo and background. Ending the
     * refresh here is what stops the pull spinner.
     */
    override fun loadDataComplete(data: UserInfo?) {
        binding.smartRefresh.finishRefresh()
        ImageLoader.loadNetImage(
            context,
            data?.avatar,
            R.mipmap.ic_logo,
            R.mipmap.ic_logo,
            binding.ivLogo
        )
        binding.tvInto.text =
            if (TextUtils.isEmpty(data?.introduce)) "简单介绍一下自己" else data?.introduce
        binding.tvNikeName.text = if (TextUtils.isEmpty(data?.nickname)) "" else data?.nickname
        binding.tvId.text = "ID：${data?.id ?: ""}"
        // The sex icon is made visible first so that an earlier "0" does not leave it hidden; "0"
        // hides it, "1" and "2" pick an icon, and any other value, including null, keeps the
        // previous image.
        binding.ivSex.visibility = View.VISIBLE
        when (data?.gender) {
            "0" -> binding.ivSex.visibility = View.GONE
            "1" -> binding.ivSex.setImageResource(R.mipmap.icon_boy)
            "2" -> binding.ivSex.setImageResource(R.mipmap.icon_gril)
        }
        binding.tvNikeName.text = if (TextUtils.isEmpty(data?.nickname)) "" else data?.nickname
        ImageLoader.loadNetImage(
            mActivity,
            data?.background_image,
            R.mipmap.icon_mine_bg,
            R.mipmap.icon_mine_bg,
            binding.ivBackroundImg
        )
    }

    /**
     * Null data or an empty sign_day shows a count of 0.
     */
    override fun loadSignDaysDataComplete(data: SignDay?) {
        binding.tvSignDayNum.text =
            "已累计签到" + (if (TextUtils.isEmpty(data?.sign_day)) "0" else data?.sign_day) + "天"
    }

    /**
     * Null data, as sent after a failure, leaves the current list on screen.
     */
    override fun loadTaskDataComplete(data: MutableList<Task>?) {
        if (data != null) {
            mSignAdapter.setList(data)
        }
    }

    /**
     * A successful sign-in reloads the tasks and the day count so the signed task and the new
     * total appear; on failure only the overlay is removed.
     */
    override fun submitSignComplete(data: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (data) {
            mPresenter.loadTaskData()
            mPresenter.getSignedDaysStatusData()
        }
    }

    /**
     * No dialog opens when the share data is null, as after a failed request.
     */
    override fun loadShareInfoComplete(data: ShareInfo?) {
        if (data != null) {
            XPopup.Builder(mActivity).asCustom(ShareMine2Dialog(mActivity!!, data)).show()
        }
    }
}
