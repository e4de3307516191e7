/*
 * A base overlay component for the doikki player's controller. Its cover ImageView comes either
 * from an inflated layout or from a subclass constructor. setPath fills the cover, and a
 * STATE_PLAYING report hides it. Touches go through a GestureDetector that tells single taps from
 * double taps. The ControlWrapper passed in through attach is used only to toggle playback when no
 * callback is set.
 */
package com.ixvera.lib.tiktok.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ixvera.lib.tiktok.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Player overlay: shows the cover (iv_thumb) until the video plays, and reports taps to MyClickCallBack;
 * with no callback a tap toggles play and pause.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    public interface MyClickCallBack {
        void oneClick();

        void doubleClick();
    }

    protected ControlWrapper mControlWrapper;
    protected ImageView mThumb;
    private MyClickCallBack mCallBack;
    private final GestureDetector mDetector;

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming ACTION_DOWN is required: otherwise onTouchEvent returns false, the view
                // gets no later events, and no tap is ever detected.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mCallBack != null) {
                    mCallBack.oneClick();
                } else if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Without a callback, a double tap does nothing, but it is still consumed.
                if (mCallBack != null) {
                    mCallBack.doubleClick();
                }
                return true;
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only when the view is inflated from XML; the overlays built in code set mThumb in
        // their own constructors instead.
        mThumb = findViewById(R.id.iv_thumb);
    }

    public void setCallback(MyClickCallBack callBack) {
        mCallBack = callBack;
    }

    /** Loads the video's first frame as the cover. */
    public void setPath(String path) {
        if (mThumb != null && path != null) {
            Glide.with(getContext()).load(path).into(mThumb);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (mThumb == null) {
            return;
        }
        // Idle and preparing show the cover and playing hides it; any other state, such as paused
        // or buffering, leaves its visibility as it was.
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PREPARING) {
            mThumb.setVisibility(VISIBLE);
        } else if (playState == VideoView.STATE_PLAYING) {
            mThumb.setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
