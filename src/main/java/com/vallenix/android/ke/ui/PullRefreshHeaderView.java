/*
 * Shows one centered line of text over a pulled list, driven only by the pull-to-refresh frame's
 * UI callbacks. A reset or a new pull shows PULL, pulling past the refresh offset while still
 * touching shows RELEASE, the refresh start shows REFRESHING and its end shows DONE. The view
 * keeps no state but its text.
 */
package com.vallenix.android.ke.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * The header of a pulled-down list: it asks to pull, then to let go once far enough, then tells
 * that the list is refreshing, and that it is done.
 */
public class PullRefreshHeaderView extends AppCompatTextView implements PtrUIHandler {
    public static final String PULL = "下拉刷新";
    public static final String RELEASE = "松开刷新";
    public static final String REFRESHING = "正在刷新";
    public static final String DONE = "刷新完成";

    public PullRefreshHeaderView(Context context) {
        this(context, null);
    }

    public PullRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 16 dp converted to pixels: at density 2.0 this is 32 px, and the int cast truncates, so
        // density 1.5 gives 24.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        // Set here so the header reads PULL before the frame calls any handler.
        setText(PULL);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        setText(PULL);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        setText(PULL);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        setText(REFRESHING);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        setText(DONE);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Only while the finger is down and the frame is still preparing; after release the label
        // is left to the begin and complete callbacks.
        if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            // Compares the pull depth with the frame's threshold: 120 px pulled against an offset
            // of 100 shows RELEASE, and pulling back to 80 shows PULL again.
            setText(indicator.getCurrentPosY() >= frame.getOffsetToRefresh() ? RELEASE : PULL);
        }
    }
}
