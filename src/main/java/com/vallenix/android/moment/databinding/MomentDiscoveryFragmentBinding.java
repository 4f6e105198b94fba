/*
 * Holds the twenty child views of the discovery fragment layout, from the app bar and background
 * images to the tab layout and view pager. Here bind only casts the root, and the constructor
 * looks up each field through find. find throws a NullPointerException with the id's resource name
 * when a view is absent. inflate builds the layout, optionally attaches it and ends in bind, so a
 * missing view surfaces from inflate too.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vallenix.android.moment.R;

/**
 * Binds the views of moment_discovery_fragment, each field named after its view's id.
 */
public final class MomentDiscoveryFragmentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /** R.id.app_bar */
    @NonNull
    public final AppBarLayout appBar;

    /** R.id.discovery_background */
    @NonNull
    public final ImageView discoveryBackground;

    /** R.id.community_entry */
    @NonNull
    public final TextView communityEntry;

    /** R.id.discovery_header */
    @NonNull
    public final FrameLayout discoveryHeader;

    /** R.id.discovery_content */
    @NonNull
    public final LinearLayout discoveryContent;

    /** R.id.publish_button */
    @NonNull
    public final TextView publishButton;

    /** R.id.community_closed_view */
    @NonNull
    public final View communityClosedView;

    /** R.id.error_view */
    @NonNull
    public final TextView errorView;

    /** R.id.notification_count */
    @NonNull
    public final TextView notificationCount;

    /** R.id.floating_audio_container */
    @NonNull
    public final FrameLayout floatingAudioContainer;

    /** R.id.notification_entry */
    @NonNull
    public final FrameLayout notificationEntry;

    /** R.id.follow_red_dot */
    @NonNull
    public final View followRedDot;

    /** R.id.notification_count_container */
    @NonNull
    public final FrameLayout notificationCountContainer;

    /** R.id.search_bar */
    @NonNull
    public final TextView searchBar;

    /** R.id.sticky_header */
    @NonNull
    public final LinearLayout stickyHeader;

    /** R.id.header_background */
    @NonNull
    public final ImageView headerBackground;

    /** R.id.community_avatar */
    @NonNull
    public final ImageView communityAvatar;

    /** R.id.tab_layout */
    @NonNull
    public final TabLayout tabLayout;

    /** R.id.search_icon */
    @NonNull
    public final ImageView searchIcon;

    /** R.id.view_pager */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Lookups run in field order, starting from app_bar, so when several views are absent the
     * first one in this list is reported. Each call's type is taken from the field it is assigned
     * to.
     */
    public MomentDiscoveryFragmentBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.appBar = find(rootView, R.id.app_bar);
        this.discoveryBackground = find(rootView, R.id.discovery_background);
        this.communityEntry = find(rootView, R.id.community_entry);
        this.discoveryHeader = find(rootView, R.id.discovery_header);
        this.discoveryContent = find(rootView, R.id.discovery_content);
        this.publishButton = find(rootView, R.id.publish_button);
        this.communityClosedView = find(rootView, R.id.community_closed_view);
        this.errorView = find(rootView, R.id.error_view);
        this.notificationCount = find(rootView, R.id.notification_count);
        this.floatingAudioContainer = find(rootView, R.id.floating_audio_container);
        this.notificationEntry = find(rootView, R.id.notification_entry);
        this.followRedDot = find(rootView, R.id.follow_red_dot);
        this.notificationCountContainer = find(rootView, R.id.notification_count_container);
        this.searchBar = find(rootView, R.id.search_bar);
        this.stickyHeader = find(rootView, R.id.sticky_header);
        this.headerBackground = find(rootView, R.id.header_background);
        this.communityAvatar = find(rootView, R.id.community_avatar);
        this.tabLayout = find(rootView, R.id.tab_layout);
        this.searchIcon = find(rootView, R.id.search_icon);
        this.viewPager = find(rootView, R.id.view_pager);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the root get layout params from it without
        // being attached. The addView below does the attaching and needs a non-null parent when
        // the flag is true.
        View root = inflater.inflate(R.layout.moment_discovery_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentDiscoveryFragmentBinding bind(@NonNull View rootView) {
        // The cast fails with ClassCastException if the root is not a CoordinatorLayout, before
        // any child lookup runs.
        return new MomentDiscoveryFragmentBinding((CoordinatorLayout) rootView);
    }

    /**
     * V is inferred from the assignment target, and because of erasure the cast here checks
     * nothing. A view of the wrong class under an id fails with ClassCastException in the
     * constructor, at the assignment, rather than here.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> V find(View rootView, int id) {
        V view = (V) rootView.findViewById(id);
        // Only the null check is enforced here, so a missing id is reported by its resource name.
        // For example, a layout without search_icon throws with that id's name.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
