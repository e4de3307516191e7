/*
 * A gesture-feedback component for the doikki player. The controller calls onStartSlide, then the
 * change callbacks while the finger moves, then onStopSlide, and this view turns those calls into
 * a centred text label. The label is visible only between start and stop. Each change callback
 * overwrites the text, so only the latest kind of change shows.
 */
package com.ixvera.lib.tiktok.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IGestureComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Shows, in the middle of the player, what a slide gesture changes: position, brightness or volume.
 */
public class GestureView extends FrameLayout implements IGestureComponent {
    private final TextView mText;

    public GestureView(@NonNull Context context) {
        super(context);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setBackgroundColor(0x99000000);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mText.setPadding(pad, pad, pad, pad);
        // The label starts hidden, so nothing covers the video until a slide begins.
        mText.setVisibility(GONE);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onStartSlide() {
        mText.setVisibility(VISIBLE);
    }

    @Override
    public void onStopSlide() {
        mText.setVisibility(GONE);
    }

    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        // Shows the position the slide would seek to against the total length, both formatted by
        // PlayerUtils.stringForTime.
        mText.setText(PlayerUtils.stringForTime(slidePosition) + "/" + PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onBrightnessChange(int percent) {
        mText.setText("亮度 " + percent + "%");
    }

    @Override
    public void onVolumeChange(int percent) {
        mText.setText("音量 " + percent + "%");
    }

    /**
     * Only the slide callbacks matter here, so no reference to the player's wrapper is kept.
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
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
