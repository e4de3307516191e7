/*
 * Shows the splash screen and then opens either the welcome guide or MainActivity. On a launch
 * after the first-start flag was saved, it initialises the SDK and counts down with handler
 * messages of what 0, updating the skip label each second. On a first launch it shows
 * UserTreatyDialog instead; confirming the dialog initialises the SDK and leaves at once. goFinish
 * picks the next screen from the flag and sets the flag on the first-launch path.
 */
package com.ixvera.pickmdia

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View

import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.utils.isAppInitStartClient
import com.ixvera.pickmdia.base.utils.saveAppIsInitStartClient
import com.ixvera.pickmdia.databinding.ActivitySplashBinding
import com.ixvera.pickmdia.dialog.UserTreatyDialog

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Seconds left. Ticks at 1 s and 2 s show "2秒跳过" and then "1秒跳过", and the third tick reaches 0
     * and calls goFinish.
     */
    private var skipTime = 3
    private val mHandler: MyHandler = MyHandler()

    override fun initViewsAndEvents() {
        initStatusBar(false)
        initView()
        binding.tvSkip.setOnClickListener(this)
    }


    override fun onClickEvent(view: View) {
        // A pending countdown tick is dropped, so it cannot open the next screen a second time.
        mHandler.removeMessages(0)
        goFinish()
    }

    private fun initView() {
        showGuidelines()
    }

    private fun showGuidelines() {
        //用户协议
        val appInitStarted = isAppInitStartClient()
        if (appInitStarted) {
            AppApplication.instance.initSdk()
            mHandler.sendEmptyMessageDelayed(0, 1000)
        } else {
            // No countdown is started on this path, so the skip label never updates before the
            // dialog is confirmed.
            UserTreatyDialog(this, object : UserTreatyDialog.setOnClick {
                override fun onClick() {
                    AppApplication.instance.initSdk()
                    goFinish()
                }
            }).show()
        }
    }


    //跳转页面
    private fun goFinish() {
        // The flag is read again here, so a first launch always goes through the welcome guide.
        val appInitStarted = isAppInitStartClient()
        if (!appInitStarted) {
            openActivity(WelComeGuidActivity::class.java)
            // Saved only on this path, so every later launch takes the countdown branch in
            // showGuidelines.
            saveAppIsInitStartClient()
            finish()
        } else {
            openActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // 如果Activity 不是任务的根活动，且启动此活动的Intent 带有action，则销毁此活动
        if (!this.isTaskRoot && this.intent.action != null) {
            this.finish()
        }
    }

    override fun onDestroy() {
        // Drops a pending tick, so handleMessage cannot touch binding or open a screen after
        // destroy.
        mHandler.removeMessages(0)
        super.onDestroy()
    }

    /**
     * It is an inner class so handleMessage can change skipTime and reach binding and goFinish.
     */
    private inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg);
            skipTime--
            if (skipTime <= 0) {
                goFinish()
            } else {
                binding.tvSkip.text = "${skipTime}秒跳过"
                sendEmptyMessageDelayed(0, 1000)
            }
        }
    }

}
