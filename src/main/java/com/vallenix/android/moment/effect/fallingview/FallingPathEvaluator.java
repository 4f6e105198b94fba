/*
 * Builds a random cubic Bezier path for one falling image and feeds it to an animator. The
 * constructor picks the start and end x at random within the view width, starts the image just
 * above the top edge and ends it at maxHeight. evaluate maps each animation fraction to a point on
 * that curve through BezierUtils and ignores the animator's own start and end values.
 */
package com.vallenix.android.moment.effect.fallingview;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

import unnamed.BezierUtils;

public class FallingPathEvaluator implements TypeEvaluator {
    public final FallingItemRunnable itemRunnable;
    // 起点
    public int startX;
    public int startY;
    // 终点
    public int endX;
    public int endY;
    // 贝塞尔曲线控制点
    public int control1X;
    public int control1Y;
    public int control2X;
    public int control2Y;

    public FallingPathEvaluator(FallingItemRunnable runnable) {
        itemRunnable = runnable;
        // 计算起点
        startX = itemRunnable.fallingView.clampToWidth(itemRunnable.random.nextInt(itemRunnable.fallingView.maxWidth), itemRunnable.imageView.getWidth());
        startY = - itemRunnable.imageView.getHeight();
        // 计算终点
        endX = itemRunnable.fallingView.clampToWidth(itemRunnable.random.nextInt(itemRunnable.fallingView.maxWidth), itemRunnable.imageView.getWidth());
        endY = itemRunnable.fallingView.maxHeight;

        // 计算贝塞尔曲线控制点
        control1X = (startX + endX) / 2;
        control1Y = endY / 3;
        control2X = (control1X + endX) / 2;
        // Integer division runs before the multiply, so for endY 1000 the two control heights are
        // 333 and 666.
        control2Y = endY / 3 * 2;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return BezierUtils.calculateCubicPoint(fraction, new PointF(startX, startY), new PointF(control1X, control1Y), new PointF(control2X, control2Y), new PointF(endX, endY));
    }
}
