/*
 * Gives typed access to the views of the vip_member_get_free_success_dialog layout: a
 * ConstraintLayout root with a RoundCornerButton, a message text and a title text. bind looks them
 * up by id, stores the root both as rootView and as container, and throws naming the first missing
 * id. inflate creates the tree and hands it to bind.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;

public final class VipMemberGetFreeSuccessDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up by id dialog_positive_btn.
     */
    @NonNull
    public final RoundCornerButton positiveButton;

    /**
     * Refers to the same ConstraintLayout as rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView titleView;

    public VipMemberGetFreeSuccessDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundCornerButton positiveButton, @NonNull ConstraintLayout container,
            @NonNull TextView messageView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.container = container;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipMemberGetFreeSuccessDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.dialog_positive_btn;
            RoundCornerButton positiveButton = rootView.findViewById(id);
            if (positiveButton == null) {
                break missingId;
            }

            // The root is cast here, after the button is found but before message_view and
            // title_view, so a root of another class throws ClassCastException at this point.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.message_view;
            TextView messageView = rootView.findViewById(id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            return new VipMemberGetFreeSuccessDialogBinding((ConstraintLayout) rootView, positiveButton, container,
                    messageView, titleView);
        }
        // Reached only through a break, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipMemberGetFreeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberGetFreeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. The root is attached by addView when attachToParent
        // is true, and bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.vip_member_get_free_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
