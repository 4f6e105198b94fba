/*
 * Binds the select-major dialog layout. inflate builds the view tree from its resource, and bind
 * looks up the close image and the ResumeSelectMajorView by ID. bind returns a binding whose final
 * fields hold those two views together with the FrameLayout root. A missing child ends in an
 * exception that names the first absent ID.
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
import com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition.ResumeSelectMajorView;

public final class MomentAssistResumeSelectMajorDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ResumeSelectMajorView majorView;

    public MomentAssistResumeSelectMajorDialogBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView close, @NonNull final ResumeSelectMajorView majorView) {
        this.rootView = rootView;
        this.close = close;
        this.majorView = majorView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentAssistResumeSelectMajorDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's LayoutParams; the root is always inflated unattached. It
     * is added with addView when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static MomentAssistResumeSelectMajorDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.moment_assist_resume_select_major_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAssistResumeSelectMajorDialogBinding bind(@NonNull final View rootView) {
        // id tracks the lookup in progress so the final throw names the missing view; close is
        // checked before major_view.
        int id = R.id.close;
        final ImageView close = (ImageView) rootView.findViewById(id);
        if (close != null) {
            id = R.id.major_view;
            final ResumeSelectMajorView majorView2 = (ResumeSelectMajorView) rootView.findViewById(id);
            if (majorView2 != null) {
                // The root is cast to FrameLayout only after both children are found, so a root of
                // another type gives ClassCastException.
                return new MomentAssistResumeSelectMajorDialogBinding((FrameLayout)rootView, close, majorView2);
            }
        }
        // For example, if close exists but major_view does not, id holds major_view when this line
        // runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
