/*
 * Builds the details-page overlay in code. The cover fills the view with CENTER_CROP, and a
 * translucent full-screen button at the bottom right posts VideoFull on the default EventBus. Taps
 * elsewhere on the overlay reach TikTokView's tap detector.
 */
package com.ixvera.lib.tiktok.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.lib.tiktok.bean.VideoFull;

import org.greenrobot.eventbus.EventBus;

/**
 * Overlay of the video on a details page: the cover and a "全屏" button that posts VideoFull.
 */
public class HouseTikTokView extends TikTokView {

    public HouseTikTokView(@NonNull Context context) {
        super(context);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView full = new TextView(context);
        full.setText("全屏");
        full.setTextColor(Color.WHITE);
        full.setBackgroundColor(0x66000000);
        // Converts 6 dp to pixels: at density 3.0 that is 18 px of padding at the sides and 9 px
        // at top and bottom.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        full.setPadding(pad, pad / 2, pad, pad / 2);
        full.setOnClickListener(v -> EventBus.getDefault().post(new VideoFull()));
        addView(full, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }
}
