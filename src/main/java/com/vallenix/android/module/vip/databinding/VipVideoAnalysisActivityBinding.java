/*
 * Binds the vip_video_analysis_activity layout: a ConstraintLayout root with a title bar, a tab
 * strip and a ViewPager2 for content. inflate loads the layout and passes its root to bind. bind
 * looks up content_pager, tab_layout and title_bar in that order. The binding is built only if all
 * three exist; otherwise the first missing id is named in a NullPointerException.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.google.android.material.tabs.TabLayout;

public final class VipVideoAnalysisActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewPager2 contentPager;

    /**
     * Typed with the imported com.google.android.material.tabs.TabLayout, so the view under
     * tab_layout must be of that class.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    public VipVideoAnalysisActivityBinding(@NonNull ConstraintLayout root,
            @NonNull ViewPager2 contentPager, @NonNull TabLayout tabLayout,
            @NonNull TitleBar titleBar) {
        this.root = root;
        this.contentPager = contentPager;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipVideoAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes are not applied as layout
        // params and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipVideoAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params while attach is false. The addView below attaches the
        // root and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.vip_video_analysis_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipVideoAnalysisActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out with id still set to it. If content_pager and title_bar are
        // both absent, content_pager is reported because it is checked first.
        missingId: {
            id = R.id.content_pager;
            ViewPager2 contentPager = rootView.findViewById(id);
            if (contentPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Same id and TitleBar type as in VipSystemClassRightsActivityBinding.
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast runs only after all three children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new VipVideoAnalysisActivityBinding((ConstraintLayout) rootView, contentPager,
                    tabLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
