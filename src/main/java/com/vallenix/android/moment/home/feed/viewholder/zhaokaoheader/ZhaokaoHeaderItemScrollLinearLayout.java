/*
 * Tracks the pointer through each gesture and decides, step by step, whether the parent may
 * intercept and whether the pull-to-refresh view stays enabled. Events always continue to the
 * normal dispatch afterward. Nothing changes until setPtrFrameLayout supplies that view.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.common.ui.container.FbLinearLayout;

/**
 * 横向滑动时禁止父布局拦截触摸事件，并禁用下拉刷新控件，避免滑动冲突。
 */
public class ZhaokaoHeaderItemScrollLinearLayout extends FbLinearLayout {

    /**
     * Any View will do here; only setEnabled is called on it.
     */
    public View ptrFrameLayout;

    /**
     * Last pointer position in whole pixels, updated on down and on each move, so moves are judged
     * per step rather than from the down point.
     */
    public int lastX;
    public int lastY;

    public ZhaokaoHeaderItemScrollLinearLayout(Context context) {
        super(context);
    }

    public ZhaokaoHeaderItemScrollLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoHeaderItemScrollLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * On down the view claims the gesture and disables refresh at once; each move then decides
     * again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 不存在pull-refresh控件
        if (ptrFrameLayout == null) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastX and lastY are reset here, so the first move compares against this
                // gesture's down point.
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                requestDisallowInterceptTouchEvent(true);
                // 禁用ptrLayout的触摸事件
                ptrFrameLayout.setEnabled(false);
                break;
            case MotionEvent.ACTION_MOVE: {
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                // The horizontal change must be strictly greater; a tie counts as vertical. E.g. a
                // step of dx=8, dy=3 keeps the parent out, while dx=2, dy=6 hands control back to
                // the parent and refresh.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    requestDisallowInterceptTouchEvent(true);
                    // 禁用ptrLayout的触摸事件
                    ptrFrameLayout.setEnabled(false);
                } else {
                    requestDisallowInterceptTouchEvent(false);
                    // 启用ptrLayout的触摸事件
                    ptrFrameLayout.setEnabled(true);
                }
                lastX = x;
                lastY = y;
                break;
            }
            // Up and cancel only re-enable refresh. The intercept request from the last move is
            // left as it is.
            case MotionEvent.ACTION_UP: {
                // 启用ptrLayout的触摸事件
                ptrFrameLayout.setEnabled(true);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // 启用ptrLayout的触摸事件
                ptrFrameLayout.setEnabled(true);
                break;
            }
        }
        // Children still receive every event; this method only adjusts the parent and the refresh
        // view.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置pull-refresh控件
     */
    public void setPtrFrameLayout(View ptrFrameLayout) {
        this.ptrFrameLayout = ptrFrameLayout;
    }
}
