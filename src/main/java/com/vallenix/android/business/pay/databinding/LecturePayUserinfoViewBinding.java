/*
 * Binds the lecture_pay_userinfo_view layout. inflate creates it, and bind collects its arrow and
 * status children, throwing a NullPointerException that names the first missing id. The root must
 * be a RelativeLayout, and it is exposed under two fields.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;

public final class LecturePayUserinfoViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView; bind sets both from the root view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView statusView;

    public LecturePayUserinfoViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull ImageView arrowView, @NonNull TextView statusView) {
        this.rootView = rootView;
        this.container = container;
        this.arrowView = arrowView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LecturePayUserinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the view is added with parent.addView
     * after inflating.
     */
    @NonNull
    public static LecturePayUserinfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.lecture_pay_userinfo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LecturePayUserinfoViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root itself, so no lookup can fail for it. A root that is not a
            // RelativeLayout throws ClassCastException here, before any id is checked.
            RelativeLayout container = (RelativeLayout) rootView;

            // id is assigned before each lookup so that the message below names the view that was
            // not found.
            id = R.id.pay_user_info_arrow;
            ImageView arrowView = rootView.findViewById(id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.pay_user_info_status;
            TextView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            return new LecturePayUserinfoViewBinding((RelativeLayout) rootView, container, arrowView, statusView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
