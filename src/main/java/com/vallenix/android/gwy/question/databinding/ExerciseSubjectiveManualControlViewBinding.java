/*
 * Binds a view that holds a QMSwitchView named handover and a ShadowLinearLayout named
 * uploadImage. The layout is inflated directly into a parent the caller supplies, and both
 * children are then located inside that parent, which becomes the binding root. bind searches for
 * handover first and upload_image second, and throws on the first one absent with its resource
 * name.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.exercise.sujective.ui.QMSwitchView;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

public final class ExerciseSubjectiveManualControlViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final QMSwitchView handover;

    @NonNull
    public final ShadowLinearLayout uploadImage;

    public ExerciseSubjectiveManualControlViewBinding(@NonNull View rootView,
            @NonNull QMSwitchView handover, @NonNull ShadowLinearLayout uploadImage) {
        this.rootView = rootView;
        this.handover = handover;
        this.uploadImage = uploadImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveManualControlViewBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent explicitly, before inflation, with an exception message naming the
        // parameter.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a parent attaches the layout to it, so the binding's rootView ends up
        // being that parent rather than a new view.
        inflater.inflate(R.layout.exercise_subjective_manual_control_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ExerciseSubjectiveManualControlViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.handover;
            QMSwitchView handover = rootView.findViewById(id);
            if (handover == null) {
                break missingId;
            }

            // Reached only when handover was found. If upload_image is missing, id is
            // R.id.upload_image when the block exits, and the message names that id.
            id = R.id.upload_image;
            ShadowLinearLayout uploadImage = rootView.findViewById(id);
            if (uploadImage == null) {
                break missingId;
            }

            // No cast is applied to rootView here, so any View type can serve as the root, unlike
            // the bindings rooted in a ConstraintLayout.
            return new ExerciseSubjectiveManualControlViewBinding(rootView, handover, uploadImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
