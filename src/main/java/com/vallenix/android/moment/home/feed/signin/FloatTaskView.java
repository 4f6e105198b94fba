/*
 * Shows a floating prompt for one finished task that lets the user claim its points or close it.
 * bindTask sets the task text, asks SignInApi for the award amount, and wires the claim and close
 * buttons. Both buttons end by hiding the view and setting dismissed. isReady and isDismissed
 * expose these two flags to whoever owns the view.
 */
package com.vallenix.android.moment.home.feed.signin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentSignInTaskViewBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.SignInApi;
import unnamed.TaskAwardDialog;

public class FloatTaskView extends FbLinearLayout {
    /**
     * Set once the user claims the award or closes the view, and never reset, so the view stays
     * dismissed for its lifetime.
     */
    private boolean dismissed = false;
    /**
     * Becomes true as soon as bindTask has wired the buttons, before either network request has
     * answered.
     */
    private boolean ready;

    private MomentSignInTaskViewBinding binding;

    public FloatTaskView(Context context) {
        super(context);
    }

    public FloatTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Attaching to this layout makes the inflated views its children, so binding can be used
        // only after init has run.
        binding = MomentSignInTaskViewBinding.inflate(inflater, this, true);
    }

    public void bindTask(FbActivity activity, int taskAwardId) {
        String text = "";
        // Ids 1 and 2 get their own prefix; any other id leaves the task text empty.
        if (taskAwardId == 1) {
            text = "阅读文章任务完成，";
        } else if (taskAwardId == 2) {
            text = "看经验帖任务完成，";
        }
        binding.taskText.setText(text);
        SignInApi.getInstance().getTaskAwardPoints(taskAwardId)
                .subscribe(new BaseRspObserver<Integer>(activity) {
                    @Override
                    public void onSuccess(@NonNull Integer integer) {
                        // The point count arrives asynchronously and is shown with a sign, e.g. 10
                        // becomes "+10".
                        binding.awardPoints.setText(String.format("+%d", integer));
                    }
                });
        binding.claimButton.setOnClickListener(v -> {
            SignInApi.getInstance().completeTask(taskAwardId)
                    .subscribe(new BaseRspObserver<Boolean>(activity) {
                        @Override
                        public void onSuccess(@NonNull Boolean completed) {
                            // 展示奖励对话框
                            TaskAwardDialog dialog = new TaskAwardDialog(activity, taskAwardId);
                            dialog.show();
                            // Hiding and flagging happen only after completeTask succeeds, so a
                            // failed request leaves the prompt on screen for another try.
                            setVisibility(GONE);
                            dismissed = true;
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.closeButton.setOnClickListener(v -> {
            setVisibility(GONE);
            dismissed = true;
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
