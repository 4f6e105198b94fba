/*
 * Inflates or wraps moment_sign_in_rule_dialog, a FrameLayout root with a rule TextView and a
 * close ImageView. Inflation ends in bind, which checks rule_text before close_button and throws
 * on the first one missing.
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

/** Binds the views of moment_sign_in_rule_dialog. */
public final class MomentSignInRuleDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final ImageView closeButton;

    public MomentSignInRuleDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView ruleText, @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.ruleText = ruleText;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentSignInRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root comes back detached and its root layout_ attributes
        // are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSignInRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the dialog root, not the parent. The manual
        // addView then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.moment_sign_in_rule_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSignInRuleDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rule_text;
            TextView ruleText = rootView.findViewById(id);
            if (ruleText == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new MomentSignInRuleDialogBinding((FrameLayout) rootView, ruleText, closeButton);
        }
        // If both children are missing, id still holds rule_text's ID because the first break
        // exits the block, so the message ends in id/rule_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
