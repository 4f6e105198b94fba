/*
 * Inflates or wraps moment_zhaokao_filter_banner and exposes its LinearLayout root and three
 * TextViews for region, category and status. Both inflate overloads end in bind, which finds the
 * three in that order and throws at the first missing one, naming it by resource name.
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

import com.vallenix.android.moment.R;

/** Binds the views of moment_zhaokao_filter_banner. */
public final class MomentZhaokaoFilterBannerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView regionView;

    @NonNull
    public final TextView categoryView;

    @NonNull
    public final TextView statusView;

    public MomentZhaokaoFilterBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView regionView, @NonNull TextView categoryView, @NonNull TextView statusView) {
        this.rootView = rootView;
        this.regionView = regionView;
        this.categoryView = categoryView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoFilterBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root built without a parent, so its XML layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoFilterBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind receives the banner root. The manual addView then
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.moment_zhaokao_filter_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoFilterBannerBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves it on the child that findViewById missed.
        int id;
        missingId: {
            id = R.id.region_view;
            TextView regionView = rootView.findViewById(id);
            if (regionView == null) {
                break missingId;
            }

            id = R.id.category_view;
            TextView categoryView = rootView.findViewById(id);
            if (categoryView == null) {
                break missingId;
            }

            id = R.id.status_view;
            TextView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new MomentZhaokaoFilterBannerBinding((LinearLayout) rootView, regionView, categoryView, statusView);
        }
        // For example, if category_view is absent, region_view was already found, status_view is
        // never looked up, and the message ends in id/category_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
