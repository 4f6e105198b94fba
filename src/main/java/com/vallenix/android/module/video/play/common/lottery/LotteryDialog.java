/*
 * Dialog that lets the user join the current lottery through EpisodeApi and records show and click
 * events with EventTracker. It shares a LotteryPresenter with LotteryComponent, whose lottery data
 * and joined flag choose between the join button and the waiting state. Closing runs
 * playDismissAnimation, which first tells the DismissListener. It then shrinks the card toward the
 * point from pointSupplier while lightening the dim, and dismisses when the animation ends or is
 * cancelled.
 */
package com.vallenix.android.module.video.play.common.lottery;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.video.databinding.LotteryDialogBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.BaseDialog;
import unnamed.EpisodeApi;
import unnamed.EventTracker;
import unnamed.HintAnimator;
import unnamed.OrientationUtils;
import unnamed.ScreenUtils;
import unnamed.EventBuilder;
import unnamed.ValueProvider;

public class LotteryDialog extends BaseDialog {

    public final LotteryPresenter presenter;
    public LotteryDialogBinding binding;

    /**
     * Told on close before the animation starts; may be null.
     */
    public final DismissListener dismissListener;

    /**
     * Read once per close for the animation's target point in screen pixels.
     */
    public final ValueProvider<Point> pointSupplier;

    public LotteryDialog(
            Context context, DialogManager dialogManager, LotteryPresenter presenter,
            DismissListener dismissListener, ValueProvider<Point> pointSupplier
    ) {
        super(context, dialogManager, null);
        this.presenter = presenter;
        this.dismissListener = dismissListener;
        this.pointSupplier = pointSupplier;
    }

    public final void drawLottery() {
        // Without lottery data there is no activityItemId to join, so nothing is sent or tracked.
        if (presenter.getLotteryData() == null) {
            return;
        }
        EpisodeApi.getInstance()
                .joinLottery(
                        presenter.getEpisode().getId(),
                        presenter.getEpisode().getBizId(),
                        presenter.getEpisode().getBizType(),
                        presenter.getLotteryData().activityItemId
                )
                .subscribe(new BaseRspObserver<LotteryRsp>() {
                    // Only a successful response marks the presenter joined and switches to the
                    // waiting state; nothing else here runs on failure.
                    @Override
                    public void onSuccess(@NonNull LotteryRsp rsp) {
                        presenter.setJoined(true);
                        showWaitingState();
                    }
                });
        // The click is tracked right after subscribing, whatever the response; the third argument
        // is 12 in landscape and 11 otherwise.
        EventBuilder trackEvent = EventTracker.build(
                presenter.getEpisode(), presenter.getTrackSource(),
                ScreenUtils.isLandscape(getContext().getResources()) ? 12 : 11
        );
        trackEvent.addParam("activity_type", "抽奖");
        trackEvent.track("fb_course_activity_click");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LotteryDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Any dismissal, not just the close button, puts the hint button into loading.
        setOnDismissListener(dialog -> binding.hintButton.setLoading(true));
        binding.card.setClickable(false);
        binding.closeButton.setOnClickListener(v -> {
            playDismissAnimation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initButtons();
        // Buttons are wired before the hint animation is queued.
        startHintAnimation();
    }

    public void startHintAnimation() {
        binding.getRoot().postDelayed(
                () -> HintAnimator.start(getContext(), binding.hintButton, binding.drawButton),
                100L
        );
    }

    public void showWaitingState() {
        binding.drawButton.setText("等待开奖");
        // setOnClickListener makes a view clickable, so initButtons sets the listener before this
        // call; clearing it here keeps the button from sending the join request again.
        binding.drawButton.setClickable(false);
        EventBuilder trackEvent = EventTracker.build(
                presenter.getEpisode(), presenter.getTrackSource(),
                ScreenUtils.isLandscape(getContext().getResources()) ? 12
                        : 11);
        trackEvent.addParam("activity_type", "抽奖");
        trackEvent.addParam("win_price", "没开奖");
        trackEvent.track("fb_course_activity_show");
    }

    public final void initButtons() {
        binding.drawButton.setOnClickListener(v -> {
            drawLottery();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Users who have already joined go straight to the waiting state, which tracks its own
        // show event; others get a show event with the not-joined value.
        if (presenter.hasJoined()) {
            showWaitingState();
        } else {
            EventBuilder trackEvent = EventTracker.build(
                    presenter.getEpisode(), presenter.getTrackSource(),
                    ScreenUtils.isLandscape(getContext().getResources()) ? 12 :
                            11
            );
            trackEvent.addParam("activity_type", "抽奖");
            trackEvent.addParam("win_price", "没参与");
            trackEvent.track("fb_course_activity_show");
        }
    }

    public final void playDismissAnimation() {
        // The listener is told before the animation runs, not after the dialog is dismissed.
        if (dismissListener != null) {
            dismissListener.onClose();
        }
        final int screenWidth = OrientationUtils.getScreenWidth();
        final int screenHeight = OrientationUtils.getScreenHeight();
        final Point targetPoint = pointSupplier.get();
        // Offset of the target from the screen centre, e.g. target (60, 1640) on a 1080x1920
        // screen gives (-480, 680); the card's translation grows linearly to it.
        final int halfHorizontalDiff = targetPoint.x - screenWidth / 2;
        final int halfVerticalDiff = targetPoint.y - screenHeight / 2;
        final float scaleToMin = 0.01f;
        final float alphaToMin = 0.1f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            Float progress = (Float) animation.getAnimatedValue();
            // Over 300 ms the scale runs from 1 to 0.01 and the dim from 0.5 to 0.1; at progress
            // 0.5 the scale is 0.505 and the dim 0.3.
            float scale = 1f - progress * (1f - scaleToMin);
            binding.card.setScaleX(scale);
            binding.card.setScaleY(scale);
            float translationX = progress * halfHorizontalDiff;
            float translationY = progress * halfVerticalDiff;
            binding.card.setTranslationX(translationX);
            binding.card.setTranslationY(translationY);
            binding.card.invalidate();
            getWindow().setDimAmount(0.5f - (0.5f - alphaToMin) * progress);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // Dismissing on both end and cancel closes the dialog even when the animation is cut
            // short.
            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public interface DismissListener extends BaseDialog.DialogListener {
        void onClose();
    }
}
