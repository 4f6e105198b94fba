/*
 * Binds vip_course_filter_label_dialog to an object holding its LinearLayout root, a ShadowLayout
 * read from R.id.ok as okLayout, and a RecyclerView. Both inflate overloads inflate that layout
 * and pass it to bind, which performs the two lookups and builds the object.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.lihang.ShadowLayout;

public final class VipCourseFilterLabelDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ShadowLayout okLayout;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Takes the views as given with no checks; only bind ensures they are non-null.
     */
    public VipCourseFilterLabelDialogBinding(
            @NonNull LinearLayout root,
            @NonNull ShadowLayout okLayout,
            @NonNull RecyclerView recycleView) {
        this.root = root;
        this.okLayout = okLayout;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCourseFilterLabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCourseFilterLabelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; a non-null parent only provides its layout
        // params.
        View root = inflater.inflate(R.layout.vip_course_filter_label_dialog, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCourseFilterLabelDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // ok is looked up before recycle_view, so when both are absent the exception names ok.
        missingId: {
            id = R.id.ok;
            ShadowLayout okLayout = rootView.findViewById(id);
            if (okLayout == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            // Casting rootView makes a non-LinearLayout root fail with ClassCastException.
            return new VipCourseFilterLabelDialogBinding((LinearLayout) rootView, okLayout, recycleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
