/*
 * Binds a view holding a single QMSwitchView. The layout is inflated into a parent the caller
 * supplies, handover is then found inside that parent, and the parent becomes the binding root. If
 * handover is missing, bind throws with the id's resource name.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.exercise.sujective.ui.QMSwitchView;
import com.vallenix.android.gwy.question.R;

public final class ExerciseSubjectiveSolutionControlViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final QMSwitchView handover;

    public ExerciseSubjectiveSolutionControlViewBinding(@NonNull View rootView,
            @NonNull QMSwitchView handover) {
        this.rootView = rootView;
        this.handover = handover;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveSolutionControlViewBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails early with a NullPointerException naming "parent", before the inflater is touched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent as the inflation root attaches the layout to it, so bind can search
        // parent for handover on the next line.
        inflater.inflate(R.layout.exercise_subjective_solution_control_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ExerciseSubjectiveSolutionControlViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.handover;
            QMSwitchView handover = rootView.findViewById(id);
            if (handover == null) {
                break missingId;
            }

            // No cast is applied, so the root may be any View, namely the parent that was given to
            // inflate.
            return new ExerciseSubjectiveSolutionControlViewBinding(rootView, handover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
