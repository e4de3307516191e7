package com.ixvera.lib.tiktok.widget.AnimatorPath;

/**
 * One point of an animated path. mOperation tells PathEvaluator how to reach it:
 * 0 jump, 1 line, 2 quadratic curve (control 0), 3 cubic curve (controls 0 and 1).
 */
public class PathPoint {
    public float mX, mY;
    public float mContorl0X, mContorl0Y;
    public float mContorl1X, mContorl1Y;
    public int mOperation;

    public static PathPoint moveTo(float x, float y) {
        PathPoint point = new PathPoint();
        point.mX = x;
        point.mY = y;
        return point;
    }
}
