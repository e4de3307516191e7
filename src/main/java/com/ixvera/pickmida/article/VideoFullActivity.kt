/*
 * Plays one video full screen in a loop from the "path" intent extra, using a TikTok-style
 * controller with a gesture layer on top. initViewsAndEvents sets mPath before initVideo reads it.
 * The screen closes when EventBus delivers a VideoMin event, and it frees the player on destroy.
 */
package com.ixvera.pickmida.article

import android.view.View

import com.ixvera.lib.tiktok.bean.VideoMin
import xyz.doikki.videoplayer.controller.IControlComponent
import com.ixvera.lib.tiktok.widget.FullTikTokView
import com.ixvera.lib.tiktok.widget.GestureView
import com.ixvera.lib.tiktok.widget.TikTokController
import com.ixvera.pickmdia.article.databinding.ActivityVideoFullBinding
import com.ixvera.pickmdia.base.BaseActivity

import org.greenrobot.eventbus.Subscribe

class VideoFullActivity : BaseActivity<ActivityVideoFullBinding>() {
    private var mPath: String? = null
    override fun initViewsAndEvents() {
        val stringExtra = intent.getStringExtra("path")
        if (stringExtra != null) {
            mPath = stringExtra
        }
        initTitle("")
        initVideo()
    }

    private fun initVideo() {
        binding.videoView.setLooping(true)
        val mTikTokView = FullTikTokView(this)
        val mVideoController = TikTokController(this)
        val gestureView: IControlComponent = GestureView(this)
        mVideoController.addControlComponent(gestureView)
        mVideoController.addControlComponent(mTikTokView, false)
        binding.videoView.setVideoController(mVideoController)
        // This is a plain text match, not a regex, so each literal \/\/ becomes one slash; the
        // same string then goes to both the player and the overlay.
        val mPaths = mPath?.replace("\\/\\/", "/")
        binding.videoView.setUrl(mPaths)
        mTikTokView.setPath(mPaths)
        binding.videoView.start()
    }

    @Subscribe
    fun onVideoFullEvent(event: VideoMin) {
        // Pausing before finish stops the audio at once instead of waiting for teardown.
        binding.videoView.pause()
        finish()
    }

    override fun onClickEvent(view: View) {
    }

    override fun onDestroy() {
        // The player is released before the superclass teardown runs.
        binding.videoView.release()
        super.onDestroy()
    }
}
