/*
 * Binds vip_cram_activity to an object holding its ConstraintLayout root and six children: an
 * ImageView read from backBtn, two FrameLayouts read from container and titleBar, TextViews read
 * from emptyView and title, and a RecyclerView. Both inflate overloads inflate that layout and
 * pass it to bind, which resolves the six children in a fixed order and throws on the first one
 * missing. The binding keeps no state beyond those final view references.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipCramActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout titleBar;

    /**
     * Assigns the views as given without checks; only bind guarantees they are non-null, so direct
     * callers must do the same.
     */
    public VipCramActivityBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView backButton,
            @NonNull FrameLayout container,
            @NonNull TextView emptyView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleView,
            @NonNull FrameLayout titleBar) {
        this.root = root;
        this.backButton = backButton;
        this.container = container;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCramActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root comes back detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCramActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the root is not attached here even
        // when parent is non-null.
        View root = inflater.inflate(R.layout.vip_cram_activity, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCramActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run backBtn, container, emptyView, recyclerView, title, titleBar; for example, a
        // layout missing only titleBar passes five lookups before the block is left and titleBar
        // is named.
        missingId: {
            id = R.id.backBtn;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            FrameLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // rootView is cast, not looked up, so a non-ConstraintLayout root throws
            // ClassCastException after all six children were found.
            return new VipCramActivityBinding((ConstraintLayout) rootView, backButton, container, emptyView, recyclerView,
                    titleView, titleBar);
        }
        // The last id assigned before the break is the missing one, and its full resource name
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
