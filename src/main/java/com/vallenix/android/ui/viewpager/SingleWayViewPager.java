/*
 * A ViewPager that can refuse swipes in one direction, set by the disableLeft and disableRight
 * attributes. dispatchTouchEvent swallows moves in a disabled direction and shifts the events it
 * does pass on, so the pager sees no jump.
 */
package com.vallenix.android.ui.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ui.R;

public class SingleWayViewPager extends ViewPager {
    public boolean disableLeft;
    public boolean disableRight;
    public float lastX;
    // Total horizontal distance of moves kept from ViewPager in the current gesture.
    private float blockedX;

    public SingleWayViewPager(@NonNull Context context) {
        this(context, null);
    }

    public SingleWayViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SingleWayViewPager);
        disableLeft = typedArray.getBoolean(R.styleable.SingleWayViewPager_disableLeft, false);
        disableRight = typedArray.getBoolean(R.styleable.SingleWayViewPager_disableRight, false);
        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = ev.getX();
                blockedX = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX advances even for swallowed moves, so each diff is measured from the
                // previous real position.
                float diffX = ev.getX() - this.lastX;
                lastX = ev.getX();
                if (diffX < 0 && disableLeft) {
                    blockedX += diffX;
                    return true;
                } else if (diffX > 0 && disableRight) {
                    blockedX += diffX;
                    return true;
                }
                break;
            default:
        }
        // Shifting by the blocked total hides swallowed moves. With disableLeft and a down at 100,
        // a move to 80 is dropped with blockedX -20, and a move to 90 then reaches the pager as
        // 110, 10 right of the 100 it last saw. The shift is undone afterwards so the caller gets
        // the event unchanged.
        ev.offsetLocation(-blockedX, 0);
        boolean handled = super.dispatchTouchEvent(ev);
        ev.offsetLocation(blockedX, 0);
        return handled;
    }
}
