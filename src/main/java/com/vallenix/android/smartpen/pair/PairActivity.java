/*
 * Runs one timed search for a pen. onCreate starts a spinning indicator and the scan, and a
 * main-thread callback posted for SCAN_MILLIS later stops the scan, hides the indicator and shows
 * a not-found message. onDestroy removes that pending callback and stops the animation and the
 * scan, so leaving early keeps the callback from touching a destroyed page.
 */
package com.vallenix.android.smartpen.pair;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.dalrilor.bpen.command.BiBiCommand;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.smartpen.R;

/**
 * Searches for a smart pen to bind. The pen's Bluetooth SDK is a stand-in in this build (no
 * device), so the search ends without a pen.
 */
public class PairActivity extends BaseActivity {
    /**
     * Ten seconds, the length of one scan before it is given up.
     */
    public static final long SCAN_MILLIS = 10_000L;

    /**
     * Bound to the main looper so the delayed callback can touch views. This handler's queue is
     * cleared in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ObjectAnimator animator;

    /** Turns the view round and round, once a second. */
    public static ObjectAnimator createLoadingAnimator(View view) {
        // Linear interpolation with infinite repeats gives a steady spin, with no slowdown at each
        // 360-degree turn.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    @Override
    public int getLayoutId() {
        return R.layout.smartpen_pair_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View loading = findViewById(R.id.pair_loading);
        animator = createLoadingAnimator(loading);
        animator.start();
        BiBiCommand.startScanWithQueue(this);
        handler.postDelayed(() -> {
            BiBiCommand.stopscan(this);
            animator.cancel();
            loading.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.pair_status)).setText("未发现智能笔");
        }, SCAN_MILLIS);
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message of this handler, which here is
        // the scan timeout.
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.cancel();
        }
        // Stops the scan whether or not the timeout already ran.
        BiBiCommand.stopscan(this);
        super.onDestroy();
    }
}
