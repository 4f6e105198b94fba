/*
 * Inflates or wraps moment_resume_level_choice_dialog and exposes its LinearLayout root and four
 * children: a close ImageView, a tip LinearLayout, a tip TextView and a FrameLayout container.
 * bind looks them up in that order and stops at the first absent one, so only that one is reported
 * even when several are missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

/** Binds the views of moment_resume_level_choice_dialog. */
public final class MomentResumeLevelChoiceDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final LinearLayout tipContainer;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final FrameLayout container;

    public MomentResumeLevelChoiceDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView, @NonNull LinearLayout tipContainer, @NonNull TextView tipView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.tipContainer = tipContainer;
        this.tipView = tipView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentResumeLevelChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentResumeLevelChoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so bind receives the layout root. When attachToParent is true the root
        // is added as the parent's last child, which requires a non-null parent.
        View root = inflater.inflate(R.layout.moment_resume_level_choice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentResumeLevelChoiceDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup, so at the break it holds the ID that findViewById could not
        // find.
        int id;
        missingId: {
            id = R.id.close_view;
            ImageView closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.tip_container;
            LinearLayout tipContainer = rootView.findViewById(id);
            if (tipContainer == null) {
                break missingId;
            }

            id = R.id.tip_view;
            TextView tipView = rootView.findViewById(id);
            if (tipView == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed root is not a LinearLayout.
            return new MomentResumeLevelChoiceDialogBinding((LinearLayout) rootView, closeView, tipContainer, tipView, container);
        }
        // For example, if tip_view and container are both absent, the break happens at tip_view
        // and the message names only that ID, ending in id/tip_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
