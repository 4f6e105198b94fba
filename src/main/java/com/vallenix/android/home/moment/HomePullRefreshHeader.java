/*
 * Pull-to-refresh header for the SmartRefreshLayout library that shows a progress icon once the
 * pull passes the release point and spins it while refreshing. onStateChanged drives startRotation
 * and cancelRotation, which share one lazily built animator. The other RefreshHeader callbacks are
 * left empty, and getView hands the layout this view itself.
 */
package com.vallenix.android.home.moment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import unnamed.DensityUtils;

public class HomePullRefreshHeader extends RelativeLayout implements RefreshHeader {

    /**
     * Created on the first refresh and reused for later ones, so a single animator targets
     * progressView.
     */
    public ObjectAnimator rotateAnimator;
    public ImageView progressView;

    public HomePullRefreshHeader(Context context) {
        this(context, null);
    }

    public HomePullRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePullRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    // Refresh state change: shows and spins the progress icon.
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed here, such as pulling down, leave the icon as it is.
        switch (newState) {
            case None:
            case RefreshFinish:
                // Ended before hiding so the endlessly repeating rotation does not keep running
                // while the icon is gone.
                cancelRotation();
                progressView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                progressView.setVisibility(VISIBLE);
                break;
            case Refreshing:
                startRotation();
                break;
        }
    }

    public final void cancelRotation() {
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
    }

    public final void initView() {
        // Inflating with a null parent drops the layout root's own layout params, which is why
        // addView below passes the size explicitly.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.home_pull_refresh_header, null);

        progressView = root.findViewById(R.id.home_pull_refresh_progress);
        progressView.setVisibility(GONE);

        // Full width, and the height is fixed at 45 dp.
        addView(root, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(45));
    }

    public final void startRotation() {
        if (rotateAnimator == null) {
            // One turn from 0 to 360 degrees every 500 ms at constant speed, repeated until
            // cancelRotation ends it.
            rotateAnimator = ObjectAnimator.ofFloat(progressView, "rotation", 0F, 360F);
            rotateAnimator.setDuration(500L);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // Calling start on an animator that is already running restarts it from 0 degrees.
        rotateAnimator.start();
    }

    /**
     * The pull and release progress callbacks are unused; the icon reacts only to state changes.
     */
    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {}

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {}

    @Override
    public void setPrimaryColors(int... colors) {}

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {}

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) { }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {return 0;}

    @Override
    public void onReleased(RefreshLayout layout, int refreshHeight, int height) {}

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int refreshHeight, int height){}

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {return null;}

    @NonNull
    @Override
    public View getView() {return this;}

    @Override
    public boolean isSupportHorizontalDrag() {return false;}
}
