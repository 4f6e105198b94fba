/*
 * Wraps the feedback problem item layout, which is a single TextView, so the binding holds just
 * that root. inflate produces the view, and bind null-checks and casts it. No lookups by id run,
 * so no missing-view error can occur here.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;

public final class SnManageFeedbackProblemItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public SnManageFeedbackProblemItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SnManageFeedbackProblemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnManageFeedbackProblemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching, when asked, happens through parent.addView, so a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.sn_manage_feedback_problem_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnManageFeedbackProblemItemBinding bind(@NonNull View rootView) {
        // Rejects null with message rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a TextView, the only shape check
        // this binding makes.
        return new SnManageFeedbackProblemItemBinding((TextView) rootView);
    }
}
