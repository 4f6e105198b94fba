/*
 * Binds vip_course_filter_label_item_normal to an object with a RelativeLayout root, a title
 * TextView and a container field. Both inflate overloads inflate that layout and end in bind,
 * which looks up only the title child.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipCourseFilterLabelItemNormalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView titleView;

    /**
     * Parameters come in the order root, titleView, container, unlike the field order; bind passes
     * the same RelativeLayout as both root and container.
     */
    public VipCourseFilterLabelItemNormalBinding(
            @NonNull RelativeLayout root,
            @NonNull TextView titleView,
            @NonNull RelativeLayout container) {
        this.root = root;
        this.container = container;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCourseFilterLabelItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCourseFilterLabelItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies the root's layout params; the inflater never attaches
        // it.
        View root = inflater.inflate(R.layout.vip_course_filter_label_item_normal, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCourseFilterLabelItemNormalBinding bind(@NonNull View rootView) {
        // The root layout doubles as the item container; the title child is required.
        int id;
        missingId: {
            id = R.id.title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // Both RelativeLayout casts apply to the same view, so a root of another type throws
            // ClassCastException once, before anything is built.
            return new VipCourseFilterLabelItemNormalBinding((RelativeLayout) rootView, titleView,
                    (RelativeLayout) rootView);
        }
        // Only R.id.title can be missing here, so this message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
