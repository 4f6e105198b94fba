/*
 * Binds the moment_zhaokao_item_view layout, a LinearLayout root, to a holder for its text fields,
 * dividers, spacers, avatar and feedback images, enroll status button, job container and remark
 * containers. The inflate overloads inflate the layout, optionally attach it to a parent and then
 * call bind. bind resolves every child id in a fixed sequence inside one labeled block and stops
 * at the first absent view, throwing with that view's resource name. Otherwise it passes all the
 * views, with the cast root, to the constructor in parameter order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

/**
 * Holds the views of moment_zhaokao_item_view: twenty-nine children plus the root, all non-null
 * after bind.
 */
public final class MomentZhaokaoItemViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView course;

    @NonNull
    public final View courseSpace;

    @NonNull
    public final TextView date;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerLight;

    @NonNull
    public final RoundCornerButton enrollStatus;

    @NonNull
    public final ImageView feedback;

    @NonNull
    public final ConstraintLayout jobContainer;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView properJob;

    @NonNull
    public final TextView recruitNum;

    @NonNull
    public final TextView region;

    @NonNull
    public final View regionSpace;

    @NonNull
    public final TextView remarkUpdateTime;

    @NonNull
    public final ShadowFrameLayout remarkUpdateTimeContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final View bottomBar;

    @NonNull
    public final View bottomBarDivider;

    @NonNull
    public final View feedDivider;

    @NonNull
    public final View positionInfo;

    @NonNull
    public final View zhaokaoDivider;

    @NonNull
    public final TextView remarkBanner;

    @NonNull
    public final View remarkBannerContainer;

    @NonNull
    public final TextView matchPosition;

    @NonNull
    public final View regionDivider;

    @NonNull
    public final TextView subject;

    @NonNull
    public final TextView issueTime;

    @NonNull
    public final View issueTimeDivider;

    /**
     * Parameters are positional and many share the View or TextView type, so swapping two of them
     * still compiles. Keep the argument order in bind matching this list.
     */
    public MomentZhaokaoItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
            @NonNull TextView course, @NonNull View courseSpace, @NonNull TextView date,
            @NonNull View divider, @NonNull View dividerLight,
            @NonNull RoundCornerButton enrollStatus, @NonNull ImageView feedback,
            @NonNull ConstraintLayout jobContainer, @NonNull TextView name,
            @NonNull TextView properJob, @NonNull TextView recruitNum, @NonNull TextView region,
            @NonNull View regionSpace, @NonNull TextView remarkUpdateTime,
            @NonNull ShadowFrameLayout remarkUpdateTimeContainer, @NonNull TextView title, @NonNull View bottomBar, @NonNull View bottomBarDivider, @NonNull View feedDivider, @NonNull View positionInfo, @NonNull View zhaokaoDivider, @NonNull TextView remarkBanner, @NonNull View remarkBannerContainer, @NonNull TextView matchPosition, @NonNull View regionDivider, @NonNull TextView subject, @NonNull TextView issueTime, @NonNull View issueTimeDivider) {
        // Every field is final and is assigned once here, so a binding keeps referring to the
        // views it was constructed with.
        this.rootView = rootView;
        this.avatar = avatar;
        this.course = course;
        this.courseSpace = courseSpace;
        this.date = date;
        this.divider = divider;
        this.dividerLight = dividerLight;
        this.enrollStatus = enrollStatus;
        this.feedback = feedback;
        this.jobContainer = jobContainer;
        this.name = name;
        this.properJob = properJob;
        this.recruitNum = recruitNum;
        this.region = region;
        this.regionSpace = regionSpace;
        this.remarkUpdateTime = remarkUpdateTime;
        this.remarkUpdateTimeContainer = remarkUpdateTimeContainer;
        this.title = title;
        this.bottomBar = bottomBar;
        this.bottomBarDivider = bottomBarDivider;
        this.feedDivider = feedDivider;
        this.positionInfo = positionInfo;
        this.zhaokaoDivider = zhaokaoDivider;
        this.remarkBanner = remarkBanner;
        this.remarkBannerContainer = remarkBannerContainer;
        this.matchPosition = matchPosition;
        this.regionDivider = regionDivider;
        this.subject = subject;
        this.issueTime = issueTime;
        this.issueTimeDivider = issueTimeDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed as rootView, typed more narrowly than the
        // View required by ViewBinding.
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows layout params from parent; attaching
        // is left to the flag check below.
        View root = inflater.inflate(R.layout.moment_zhaokao_item_view, parent, false);
        // Calling this with attachToParent true and a null parent throws at addView, before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoItemViewBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // The block ends in a return, so control reaches the code after it only through a break on
        // a null lookup. Falling through to the throw with every view found cannot happen.
        missingId: {
            id = R.id.avatar;
            // A view with this id whose class is not ImageView fails the typed assignment with
            // ClassCastException, not with the missing-view exception.
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.course;
            TextView course = rootView.findViewById(id);
            if (course == null) {
                break missingId;
            }

            id = R.id.course_space;
            // courseSpace is held as a plain View, so a view of any class with this id satisfies
            // the lookup; only its absence fails.
            View courseSpace = rootView.findViewById(id);
            if (courseSpace == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider_light;
            View dividerLight = rootView.findViewById(id);
            if (dividerLight == null) {
                break missingId;
            }

            id = R.id.enroll_status;
            // The assignment requires the found view to be a RoundCornerButton or a subclass of
            // it.
            RoundCornerButton enrollStatus = rootView.findViewById(id);
            if (enrollStatus == null) {
                break missingId;
            }

            id = R.id.feedback;
            ImageView feedback = rootView.findViewById(id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.job_container;
            // findViewById searches the whole subtree under rootView, so each id here can sit at
            // any depth, not only as a direct child.
            ConstraintLayout jobContainer = rootView.findViewById(id);
            if (jobContainer == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.proper_job;
            TextView properJob = rootView.findViewById(id);
            if (properJob == null) {
                break missingId;
            }

            id = R.id.recruit_num;
            TextView recruitNum = rootView.findViewById(id);
            if (recruitNum == null) {
                break missingId;
            }

            id = R.id.region;
            TextView region = rootView.findViewById(id);
            if (region == null) {
                break missingId;
            }

            id = R.id.region_space;
            View regionSpace = rootView.findViewById(id);
            if (regionSpace == null) {
                break missingId;
            }

            id = R.id.remark_update_time;
            TextView remarkUpdateTime = rootView.findViewById(id);
            if (remarkUpdateTime == null) {
                break missingId;
            }

            id = R.id.remark_update_time_container;
            // The container is typed as ShadowFrameLayout, so the layout must use that class or a
            // subclass for this id.
            ShadowFrameLayout remarkUpdateTimeContainer = rootView.findViewById(id);
            if (remarkUpdateTimeContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            // bottom_bar and the ids after it follow the same pattern, and their order here
            // decides which id is reported when several are missing.
            View bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.bottom_bar_divider;
            View bottomBarDivider = rootView.findViewById(id);
            if (bottomBarDivider == null) {
                break missingId;
            }

            id = R.id.feed_divider;
            // feed_divider is looked up like the dividers above: it is a plain View that must be
            // present but may be of any class.
            View feedDivider = rootView.findViewById(id);
            if (feedDivider == null) {
                break missingId;
            }

            id = R.id.position_info;
            View positionInfo = rootView.findViewById(id);
            if (positionInfo == null) {
                break missingId;
            }

            id = R.id.zhaokao_divider;
            View zhaokaoDivider = rootView.findViewById(id);
            if (zhaokaoDivider == null) {
                break missingId;
            }

            id = R.id.remark_banner;
            TextView remarkBanner = rootView.findViewById(id);
            if (remarkBanner == null) {
                break missingId;
            }

            id = R.id.remark_banner_container;
            // remarkBannerContainer is kept as a plain View, unlike the typed containers above, so
            // a view of any class with this id is accepted.
            View remarkBannerContainer = rootView.findViewById(id);
            if (remarkBannerContainer == null) {
                break missingId;
            }

            id = R.id.match_position;
            TextView matchPosition = rootView.findViewById(id);
            if (matchPosition == null) {
                break missingId;
            }

            id = R.id.region_divider;
            View regionDivider = rootView.findViewById(id);
            if (regionDivider == null) {
                break missingId;
            }

            id = R.id.subject;
            TextView subject = rootView.findViewById(id);
            if (subject == null) {
                break missingId;
            }

            id = R.id.issue_time;
            // issueTime and its divider are the last pair checked. If they are missing along with
            // an earlier view, the earlier id is the one the message shows.
            TextView issueTime = rootView.findViewById(id);
            if (issueTime == null) {
                break missingId;
            }

            // This is the last lookup. If it succeeds, all twenty-nine children were found and the
            // constructor below runs.
            id = R.id.issue_time_divider;
            View issueTimeDivider = rootView.findViewById(id);
            if (issueTimeDivider == null) {
                break missingId;
            }

            // The argument order mirrors the constructor's parameter list. The root is cast to
            // LinearLayout here, so a root of another type throws ClassCastException after every
            // lookup has already succeeded.
            return new MomentZhaokaoItemViewBinding((LinearLayout) rootView, avatar, course,
                    courseSpace, date, divider, dividerLight, enrollStatus, feedback, jobContainer,
                    name, properJob, recruitNum, region, regionSpace, remarkUpdateTime,
                    remarkUpdateTimeContainer, title, bottomBar, bottomBarDivider, feedDivider, positionInfo, zhaokaoDivider, remarkBanner, remarkBannerContainer, matchPosition, regionDivider, subject, issueTime, issueTimeDivider);
        }
        // Example: if avatar is present but course is absent, the block breaks with id equal to
        // R.id.course, and the message reads the prefix followed by that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
