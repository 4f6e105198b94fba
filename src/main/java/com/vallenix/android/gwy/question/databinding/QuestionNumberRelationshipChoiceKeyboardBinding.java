/*
 * Binds the question_number_relationship_choice_keyboard layout, whose top view is a
 * ConstraintLayout, to the root and seven children found by ID. inflate builds the tree and passes
 * its top view to bind. bind checks the children in a fixed order and stops at the first one that
 * is absent, so the exception names only that one even when later ones are missing too. The
 * references are fixed at bind time and no other state is kept.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class QuestionNumberRelationshipChoiceKeyboardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ConstraintLayout keyboardContent;

    /**
     * A Flow is a ConstraintLayout helper, and it is still a View with an ID, so bind finds it
     * like any other child.
     */
    @NonNull
    public final Flow keys;

    @NonNull
    public final ConstraintLayout keysContainer;

    /**
     * Typed as NestedScrollView: the view with ID keys_container_parent must be that class or a
     * subclass, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView keysContainerParent;

    /**
     * A ShadowButton rather than a plain text view, so anything it is assigned to must accept that
     * type.
     */
    @NonNull
    public final ShadowButton title;

    @NonNull
    public final ConstraintLayout titlePart;

    /**
     * The four ConstraintLayout parameters share one type, so passing them in the wrong order
     * still compiles and silently binds the wrong views.
     */
    public QuestionNumberRelationshipChoiceKeyboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeView, @NonNull ConstraintLayout keyboardContent,
            @NonNull Flow keys, @NonNull ConstraintLayout keysContainer,
            @NonNull NestedScrollView keysContainerParent, @NonNull ShadowButton title,
            @NonNull ConstraintLayout titlePart) {
        this.root = rootView;
        this.closeView = closeView;
        this.keyboardContent = keyboardContent;
        this.keys = keys;
        this.keysContainer = keysContainer;
        this.keysContainerParent = keysContainerParent;
        this.title = title;
        this.titlePart = titlePart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuestionNumberRelationshipChoiceKeyboardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionNumberRelationshipChoiceKeyboardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters here. Attaching happens below, so bind
        // always receives the layout's own top view.
        View root = inflater.inflate(R.layout.question_number_relationship_choice_keyboard, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionNumberRelationshipChoiceKeyboardBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by resource name.
        int id;
        missingId: {
            // close is checked first. If both close and title are missing, the message names
            // close.
            id = R.id.close;
            ImageView closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.keyboard_content;
            ConstraintLayout keyboardContent = rootView.findViewById(id);
            if (keyboardContent == null) {
                break missingId;
            }

            id = R.id.keys;
            // findViewById is generic, so declaring the local as Flow is an unchecked cast.
            // Another class under this ID throws ClassCastException before the null check.
            Flow keys = rootView.findViewById(id);
            if (keys == null) {
                break missingId;
            }

            id = R.id.keys_container;
            ConstraintLayout keysContainer = rootView.findViewById(id);
            if (keysContainer == null) {
                break missingId;
            }

            id = R.id.keys_container_parent;
            NestedScrollView keysContainerParent = rootView.findViewById(id);
            if (keysContainerParent == null) {
                break missingId;
            }

            // The IDs close, keyboard_content, keys and title are the same R.id constants that
            // QuestionNumberRelationshipKeyboardBinding looks up, since R fields are shared by
            // name within the module.
            id = R.id.title;
            ShadowButton title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_part;
            ConstraintLayout titlePart = rootView.findViewById(id);
            if (titlePart == null) {
                break missingId;
            }

            // The layout's top view must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new QuestionNumberRelationshipChoiceKeyboardBinding((ConstraintLayout) rootView,
                    closeView, keyboardContent, keys, keysContainer, keysContainerParent, title,
                    titlePart);
        }
        // id holds the last lookup attempted. For example, when keys_container fails after keys
        // was found, the message ends with id/keys_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
