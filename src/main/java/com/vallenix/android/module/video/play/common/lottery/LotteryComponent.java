/*
 * Manages the lottery UI over a ConstraintLayout container, acting as the Callback of a
 * LotteryPresenter built in the constructor. The presenter's calls open the lottery dialog, open
 * the result dialog, or dismiss them. One dialog at a time is tracked in dialog, and opening a new
 * one first dismisses the one showing. showSmallLottery and room status changes add a small
 * floating entry at the container's bottom-left; opening either dialog removes it, and tapping it
 * reopens the lottery dialog. computeSmallViewPosition gives LotteryDialog the point its dismiss
 * animation shrinks toward.
 */
package com.vallenix.android.module.video.play.common.lottery;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.databinding.LotterySmallViewBinding;
import com.vallenix.android.module.video.play.common.lottery.result.LotteryResultDialog;
import com.vallenix.android.truman.common.data.RoomEvent;
import com.vallenix.android.truman.engine.BaseEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.BaseDialog;
import unnamed.ChatTabLifecycle;
import unnamed.HintAnimator;
import unnamed.LivePresenter;
import unnamed.LotteryDismissAction;
import unnamed.OrientationUtils;

public class LotteryComponent implements ChatTabLifecycle, LotteryPresenter.Callback {
    public final LivePresenter host;
    public final Episode episode;
    public final ConstraintLayout container;

    public final LotteryPresenter presenter;

    /**
     * The one dialog tracked here; it is replaced on each show and set to null by dismissDialog.
     */
    public BaseDialog dialog;
    /**
     * Non-null only while the floating entry is attached to container.
     */
    public SmallLotteryView smallView;

    public LotteryComponent(
            @NonNull LivePresenter host, @NonNull Episode episode, @NonNull BaseEngine engine,
            @NonNull ConstraintLayout container
    ) {
        this.host = host;
        this.episode = episode;
        this.container = container;
        // Passing this as the presenter's Callback routes its events back into the show and
        // dismiss methods below.
        this.presenter = new LotteryPresenter(host.getSourceType(), episode, engine, this);
    }

    @Override
    public void showLotteryDialog(RoomEvent.LotteryData eventData) {
        // The floating entry is removed first so it does not stay behind the dialog, and a dialog
        // already showing is dismissed before the field is overwritten.
        removeSmallLottery();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The context is cast to FbActivity for its dialog manager, so container must belong to an
        // FbActivity; computeSmallViewPosition is read when the dialog's close animation starts,
        // not here.
        dialog = new LotteryDialog(
                container.getContext(), ((FbActivity) container.getContext()).getDialogManager(),
                presenter, new LotteryDismissAction(this, eventData), this::computeSmallViewPosition
        );
        dialog.show();
    }

    @Override
    public void showLotteryResult(RoomEvent.LotteryData eventData) {
        removeSmallLottery();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The result dialog is keyed by the event's activityItemId.
        dialog = new LotteryResultDialog((FbActivity) container.getContext(), ((FbActivity) container.getContext()).getDialogManager(), host.getSourceType(), episode, eventData.activityItemId);
        dialog.show();
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        removeSmallLottery();
    }

    /**
     * Returns the small entry's centre in screen pixels, matching its bottom-left anchoring: a
     * 120x160 entry with a 200 margin on a 1920-high screen gives (60, 1920-200-80) = (60, 1640).
     */
    public Point computeSmallViewPosition() {
        Point point = new Point();
        int screenHeight = OrientationUtils.getScreenHeight();
        Resources res = container.getResources();
        int smallWidth = res.getDimensionPixelOffset(R.dimen.video_lottery_little_w);
        int smallHeight = res.getDimensionPixelOffset(R.dimen.video_lottery_little_h);
        int marginBottom = res.getDimensionPixelOffset(R.dimen.video_lottery_little_margin_bottom);
        point.set(smallWidth >> 1, screenHeight - marginBottom - (smallHeight >> 1));
        return point;
    }

    @Override
    public void onRoomStatusChanged(int status) {
        // The status argument is not read; any room status change re-shows the entry when lottery
        // data exists and its status is 0.
        if (presenter.getLotteryData() == null) {
            return;
        }
        if (presenter.getLotteryData().status == 0) {
            updateSmallLottery(presenter.getLotteryData(), presenter.hasJoined());
        }
    }

    public void showSmallLottery(RoomEvent.LotteryData eventData) {
        updateSmallLottery(eventData, presenter.hasJoined());
        if (smallView != null) {
            // Only this path starts the hint animation; room status updates do not.
            smallView.startHintAnimation();
        }
    }

    public final void removeSmallLottery() {
        if (smallView != null) {
            // The button is set loading and the view hidden before it is detached; dropping the
            // reference makes the next update build a fresh view.
            smallView.setButtonLoading(true);
            smallView.setVisibility(View.GONE);
            container.removeView(smallView);
            smallView = null;
        }
    }

    public final void updateSmallLottery(RoomEvent.LotteryData eventData, boolean hasLottered) {
        // The view is built only once per attachment, and its button text and click handler are
        // set only here, so later calls keep the joined state and eventData captured at creation.
        if (smallView == null) {
            this.smallView = new SmallLotteryView(container.getContext());
            // The view needs an id because ConstraintLayout resolves constraints by view id.
            this.smallView.setId(View.generateViewId());
            container.addView(smallView);
            smallView.setButtonState(hasLottered, v -> {
                showLotteryDialog(eventData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // The cast holds because addView without params gives ConstraintLayout's default params;
        // the entry is anchored to the parent's bottom and left with the same margin
        // computeSmallViewPosition uses.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) this.smallView.getLayoutParams();
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
	    lp.bottomMargin = container.getResources().getDimensionPixelSize(R.dimen.video_lottery_little_margin_bottom);
        lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        smallView.setLayoutParams(lp);
        smallView.setVisibility(View.VISIBLE);
    }

    public static class SmallLotteryView extends FbLinearLayout {
        public LotterySmallViewBinding binding;

        public SmallLotteryView(Context context) {
            super(context);
        }

        public SmallLotteryView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SmallLotteryView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
            super.init(context, inflater, attrs);
            binding = LotterySmallViewBinding.inflate(inflater, this, true);
        }

        public void startHintAnimation() {
            // Posted 100 ms later on the root's message queue, so the animation starts after this
            // call returns.
            binding.getRoot().postDelayed(() -> HintAnimator.start(getContext(), binding.button, binding.statusText), 100L);
        }

        public void setButtonState(boolean hasJoined, OnClickListener onClickListener) {
            // Once joined, the label switches from the join prompt to the waiting-for-draw text.
            binding.statusText.setText(hasJoined ? "等待开奖" : "参与抽奖");
            binding.button.setOnClickListener(onClickListener);
        }

        public void setButtonLoading(boolean isLoading) {
            binding.button.setLoading(isLoading);
        }
    }
}
