/*
 * Binds the item_course_label layout, a LinearLayout holding one required TextView, to typed
 * fields. Both inflate methods inflate the layout and call bind. bind either returns the binding
 * or throws, naming the course_text id if that view is absent.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;

public final class ItemCourseLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView courseText;

    public ItemCourseLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView courseText) {
        this.rootView = rootView;
        this.courseText = courseText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent only supplies layout params for the root; attaching, when asked for, happens
        // via addView below with a non-null parent.
        View root = inflater.inflate(R.layout.item_course_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseLabelBinding bind(@NonNull View rootView) {
        // id is set before the lookup so that, when the labelled block is left by break, it still
        // holds the id that was not found.
        int id;
        missingId: {
            id = R.id.course_text;
            TextView courseText = rootView.findViewById(id);
            if (courseText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so another root type throws
            // ClassCastException here.
            return new ItemCourseLabelBinding((LinearLayout) rootView, courseText);
        }
        // Converts the int id into its package:type/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
