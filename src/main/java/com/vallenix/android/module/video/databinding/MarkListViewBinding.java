/*
 * Wraps the view tree inflated from R.layout.mark_list_view in an object with one final field per
 * required view. Both inflate overloads inflate that layout and pass its root to bind. bind finds
 * each child by ID and either returns a filled holder or throws when one is absent. rootView and
 * rootContainer refer to the same object, the root cast to ConstraintLayout, and getRoot returns
 * it to meet the ViewBinding contract.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.video.R;
import com.google.android.material.tabs.TabLayout;

public final class MarkListViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout backgroundContainer;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public MarkListViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout backgroundContainer, @NonNull ConstraintLayout rootContainer,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backgroundContainer = backgroundContainer;
        this.rootContainer = rootContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent forced to false still lets a non-null parent supply layout
        // params for the root. The explicit addView below does the attaching, so parent must be
        // non-null whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.mark_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkListViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first missing
        // view. For example, if background_container is found but tab_layout is absent, the
        // message names tab_layout and view_pager is never searched.
        missingId: {
            id = R.id.background_container;
            ConstraintLayout backgroundContainer = rootView.findViewById(id);
            if (backgroundContainer == null) {
                break missingId;
            }

            // No lookup happens here: the root itself serves as rootContainer, and the cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new MarkListViewBinding((ConstraintLayout) rootView, backgroundContainer,
                    rootContainer, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
