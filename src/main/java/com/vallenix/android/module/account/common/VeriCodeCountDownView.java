/*
 * Recomputes its enabled state from two inputs: whether a countdown timer exists, and whether the
 * phone cell's trimmed text has length 11, where only the length is compared. startCountDown saves
 * the current label and shows the seconds left on each tick. stopCountDown puts the label back and
 * is also called when the timer finishes and when the view leaves the window.
 */
package com.vallenix.android.module.account.common;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "send verify code" button: enabled while the related phone input holds 11 digits, and
 * counting down 60 seconds after a code was sent.
 */
public class VeriCodeCountDownView extends AppCompatTextView {
    public static final int COUNT_DOWN_SECONDS = 60;
    private LoginInputCell phoneInput;
    private CountDownTimer timer;
    private CharSequence idleText;

    public VeriCodeCountDownView(Context context) {
        super(context);
    }

    public VeriCodeCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRelatedPhoneInputView(LoginInputCell input) {
        phoneInput = input;
        input.addTextListener(this::updateEnabled);
        updateEnabled();
    }

    private void updateEnabled() {
        // With no phone cell set, only the running timer decides.
        setEnabled(timer == null && (phoneInput == null || phoneInput.getInputText().length() == 11));
    }

    public void startCountDown() {
        // A running countdown is stopped first, so its saved label is restored before being saved
        // again.
        stopCountDown();
        idleText = getText();
        timer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,400 ms left shows 60s and 1 ms left shows 1s.
                setText(String.format("%ds", (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        }.start();
        // The timer is now set, which disables the view.
        updateEnabled();
    }

    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            // The label saved at the start comes back.
            setText(idleText);
        }
        updateEnabled();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the timer so its callbacks stop changing a view that is no longer in a window.
        if (timer != null) {
            stopCountDown();
        }
    }
}
