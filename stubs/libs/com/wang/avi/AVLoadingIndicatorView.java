// Stand-in for AVLoadingIndicatorView (com.wang.avi), not served: a plain view drawing a circle while shown.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFE5322D);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(Math.min(getWidth(), getHeight()) / 2f, 20 * getResources().getDisplayMetrics().density);
        // Always draws a still circle; the library animates its chosen indicator instead.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
