/*
 * Dialog showing a title and a close label that counts down, and it dismisses itself after three
 * seconds. setTitleText must be called before the dialog is created, since onCreate copies title
 * into the title view. startCountdown runs a CountDownTimer that rewrites the close label with the
 * remaining seconds on each tick and dismisses at the end. A dismiss listener cancels the timer
 * whether the dialog closes by timeout or through the close view.
 */
package com.vallenix.android.module.vip.rights.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.vip.R;

import java.util.concurrent.TimeUnit;

import unnamed.DensityConverter;
import unnamed.FbBaseDialog;

public class RightsMemberGetFreeSuccessDialog extends FbBaseDialog {

    @BindView(R.id.title)
    public TextView titleView;
    @BindView(R.id.close)
    public TextView closeView;

    public String title;
    public CountDownTimer countDownTimer;

    public RightsMemberGetFreeSuccessDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null);
    }

    public void setTitleText(String titleText) {
        this.title = titleText;
    }

    @OnClick
    public void onClickCLose() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.vip_rights_member_get_free_succeess_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // BACK is consumed, so only the close view or the timer closes the dialog.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        titleView.setText(title);
        startCountdown();
    }

    public final void startCountdown() {
        // Three seconds in total with one-second ticks. CountDownTimer calls onTick at start, so
        // the label is filled at once.
        countDownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(3), TimeUnit.SECONDS.toMillis(1)) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks that arrive after the dialog has closed change nothing.
                if (isShowing()) {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append("快去体验吧");
                    spanUtils.setForegroundColor(0xFF82421C);
                    spanUtils.appendSpace(DensityConverter.dpToPx(5.f));
                    // Adding 999 before dividing rounds up. 3000 ms shows "3s", 2999 ms shows "3s" and 999 ms shows "1s".
                    spanUtils.append(String.format("%ss", (millisUntilFinished + 999L) / 1000L));
                    spanUtils.setForegroundColor(0xFFD39571);
                    closeView.setText(spanUtils.create());
                }
            }

            @Override
            public void onFinish() {
                if (isShowing()) {
                    dismiss();
                }
            }
        };
        // Cancelling on dismiss stops further ticks and onFinish once the close view has closed
        // the dialog early.
        setOnDismissListener(dialog -> {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        });
        countDownTimer.start();
    }
}
