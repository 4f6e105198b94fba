/*
 * Inflates or wraps moment_tab_exam_experience_fragment and exposes its LinearLayout root, a
 * TabLayout, a sort TextView and a ViewPager2. bind checks them in that order. The tabs and pager
 * are only found here; linking them to each other and to page content is left to callers.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vallenix.android.moment.R;

/** Binds the views of moment_tab_exam_experience_fragment. */
public final class MomentTabExamExperienceFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView sortButton;

    @NonNull
    public final ViewPager2 viewPager;

    public MomentTabExamExperienceFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull TextView sortButton, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.sortButton = sortButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentTabExamExperienceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Used without a parent, the fragment root is returned detached and its own layout_
        // attributes go unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentTabExamExperienceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true the root is appended to parent after inflation; that path
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.moment_tab_exam_experience_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentTabExamExperienceFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the break leaves it on the first child not found.
        int id;
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.sort_button;
            TextView sortButton = rootView.findViewById(id);
            if (sortButton == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new MomentTabExamExperienceFragmentBinding((LinearLayout) rootView, tabLayout, sortButton, viewPager);
        }
        // For example, with only view_pager missing, tab_layout and sort_button are found first
        // and the message ends in id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
