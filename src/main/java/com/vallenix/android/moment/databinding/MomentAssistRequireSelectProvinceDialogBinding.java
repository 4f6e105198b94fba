/*
 * Binds the moment_assist_require_select_province_dialog layout, a FrameLayout root holding a
 * close ImageView and a RequireSelectProvinceView named regionView. inflate creates the root and
 * hands it to bind. bind resolves close and then region_view by id and returns a binding only when
 * both are present.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition.RequireSelectProvinceView;

public final class MomentAssistRequireSelectProvinceDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RequireSelectProvinceView regionView;

    public MomentAssistRequireSelectProvinceDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView close, @NonNull RequireSelectProvinceView regionView) {
        this.rootView = rootView;
        this.close = close;
        this.regionView = regionView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so the returned root is detached and the caller decides where
     * it is added.
     */
    @NonNull
    public static MomentAssistRequireSelectProvinceDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistRequireSelectProvinceDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_assist_require_select_province_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAssistRequireSelectProvinceDialogBinding bind(@NonNull View rootView) {
        int id;
        // If close is missing, region_view is never searched; the throw below reports R.id.close.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.region_view;
            // A view found under region_view that is not a RequireSelectProvinceView makes this
            // cast throw ClassCastException instead of the missing-view exception.
            RequireSelectProvinceView regionView = (RequireSelectProvinceView) rootView.findViewById(id);
            if (regionView == null) {
                break missingId;
            }

            return new MomentAssistRequireSelectProvinceDialogBinding((FrameLayout) rootView, close,
                    regionView);
        }
        // The int id is turned back into its resource name so the message names the missing view
        // rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
