/*
 * Binds the views of the hidden_lecture_list_activity layout to typed final fields, so callers
 * reach them without doing their own lookups. Both inflate methods inflate the layout and then
 * call bind. A caller with an already inflated root calls bind directly. bind looks up each
 * required id under the root and either builds the binding or throws, naming the first id it could
 * not find, so a constructed binding never holds a null view.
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

public final class HiddenLectureListActivityBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot; bind casts it to ConstraintLayout without
     * checking.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView empty;

    /**
     * Holds the same object as rootView, because bind fills it by casting the root rather than by
     * an id lookup, so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    public HiddenLectureListActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup, @NonNull View divider, @NonNull TextView empty, @NonNull ConstraintLayout root, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.divider = divider;
        this.empty = empty;
        this.root = root;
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
    public static HiddenLectureListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HiddenLectureListActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params of the parent's type
        // for the root; attaching is left false here and done by the explicit addView below.
        View root = inflater.inflate(R.layout.hidden_lecture_list_activity, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HiddenLectureListActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in a fixed order, so if both divider and empty are absent the exception
        // names divider, the one checked first.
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

            // A root that is not a ConstraintLayout fails here with ClassCastException instead of
            // the missing-view exception below.
            ConstraintLayout root = (ConstraintLayout) rootView;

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

            return new HiddenLectureListActivityBinding((ConstraintLayout) rootView, contentGroup,
                    divider, empty, root, tabLayout, titleBar, viewPager);
        }
        // getResourceName turns the numeric id into its full name in the form package:type/entry,
        // so the message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
