/*
 * Runs one CountDownTimer at a time. start cancels any running timer and writes the full time at
 * once. The timer then rewrites the text on each tick and at the finish, passing the same values
 * to the watcher when one is set. The timer field is null while no countdown runs.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down to a start time, showing the minutes and seconds left, and tells its watcher each
 * second and at the end.
 */
public class QuestionCountDownView extends TextView {

    public Watcher watcher;
    public CountDownTimer timer;

    public QuestionCountDownView(Context context) {
        super(context);
    }

    public QuestionCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWatcher(Watcher watcher) {
        this.watcher = watcher;
    }

    /** Starts over from leftInMillis. */
    public void start(long leftInMillis) {
        // Cancelling first keeps a second start from leaving the old timer running and writing
        // over the text.
        stop();
        // Written at once, because the timer's first tick comes only after it has started.
        showLeft(leftInMillis);
        timer = new CountDownTimer(leftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showLeft(millisUntilFinished);
                if (watcher != null) {
                    watcher.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                showLeft(0);
                timer = null;
                if (watcher != null) {
                    watcher.onFinish();
                }
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Rounds up to whole seconds, so any part of a second left still shows. For example, 61001 ms
     * gives 62 seconds, shown as 01:02, and 0 gives 00:00. Minutes are not capped at 59.
     */
    public final void showLeft(long leftInMillis) {
        long seconds = (leftInMillis + 999) / 1000;
        // Locale.ROOT keeps the digits ASCII whatever the device language.
        setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
    }

    public interface Watcher {
        void onTick(long leftInMillis);

        void onFinish();
    }
}
