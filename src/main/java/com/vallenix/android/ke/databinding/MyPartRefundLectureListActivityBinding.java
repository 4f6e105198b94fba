/*
 * Holds typed references to the refund lecture list screen: a title bar, tab layout, view pager,
 * divider, empty-state text and a ConstraintLayout Group, all under a ConstraintLayout root. The
 * static inflate methods build the view tree from the layout and pass it to bind. bind looks up
 * every child by ID and either returns a fully filled instance or throws. The fields are final, so
 * one instance stays tied to the one tree it was bound from.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;

public final class MyPartRefundLectureListActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView empty;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;

    public MyPartRefundLectureListActivityBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull Group contentGroup,
                                                  @NonNull View divider,
                                                  @NonNull TextView empty,
                                                  @NonNull ConstraintLayout rootLayout,
                                                  @NonNull TabLayout tabLayout,
                                                  @NonNull TitleBar titleBar,
                                                  @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.divider = divider;
        this.empty = empty;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyPartRefundLectureListActivityBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the first
        // view that was not found.
        int id;
        // Each null lookup breaks out of this labeled block, skips the constructor and falls
        // through to the exception below; only a run in which every lookup succeeds returns.
        missingId: {
            id = R.id.content_group;
            Group contentGroup = rootView.findViewById(id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.empty;
            TextView empty = rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }

            // rootLayout is not searched for: it is the root cast to ConstraintLayout, and a root
            // of another type throws ClassCastException here, before tab_layout is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new MyPartRefundLectureListActivityBinding((ConstraintLayout) rootView, contentGroup,
                    divider, empty, rootLayout, tabLayout, titleBar, viewPager);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so a missing
        // tab_layout is reported by name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyPartRefundLectureListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no layout params from a parent and is in no
        // hierarchy until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyPartRefundLectureListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but attach is
        // always false here. The inflater would return the parent if attach were true, so
        // attaching is done below to keep the layout root as the returned view.
        View root = inflater.inflate(R.layout.my_part_refund_lecture_list_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
