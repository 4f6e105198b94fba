/*
 * Binds the moment_position_compare_activity layout: a title bar, a top header view, a
 * RecyclerView, and a container holding a sticky header. The sticky header is an included layout,
 * so bind wraps the view found under its id in a MomentCompareItemHeaderBinding and exposes that
 * nested binding instead of the raw view. As in the sibling bindings, both inflate overloads feed
 * bind, which either returns an instance with every field set or throws a NullPointerException
 * naming the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.compare.CompareTopHeaderView;

public final class MomentPositionCompareActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A binding, not a view; its root is the view found under R.id.header_sticky, and its own
     * children are reached through it.
     */
    @NonNull
    public final MomentCompareItemHeaderBinding headerSticky;

    /**
     * Looked up by its own id from the root, separately from headerSticky, so the binding does not
     * check that the sticky header sits inside it.
     */
    @NonNull
    public final LinearLayout headerStickyContainer;

    @NonNull
    public final CompareTopHeaderView headerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    public MomentPositionCompareActivityBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull MomentCompareItemHeaderBinding headerSticky,
                                                @NonNull LinearLayout headerStickyContainer,
                                                @NonNull CompareTopHeaderView headerView,
                                                @NonNull RecyclerView recyclerView,
                                                @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.headerSticky = headerSticky;
        this.headerStickyContainer = headerStickyContainer;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionCompareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionCompareActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params during inflation; the explicit addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_position_compare_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionCompareActivityBinding bind(@NonNull View rootView) {
        // Holds the raw root of the included header until it is wrapped in its own binding below.
        View headerSticky;
        // Tracks the id of the lookup in progress so a break leaves the failing id for the error
        // message.
        int id;
        missingId:
        {
            id = R.id.header_sticky;
            headerSticky = rootView.findViewById(id);
            if (headerSticky == null) {
                break missingId;
            }
            // The nested binding is built right after the lookup and before the remaining ids are
            // checked, so any exception from the included layout's bind leaves this method before
            // a later missing id could be reported.
            MomentCompareItemHeaderBinding binding_headerSticky = MomentCompareItemHeaderBinding.bind(headerSticky);

            id = R.id.header_sticky_container;
            LinearLayout headerStickyContainer = rootView.findViewById(id);
            if (headerStickyContainer == null) {
                break missingId;
            }

            id = R.id.header_view;
            CompareTopHeaderView headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast without a type check, so a root that is not a ConstraintLayout
            // throws ClassCastException here, after all lookups succeeded.
            return new MomentPositionCompareActivityBinding((ConstraintLayout) rootView, binding_headerSticky,
                    headerStickyContainer, headerView, recyclerView, titleBar);
        }
        // Reached only through a break; turns the failing id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
