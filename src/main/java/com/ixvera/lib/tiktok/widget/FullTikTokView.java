/*
 * Builds the full-screen overlay in code rather than inflating it. The cover fills the view,
 * letter-boxed by FIT_CENTER, and a translucent exit button sits at the bottom right. Pressing the
 * button posts a VideoMin event on the default EventBus.
 */
package com.ixvera.lib.tiktok.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.lib.tiktok.bean.VideoMin;

import org.greenrobot.eventbus.EventBus;

/**
 * Overlay of the full-screen player: the cover and a "退出全屏" button that posts VideoMin. Touches
 * go on to the controller, whose taps show or hide the button.
 */
public class FullTikTokView extends TikTokView {
    private final TextView mExit;

    public FullTikTokView(@NonNull Context context) {
        super(context);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mExit = new TextView(context);
        mExit.setText("退出全屏");
        mExit.setTextColor(Color.WHITE);
        mExit.setBackgroundColor(0x66000000);
        // Converts 8 dp to pixels: at density 2.0 the button gets 16 px of padding at the sides
        // and 8 px at top and bottom.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mExit.setPadding(pad, pad / 2, pad, pad / 2);
        mExit.setOnClickListener(v -> EventBus.getDefault().post(new VideoMin()));
        addView(mExit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false bypasses TikTokView's tap detector, so this overlay neither toggles play
        // nor calls a tap callback.
        return false;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        mExit.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
