/*
 * Binds the moment_zhaokao_num_view layout: a ConstraintLayout with a text view at num_info and an
 * image view at num_info_bg. inflate produces the root, and bind looks up num_info and then
 * num_info_bg. If either is absent it throws a NullPointerException named after the first missing
 * ID; otherwise it returns the binding with both views typed.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentZhaokaoNumViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView numInfoView;

    @NonNull
    public final ImageView numInfoBgView;

    public MomentZhaokaoNumViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView numInfoView, @NonNull ImageView numInfoBgView) {
        this.rootView = rootView;
        this.numInfoView = numInfoView;
        this.numInfoBgView = numInfoBgView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoNumViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoNumViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false gives the root the parent's layout
        // parameters. The decision to attach is left to the next step.
        View root = inflater.inflate(R.layout.moment_zhaokao_num_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoNumViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.num_info;
            // The generic findViewById takes its type from the variable here. A view with this ID
            // but an unrelated type therefore fails with ClassCastException rather than with the
            // missing-view error.
            TextView numInfoView = rootView.findViewById(id);
            if (numInfoView == null) {
                break missingId;
            }

            id = R.id.num_info_bg;
            ImageView numInfoBgView = rootView.findViewById(id);
            if (numInfoBgView == null) {
                break missingId;
            }

            return new MomentZhaokaoNumViewBinding((ConstraintLayout) rootView, numInfoView,
                    numInfoBgView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
