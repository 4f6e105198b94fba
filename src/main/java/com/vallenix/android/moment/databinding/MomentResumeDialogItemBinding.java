/*
 * Inflates or wraps moment_resume_dialog_item, a FrameLayout root with a single TextView, title.
 * The inflate overloads delegate to bind, which fails fast if title is missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

/** Binds the views of moment_resume_dialog_item. */
public final class MomentResumeDialogItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView title;

    public MomentResumeDialogItemBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentResumeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the item root comes back detached and its XML layout_ attributes
        // are ignored, because no parent generates layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentResumeDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root itself. addView on a null
        // parent throws when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_resume_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentResumeDialogItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Casting requires the root to be a FrameLayout; any other view type throws
            // ClassCastException.
            return new MomentResumeDialogItemBinding((FrameLayout) rootView, title);
        }
        // id can only be the title ID here, so the message ends in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
