/*
 * Holds typed references to the sn_assistant_teacher_add_activity layout: its ConstraintLayout
 * root plus nine child views found by id. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up each child in a fixed order and then either builds the binding with all references
 * set or throws, so a binding returned from bind never holds a null field.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.snke.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.vallenix.android.ui.shadow.ShadowView;

/**
 * Instances are immutable, since every field is final and is assigned once in the constructor.
 */
public final class SnAssistantTeacherAddActivityBinding implements ViewBinding {
    /**
     * This is the layout's top-level view, also returned by getRoot; bind casts the view it is
     * given to ConstraintLayout, so the layout must have that root type.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ShadowButton action;

    @androidx.annotation.NonNull
    public final TextView actionHint;

    @androidx.annotation.NonNull
    public final ShadowView cardBg;

    @androidx.annotation.NonNull
    public final TextView hint;

    @androidx.annotation.NonNull
    public final ShadowLinearLayout hintCard;

    @androidx.annotation.NonNull
    public final ImageView qrCode;

    @androidx.annotation.NonNull
    public final ImageView success;

    @androidx.annotation.NonNull
    public final TextView successHint;

    @androidx.annotation.NonNull
    public final TitleBar titleBar;

    /**
     * Stores the views exactly as passed. It does no lookup or null checking of its own, so a
     * caller that skips bind must supply every view itself.
     */
    public SnAssistantTeacherAddActivityBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                                 @androidx.annotation.NonNull ShadowButton action,
                                                 @androidx.annotation.NonNull TextView actionHint,
                                                 @androidx.annotation.NonNull ShadowView cardBg,
                                                 @androidx.annotation.NonNull TextView hint,
                                                 @androidx.annotation.NonNull ShadowLinearLayout hintCard,
                                                 @androidx.annotation.NonNull ImageView qrCode,
                                                 @androidx.annotation.NonNull ImageView success,
                                                 @androidx.annotation.NonNull TextView successHint,
                                                 @androidx.annotation.NonNull TitleBar titleBar) {
        this.root = rootView;
        this.action = action;
        this.actionHint = actionHint;
        this.cardBg = cardBg;
        this.hint = hint;
        this.hintCard = hintCard;
        this.qrCode = qrCode;
        this.success = success;
        this.successHint = successHint;
        this.titleBar = titleBar;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @androidx.annotation.NonNull
    public static SnAssistantTeacherAddActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so that it can build layout params, and never lets the
     * inflater attach. Attaching is done by hand with addView when attachToParent is true, and in
     * that case parent must not be null or addView throws a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static SnAssistantTeacherAddActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                               @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sn_assistant_teacher_add_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the nine children in the fixed order below. id always holds the last id tried, so a
     * break leaves the labeled block with the failing id still set. For example, if action and
     * action_hint exist but card_bg does not, id is R.id.card_bg, the remaining lookups never run,
     * and the exception names card_bg.
     */
    @androidx.annotation.NonNull
    public static SnAssistantTeacherAddActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action;
            ShadowButton action = rootView.findViewById(id);
            if (action == null) {
                break missingId;
            }

            id = R.id.action_hint;
            TextView actionHint = rootView.findViewById(id);
            if (actionHint == null) {
                break missingId;
            }

            id = R.id.card_bg;
            ShadowView cardBg = rootView.findViewById(id);
            if (cardBg == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.hint_card;
            ShadowLinearLayout hintCard = rootView.findViewById(id);
            if (hintCard == null) {
                break missingId;
            }

            id = R.id.qr_code;
            ImageView qrCode = rootView.findViewById(id);
            if (qrCode == null) {
                break missingId;
            }

            id = R.id.success;
            ImageView success = rootView.findViewById(id);
            if (success == null) {
                break missingId;
            }

            id = R.id.success_hint;
            TextView successHint = rootView.findViewById(id);
            if (successHint == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // This line is reached only when all nine lookups found a view. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new SnAssistantTeacherAddActivityBinding((ConstraintLayout) rootView, action, actionHint,
                    cardBg, hint, hintCard, qrCode, success, successHint, titleBar);
        }
        // getResourceName turns the numeric id into its readable resource name, so the message
        // says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
