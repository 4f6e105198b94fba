/*
 * Inflates or wraps moment_signin_activity and exposes its LinearLayout root plus twelve children.
 * These are a TitleBar; ImageViews for the avatar, notification switch and two banners; TextViews
 * for consecutive days, total check-in days and total points; LinearLayouts for the points and
 * banner containers; and RecyclerViews for the check-in and task lists. bind looks them up in
 * declaration order and throws at the first one missing, so the thrown message depends on that
 * order.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;

/** Binds the views of moment_signin_activity. */
public final class MomentSigninActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView consecutiveDays;

    @NonNull
    public final TextView totalCheckInDays;

    @NonNull
    public final LinearLayout pointsContainer;

    @NonNull
    public final TextView totalPoints;

    @NonNull
    public final ImageView notificationSwitch;

    /**
     * Found but not configured here; giving it a layout manager and adapter is left to the caller.
     */
    @NonNull
    public final RecyclerView checkInList;

    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final ImageView firstBanner;

    @NonNull
    public final ImageView secondBanner;

    /**
     * Takes views in the same order bind finds them. The constructor stores them without checking,
     * so direct callers must pass non-null views themselves.
     */
    public MomentSigninActivityBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull ImageView avatar, @NonNull TextView consecutiveDays, @NonNull TextView totalCheckInDays, @NonNull LinearLayout pointsContainer, @NonNull TextView totalPoints, @NonNull ImageView notificationSwitch, @NonNull RecyclerView checkInList, @NonNull RecyclerView taskList, @NonNull LinearLayout bannerContainer, @NonNull ImageView firstBanner, @NonNull ImageView secondBanner) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.avatar = avatar;
        this.consecutiveDays = consecutiveDays;
        this.totalCheckInDays = totalCheckInDays;
        this.pointsContainer = pointsContainer;
        this.totalPoints = totalPoints;
        this.notificationSwitch = notificationSwitch;
        this.checkInList = checkInList;
        this.taskList = taskList;
        this.bannerContainer = bannerContainer;
        this.firstBanner = firstBanner;
        this.secondBanner = secondBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentSigninActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; with no parent, the root's layout_ attributes from XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSigninActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root, which bind casts. When
        // attachToParent is true the root is then appended to the parent, and a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.moment_signin_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSigninActivityBinding bind(@NonNull View rootView) {
        // Updated before each of the twelve lookups, so when a break leaves the block it names the
        // failing child.
        int id;
        missingId: {
            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.consecutive_days;
            TextView consecutiveDays = rootView.findViewById(id);
            if (consecutiveDays == null) {
                break missingId;
            }

            id = R.id.total_check_in_days;
            TextView totalCheckInDays = rootView.findViewById(id);
            if (totalCheckInDays == null) {
                break missingId;
            }

            id = R.id.points_container;
            LinearLayout pointsContainer = rootView.findViewById(id);
            if (pointsContainer == null) {
                break missingId;
            }

            id = R.id.total_points;
            TextView totalPoints = rootView.findViewById(id);
            if (totalPoints == null) {
                break missingId;
            }

            id = R.id.notification_switch;
            ImageView notificationSwitch = rootView.findViewById(id);
            if (notificationSwitch == null) {
                break missingId;
            }

            id = R.id.check_in_list;
            RecyclerView checkInList = rootView.findViewById(id);
            if (checkInList == null) {
                break missingId;
            }

            id = R.id.task_list;
            RecyclerView taskList = rootView.findViewById(id);
            if (taskList == null) {
                break missingId;
            }

            id = R.id.banner_container;
            LinearLayout bannerContainer = rootView.findViewById(id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.first_banner;
            ImageView firstBanner = rootView.findViewById(id);
            if (firstBanner == null) {
                break missingId;
            }

            // second_banner is the last lookup, so a layout missing only this view still does
            // eleven successful lookups before failing.
            id = R.id.second_banner;
            ImageView secondBanner = rootView.findViewById(id);
            if (secondBanner == null) {
                break missingId;
            }

            // The final cast requires the passed root to be a LinearLayout; otherwise
            // ClassCastException is thrown after all twelve children were found.
            return new MomentSigninActivityBinding((LinearLayout) rootView, titleBar, avatar, consecutiveDays, totalCheckInDays, pointsContainer, totalPoints, notificationSwitch, checkInList, taskList, bannerContainer, firstBanner, secondBanner);
        }
        // For example, if points_container is missing, the four lookups before it succeed, the
        // seven after it never run, and the message ends in id/points_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
