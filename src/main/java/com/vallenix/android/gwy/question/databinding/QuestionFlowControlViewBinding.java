/*
 * Binds question_flow_control_view: a FrameLayout root containing an ImageView with id arrow, a
 * ShadowConstraintLayout with id control_button and a TextView with id control_text. The inflate
 * overloads produce the tree, and bind resolves the three children beneath the root. bind returns
 * a fully populated binding or throws on the first id that cannot be found.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class QuestionFlowControlViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView arrow;

    /**
     * bind sets no listeners on this or any other view; callers attach behaviour through this
     * field.
     */
    @NonNull
    public final ShadowConstraintLayout controlButton;

    @NonNull
    public final TextView controlText;

    public QuestionFlowControlViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
            @NonNull ShadowConstraintLayout controlButton, @NonNull TextView controlText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.controlButton = controlButton;
        this.controlText = controlText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionFlowControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the caller owns placing getRoot() into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionFlowControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation and attachment are separate steps; with attachToParent true, a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.question_flow_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionFlowControlViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Ids are checked in the order arrow, control_button, control_text; if arrow is missing,
        // the other two are never looked up and arrow is the name reported.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.control_button;
            ShadowConstraintLayout controlButton = rootView.findViewById(id);
            if (controlButton == null) {
                break missingId;
            }

            id = R.id.control_text;
            TextView controlText = rootView.findViewById(id);
            if (controlText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new QuestionFlowControlViewBinding((FrameLayout) rootView, arrow, controlButton,
                    controlText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
