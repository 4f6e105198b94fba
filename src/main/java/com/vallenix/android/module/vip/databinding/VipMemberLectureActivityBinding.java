/*
 * Gives typed access to the views of the vip_member_lecture_activity layout: a ConstraintLayout
 * root with a content FrameLayout, a RecyclerView, a one-page tab layout, a tab divider view, a
 * title bar, a top background image and an included header. The header view is passed to
 * VipMemberLectureHeaderBinding.bind, so its children are reached through headerVip and that bind
 * reports any of them that are missing. inflate builds the tree and delegates to bind, which
 * checks ids in a fixed order.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayoutOnePage;

public final class VipMemberLectureActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Wraps the view with id header_vip; this binding's getRoot() returns that view, not this
     * screen's root.
     */
    @NonNull
    public final VipMemberLectureHeaderBinding headerVip;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as plain View, so any view class under tab_bottom_divider is accepted.
     */
    @NonNull
    public final View tabBottomDivider;

    @NonNull
    public final TabLayoutOnePage tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView topBg;

    public VipMemberLectureActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentContainer, @NonNull VipMemberLectureHeaderBinding headerVip,
            @NonNull RecyclerView recyclerView, @NonNull View tabBottomDivider,
            @NonNull TabLayoutOnePage tabLayout, @NonNull TitleBar titleBar, @NonNull ImageView topBg) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.headerVip = headerVip;
        this.recyclerView = recyclerView;
        this.tabBottomDivider = tabBottomDivider;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipMemberLectureActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Any null lookup breaks out with id set to the missing id; the return is reached only
        // when all seven ids resolve.
        missingId: {
            id = R.id.content_container;
            FrameLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.header_vip;
            View headerVip = rootView.findViewById(id);
            if (headerVip == null) {
                break missingId;
            }
            // Runs the header's own five lookups before recycler_view is checked; a missing header
            // child throws from there with that child's name.
            VipMemberLectureHeaderBinding binding_headerVip = VipMemberLectureHeaderBinding.bind(headerVip);

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tab_bottom_divider;
            View tabBottomDivider = rootView.findViewById(id);
            if (tabBottomDivider == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayoutOnePage tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = rootView.findViewById(id);
            if (topBg == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root that is not a ConstraintLayout throws
            // ClassCastException here after every lookup passed.
            return new VipMemberLectureActivityBinding((ConstraintLayout) rootView, contentContainer,
                    binding_headerVip, recyclerView, tabBottomDivider, tabLayout, titleBar, topBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipMemberLectureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberLectureActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the layout's own root is returned and bound; addView
        // attaches it to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.vip_member_lecture_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
