package com.ixvera.lib.tiktok.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The base circle image view, with its picture cropped to fill the circle.
 */
public class CircleImageView extends com.ixvera.base.widget.CircleImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
