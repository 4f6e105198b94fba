/*
 * Collects thirteen child views of R.layout.mp4_activity, each found by ID, plus the root into
 * final fields, so callers use typed references instead of repeated lookups. inflate inflates the
 * layout, adds it to a parent if asked, and delegates to bind. bind searches the tree for each ID
 * in a fixed order and builds the holder only when every one is found; otherwise it throws, naming
 * the first missing ID. The root is held twice, as rootView and rootContainer. Several fields use
 * project view classes, so the layout must put views of those classes, or subclasses, under their
 * IDs.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.mark.MarkListView;
import com.vallenix.android.module.video.play.common.ui.SpeedSwitchView;
import com.vallenix.android.module.video.play.mp4.Mp4QualitySwitchView;

public final class Mp4ActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bottomBarContainer;

    @NonNull
    public final LinearLayout episodeNodeContainer;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final LinearLayout landRightArea;

    /**
     * Typed as plain View, so a view of any class under lock_screen_cover passes the lookup, and
     * only the View API is reachable through this field.
     */
    @NonNull
    public final View lockScreenCover;

    @NonNull
    public final MarkListView markList;

    @NonNull
    public final LinearLayout middleBarContainer;

    @NonNull
    public final LinearLayout moreMenuContainer;

    @NonNull
    public final LinearLayout portBottomArea;

    @NonNull
    public final Mp4QualitySwitchView qualitySwitch;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final SpeedSwitchView speedSwitch;

    @NonNull
    public final FrameLayout topBarContainer;

    @NonNull
    public final ConstraintLayout videoArea;

    /**
     * Stores the references as given, with no checks. bind is the path that confirms each one is
     * non-null and was found in the tree under rootView.
     */
    public Mp4ActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bottomBarContainer, @NonNull LinearLayout episodeNodeContainer,
            @NonNull LinearLayout inputContainer, @NonNull LinearLayout landRightArea,
            @NonNull View lockScreenCover, @NonNull MarkListView markList,
            @NonNull LinearLayout middleBarContainer, @NonNull LinearLayout moreMenuContainer,
            @NonNull LinearLayout portBottomArea, @NonNull Mp4QualitySwitchView qualitySwitch,
            @NonNull ConstraintLayout rootContainer, @NonNull SpeedSwitchView speedSwitch,
            @NonNull FrameLayout topBarContainer, @NonNull ConstraintLayout videoArea) {
        this.rootView = rootView;
        this.bottomBarContainer = bottomBarContainer;
        this.episodeNodeContainer = episodeNodeContainer;
        this.inputContainer = inputContainer;
        this.landRightArea = landRightArea;
        this.lockScreenCover = lockScreenCover;
        this.markList = markList;
        this.middleBarContainer = middleBarContainer;
        this.moreMenuContainer = moreMenuContainer;
        this.portBottomArea = portBottomArea;
        this.qualitySwitch = qualitySwitch;
        this.rootContainer = rootContainer;
        this.speedSwitch = speedSwitch;
        this.topBarContainer = topBarContainer;
        this.videoArea = videoArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mp4ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mp4ActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only shapes the root's layout params here. Passing
        // attachToParent true with a null parent makes the addView call throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.mp4_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mp4ActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom and id is set before each one, so the exception names the
        // first absent ID in this order. For example, if both mark_list and video_area are
        // missing, the break happens at mark_list and the message reports only that one.
        missingId: {
            id = R.id.bottom_bar_container;
            FrameLayout bottomBarContainer = rootView.findViewById(id);
            if (bottomBarContainer == null) {
                break missingId;
            }

            id = R.id.episode_node_container;
            LinearLayout episodeNodeContainer = rootView.findViewById(id);
            if (episodeNodeContainer == null) {
                break missingId;
            }

            id = R.id.input_container;
            LinearLayout inputContainer = rootView.findViewById(id);
            if (inputContainer == null) {
                break missingId;
            }

            id = R.id.land_right_area;
            LinearLayout landRightArea = rootView.findViewById(id);
            if (landRightArea == null) {
                break missingId;
            }

            id = R.id.lock_screen_cover;
            View lockScreenCover = rootView.findViewById(id);
            if (lockScreenCover == null) {
                break missingId;
            }

            id = R.id.mark_list;
            MarkListView markList = rootView.findViewById(id);
            if (markList == null) {
                break missingId;
            }

            id = R.id.middle_bar_container;
            LinearLayout middleBarContainer = rootView.findViewById(id);
            if (middleBarContainer == null) {
                break missingId;
            }

            id = R.id.more_menu_container;
            LinearLayout moreMenuContainer = rootView.findViewById(id);
            if (moreMenuContainer == null) {
                break missingId;
            }

            id = R.id.port_bottom_area;
            LinearLayout portBottomArea = rootView.findViewById(id);
            if (portBottomArea == null) {
                break missingId;
            }

            id = R.id.quality_switch;
            // The assignment casts to Mp4QualitySwitchView. A view of a different class under
            // quality_switch throws ClassCastException instead of taking the missing-ID path.
            Mp4QualitySwitchView qualitySwitch = rootView.findViewById(id);
            if (qualitySwitch == null) {
                break missingId;
            }

            // rootContainer is the root itself, not a lookup, so it can never trigger the
            // missing-ID branch. The cast fails with ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.speed_switch;
            SpeedSwitchView speedSwitch = rootView.findViewById(id);
            if (speedSwitch == null) {
                break missingId;
            }

            id = R.id.top_bar_container;
            FrameLayout topBarContainer = rootView.findViewById(id);
            if (topBarContainer == null) {
                break missingId;
            }

            id = R.id.video_area;
            ConstraintLayout videoArea = rootView.findViewById(id);
            if (videoArea == null) {
                break missingId;
            }

            return new Mp4ActivityBinding((ConstraintLayout) rootView, bottomBarContainer,
                    episodeNodeContainer, inputContainer, landRightArea, lockScreenCover, markList,
                    middleBarContainer, moreMenuContainer, portBottomArea, qualitySwitch,
                    rootContainer, speedSwitch, topBarContainer, videoArea);
        }
        // Reaching here means a lookup returned null. getResourceName turns the int ID into its
        // package:type/entry name for the message, and it throws Resources.NotFoundException if id
        // is not known to these Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
