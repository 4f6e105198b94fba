/*
 * Holds the floating entry's FrameLayout root, its entry text and its close image. The inflate
 * overloads inflate the layout unattached and hand it to bind. bind looks up resume_entry and then
 * close_button, and throws with the resource name of the first one not found.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

/** Binds the views of moment_zhaokao_resume_float. */
public final class MomentZhaokaoResumeFloatBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView resumeEntry;

    @NonNull
    public final ImageView closeButton;

    public MomentZhaokaoResumeFloatBinding(@NonNull FrameLayout rootView, @NonNull TextView resumeEntry, @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.resumeEntry = resumeEntry;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoResumeFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoResumeFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent passed here only shapes the root's layout params; it is added as a child only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_zhaokao_resume_float, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoResumeFloatBinding bind(@NonNull View rootView) {
        int id;
        // If both views are missing, the message names resume_entry, because it is checked first.
        missingId: {
            id = R.id.resume_entry;
            TextView resumeEntry = rootView.findViewById(id);
            if (resumeEntry == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new MomentZhaokaoResumeFloatBinding((FrameLayout) rootView, resumeEntry, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
