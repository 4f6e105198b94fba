/*
 * Gives typed access to a layout that holds one ImageView under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up the image by its id and then either builds the
 * binding or throws an exception that names the missing id.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.gwy.question.R;

public final class ExerciseReportAdvertFloatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Stores views that bind has already found; the constructor does no lookups or null checks of
     * its own.
     */
    public ExerciseReportAdvertFloatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseReportAdvertFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseReportAdvertFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attachToRoot false even when a parent is given, so the
        // parent only supplies layout params. Attaching happens on the next lines, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.exercise_report_advert_float, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseReportAdvertFloatBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The root is cast without a check, so bind throws ClassCastException when rootView is
            // not a ConstraintLayout, even if the image was found.
            return new ExerciseReportAdvertFloatBinding((ConstraintLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
