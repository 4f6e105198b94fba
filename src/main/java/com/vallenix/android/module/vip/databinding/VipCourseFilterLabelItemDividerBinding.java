/*
 * Binds vip_course_filter_label_item_divider, a layout with no child ids to resolve, so the
 * binding holds only its RelativeLayout root.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipCourseFilterLabelItemDividerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public VipCourseFilterLabelItemDividerBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipCourseFilterLabelItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCourseFilterLabelItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params; attaching happens in the branch below.
        View root = inflater.inflate(R.layout.vip_course_filter_label_item_divider, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCourseFilterLabelItemDividerBinding bind(@NonNull View rootView) {
        // In place of child lookups the only check is on rootView itself; a null argument throws
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout throws ClassCastException here.
        return new VipCourseFilterLabelItemDividerBinding((RelativeLayout) rootView);
    }
}
