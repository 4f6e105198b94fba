/*
 * run builds a ValueAnimator, and each frame's point comes from a FallingPathEvaluator given this
 * runnable. Every update moves and shows the image; on end the image is removed and the
 * finishedCount kept on the view goes up. That count is shared by every runnable that increments
 * it, so each of them reads and raises the same value.
 */
package com.vallenix.android.moment.effect.fallingview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

/**
 * Drops one image of a FallingView along its curve, a little after the one before it, and takes
 * it away at the bottom. When the last of the batch lands, the view's finish listener runs.
 */
public class FallingItemRunnable implements Runnable {
    public static final long DURATION_MILLIS = 2000L;
    public static final long STAGGER_MILLIS = 100L;

    public final FallingView fallingView;
    public final ImageView imageView;
    public final int count;
    public final Random random;
    public final int index;

    public FallingItemRunnable(FallingView fallingView, ImageView imageView, int count, Random random, int index) {
        this.fallingView = fallingView;
        this.imageView = imageView;
        this.count = count;
        this.random = random;
        this.index = index;
    }

    @Override
    public void run() {
        // Both endpoints are (0,0) PointFs, so the path depends entirely on what the evaluator
        // returns for each fraction.
        ValueAnimator animator = ValueAnimator.ofObject(new FallingPathEvaluator(this), new PointF(), new PointF());
        animator.setDuration(DURATION_MILLIS);
        // The delay grows with index: item 3 starts 300 ms in and ends at 2300 ms.
        animator.setStartDelay(index * STAGGER_MILLIS);
        animator.addUpdateListener(animation -> {
            PointF point = (PointF) animation.getAnimatedValue();
            imageView.setX(point.x);
            imageView.setY(point.y);
            // Visibility is set on every update, so the image shows from the first frame after its
            // delay.
            imageView.setVisibility(View.VISIBLE);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fallingView.removeView(imageView);
                fallingView.finishedCount++;
                // The == check fires the listener only on the end that brings the shared count to
                // count; for a batch of 5, that is the fifth end.
                if (fallingView.finishedCount == count && fallingView.onFinishListener != null) {
                    fallingView.onFinishListener.run();
                }
            }
        });
        animator.start();
    }
}
