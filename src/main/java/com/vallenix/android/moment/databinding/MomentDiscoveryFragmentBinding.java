package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vallenix.android.moment.R;

import unnamed.ViewBinding2;

/**
 * Binds the views of moment_discovery_fragment. The fields keep the short names that the discovery
 * page reads them by; each view's id tells what it is.
 */
public final class MomentDiscoveryFragmentBinding implements ViewBinding2 {
    @NonNull
    public final CoordinatorLayout rootView;

    /** R.id.app_bar */
    @NonNull
    public final AppBarLayout c;

    /** R.id.discovery_background */
    @NonNull
    public final ImageView d;

    /** R.id.community_entry */
    @NonNull
    public final TextView e;

    /** R.id.discovery_header */
    @NonNull
    public final FrameLayout f;

    /** R.id.discovery_content */
    @NonNull
    public final LinearLayout g;

    /** R.id.publish_button */
    @NonNull
    public final TextView h;

    /** R.id.community_closed_view */
    @NonNull
    public final View i;

    /** R.id.error_view */
    @NonNull
    public final TextView k;

    /** R.id.notification_count */
    @NonNull
    public final TextView l;

    /** R.id.floating_audio_container */
    @NonNull
    public final FrameLayout m;

    /** R.id.notification_entry */
    @NonNull
    public final FrameLayout o;

    /** R.id.follow_red_dot */
    @NonNull
    public final View p;

    /** R.id.notification_count_container */
    @NonNull
    public final FrameLayout q;

    /** R.id.search_bar */
    @NonNull
    public final TextView r;

    /** R.id.sticky_header */
    @NonNull
    public final LinearLayout t;

    /** R.id.header_background */
    @NonNull
    public final ImageView u;

    /** R.id.community_avatar */
    @NonNull
    public final ImageView v;

    /** R.id.tab_layout */
    @NonNull
    public final TabLayout x;

    /** R.id.search_icon */
    @NonNull
    public final ImageView z;

    /** R.id.view_pager */
    @NonNull
    public final ViewPager2 C;

    public MomentDiscoveryFragmentBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.c = find(rootView, R.id.app_bar);
        this.d = find(rootView, R.id.discovery_background);
        this.e = find(rootView, R.id.community_entry);
        this.f = find(rootView, R.id.discovery_header);
        this.g = find(rootView, R.id.discovery_content);
        this.h = find(rootView, R.id.publish_button);
        this.i = find(rootView, R.id.community_closed_view);
        this.k = find(rootView, R.id.error_view);
        this.l = find(rootView, R.id.notification_count);
        this.m = find(rootView, R.id.floating_audio_container);
        this.o = find(rootView, R.id.notification_entry);
        this.p = find(rootView, R.id.follow_red_dot);
        this.q = find(rootView, R.id.notification_count_container);
        this.r = find(rootView, R.id.search_bar);
        this.t = find(rootView, R.id.sticky_header);
        this.u = find(rootView, R.id.header_background);
        this.v = find(rootView, R.id.community_avatar);
        this.x = find(rootView, R.id.tab_layout);
        this.z = find(rootView, R.id.search_icon);
        this.C = find(rootView, R.id.view_pager);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_discovery_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentDiscoveryFragmentBinding bind(@NonNull View rootView) {
        return new MomentDiscoveryFragmentBinding((CoordinatorLayout) rootView);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V find(View rootView, int id) {
        V view = (V) rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
