/*
 * Hosts falling image animations. dropImages adds count invisible ImageViews and posts a
 * FallingItemRunnable to each one, sharing one Random and passing the item index and the total.
 * clampToWidth keeps a chosen x inside the screen width for the path evaluator. finishedCount and
 * onFinishListener are public completion state that the runnables can reach through their view,
 * and dropImages resets the count before each batch.
 */
package com.vallenix.android.moment.effect.fallingview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.Random;

import unnamed.OrientationUtils;

public class FallingView extends FrameLayout {
    public int maxWidth = OrientationUtils.getScreenWidth();
    public int maxHeight = OrientationUtils.getScreenHeight();
    public int finishedCount = 0;
    public Runnable onFinishListener;

    public FallingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FallingView(Context context) {
        super(context);
    }

    public void dropImages(int resId, int count) {
        Random random = new Random();
        finishedCount = 0;
        for (int i = 0; i < count; i ++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(resId);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            addView(imageView);

            // 先设为不可见
            imageView.setVisibility(INVISIBLE);
            // Posting queues the runnable until the view is attached, so it runs after this loop
            // has added it. The evaluator's random.nextInt(maxWidth) needs maxWidth above zero.
            imageView.post(new FallingItemRunnable(this, imageView, count, random, i));
        }
    }

    /**
     * Caps only the upper side, so the image's right edge stays within maxWidth: for maxWidth 1080
     * and imageWidth 100, x 1050 becomes 980 while x 500 stays.
     */
    public final int clampToWidth(int x, int imageWidth) {
        if (x > maxWidth - imageWidth) {
            x = maxWidth - imageWidth;
        }
        return x;
    }

    public void setOnFinishListener(Runnable onFinishListener) {
        this.onFinishListener = onFinishListener;
    }
}
