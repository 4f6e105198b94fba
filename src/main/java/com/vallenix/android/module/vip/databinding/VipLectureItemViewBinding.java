/*
 * View binding for the lecture item layout. inflate creates the layout's root without attaching
 * it, adds it to parent when asked, and then bind looks up the four text views by id and wraps
 * them with the root. bind casts the root, so the layout's root must be a LinearLayout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

/**
 * Binding for vip_lecture_item_view.xml: a lecture's label, title, subtitle and action button.
 */
public final class VipLectureItemViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionButton;

    public VipLectureItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView,
            @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView actionButton) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipLectureItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added by hand, so the view handed to bind is the layout's own
        // root rather than parent.
        View root = inflater.inflate(R.layout.vip_lecture_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipLectureItemViewBinding bind(@NonNull View rootView) {
        // Each field is found by its id under rootView, in the order the constructor takes them.
        return new VipLectureItemViewBinding((LinearLayout) rootView, rootView.findViewById(R.id.labelView),
                rootView.findViewById(R.id.titleView), rootView.findViewById(R.id.subtitleView),
                rootView.findViewById(R.id.actionButton));
    }
}
