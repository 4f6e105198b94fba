/*
 * Wraps a layout whose top view is itself a ShadowButton. inflate builds
 * question_number_relationship_choice_item, adds it to a parent if asked, and passes it to bind.
 * bind does no child lookups and only casts the view, so the binding exposes just the root.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class QuestionNumberRelationshipChoiceItemBinding implements ViewBinding {
    @NonNull
    public final ShadowButton root;

    public QuestionNumberRelationshipChoiceItemBinding(@NonNull ShadowButton rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public ShadowButton getRoot() {
        return root;
    }

    @NonNull
    public static QuestionNumberRelationshipChoiceItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionNumberRelationshipChoiceItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that adding happens in one place below. A true attachToParent
        // with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.question_number_relationship_choice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionNumberRelationshipChoiceItemBinding bind(@NonNull View rootView) {
        // A null root fails here with the bare message rootView, before the cast can run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than ShadowButton throws ClassCastException here.
        return new QuestionNumberRelationshipChoiceItemBinding((ShadowButton) rootView);
    }
}
