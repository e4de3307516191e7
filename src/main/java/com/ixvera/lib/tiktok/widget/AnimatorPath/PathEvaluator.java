/*
 * Computes one point along a single path segment for an Android value animator, given the
 * animation fraction t and the segment's start and end PathPoint. The end value's mOperation picks
 * the curve: 3 is a cubic Bézier, 2 is a quadratic, 1 is a straight line, and any other value
 * jumps to the end point. Control points are always read from the end value, and the result is
 * built with PathPoint.moveTo.
 */
package com.ixvera.lib.tiktok.widget.AnimatorPath;

import android.animation.TypeEvaluator;

public class PathEvaluator implements TypeEvaluator<PathPoint> {

    @Override
    public PathPoint evaluate(float t, PathPoint startValue, PathPoint endValue) {
        float x, y;
        float oneMinusT = 1.0F - t;
        // The cubic weights the start, both controls and the end by the Bernstein terms; at t =
        // 0.5 these are 1/8, 3/8, 3/8 and 1/8.
        if (endValue.mOperation == 3) {
            x = startValue.mX * oneMinusT * oneMinusT * oneMinusT + endValue.mContorl0X * 3.0F * t * oneMinusT * oneMinusT + endValue.mContorl1X * 3.0F * t * t * oneMinusT + endValue.mX * t * t * t;
            y = startValue.mY * oneMinusT * oneMinusT * oneMinusT + endValue.mContorl0Y * 3.0F * t * oneMinusT * oneMinusT + endValue.mContorl1Y * 3.0F * t * t * oneMinusT + endValue.mY * t * t * t;
        } else if (endValue.mOperation == 2) {
            x = oneMinusT * oneMinusT * startValue.mX + 2.0F * t * oneMinusT * endValue.mContorl0X + t * t * endValue.mX;
            y = oneMinusT * oneMinusT * startValue.mY + 2.0F * t * oneMinusT * endValue.mContorl0Y + t * t * endValue.mY;
        } else if (endValue.mOperation == 1) {
            x = startValue.mX + t * (endValue.mX - startValue.mX);
            y = startValue.mY + t * (endValue.mY - startValue.mY);
        } else {
            // Any other operation code ignores t, so the point sits on the end coordinates for the
            // whole segment.
            x = endValue.mX;
            y = endValue.mY;
        }
        return PathPoint.moveTo(x, y);
    }
}
