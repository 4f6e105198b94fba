/*
 * Coordinator behavior that follows app bar movement: each time the app bar changes it measures
 * the sticky header's window position, tells the follow state listener whether the header moved
 * down or up, and fades the header near the top offset. updateVisibility separately shows or hides
 * stickyTarget by the follow count.
 */
package com.vallenix.android.home.moment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.notifications.data.NotificationCount;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.ApplicationHolder;
import unnamed.DisplayUtils;

public class DiscoverTrackerBehavior extends CoordinatorLayout.Behavior<View> {

    public final int stickyOffset;

    public View stickyTarget;
    public DiscoveryFragment.FollowStateListener listener;
    public int[] location = new int[2];
    /**
     * Largest header y seen so far; it is only ever raised, so any later position with a smaller y
     * than this peak reports hidden.
     */
    public int lastY = 0;

    public DiscoverTrackerBehavior(Context context, AttributeSet attrs, DiscoveryFragment.FollowStateListener listener) {
        super(context, attrs);
        this.stickyOffset = DisplayUtils.getTopOffset(ApplicationHolder.get());
        this.listener = listener;
    }

    public void onTrackerHidden(CoordinatorLayout parent, int trackerY, int trackerHeight) {
        listener.onFollowStateChanged(false);
    }

    public void onTrackerShown(CoordinatorLayout parent) {
        listener.onFollowStateChanged(true);
    }

    /**
     * Does nothing until stickyTarget is assigned, or while the count is null.
     */
    public void updateVisibility(NotificationCount notificationCount) {
        if (null != stickyTarget && null != notificationCount) {
            stickyTarget.setVisibility(notificationCount.getFollowCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    // Depends on the app bar.
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    // Reacts to app bar changes: reports the scroll direction and fades the sticky header.
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        View tracker = parent.findViewById(R.id.sticky_header);
        tracker.getLocationInWindow(location);
        // Equal or larger y means the header stayed put or moved down the window, which counts as
        // shown.
        if (location[1] >= lastY) {
            lastY = location[1];

            onTrackerShown(parent);
        } else {
            onTrackerHidden(parent, location[1], tracker.getHeight());
        }
        tracker.getLocationInWindow(location);
        // Alpha is the share of the header lying below stickyOffset, clamped to 0..1: with height
        // 100, offset 80 and y 30 it is (30 + 100 - 80) / 100 = 0.5.
        tracker.setAlpha(Math.min(1, Math.max(0, ((location[1] + tracker.getHeight() - stickyOffset) * 1.0f / tracker.getHeight()))));
        return true;
    }
}
