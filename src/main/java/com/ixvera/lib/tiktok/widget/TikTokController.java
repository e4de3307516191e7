package com.ixvera.lib.tiktok.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.GestureVideoController;

/**
 * Controller without a layout of its own: everything shown comes from the added components.
 * Slide gestures work in normal (not full-screen) mode as well.
 */
public class TikTokController extends GestureVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
        setEnableInNormal(true);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
