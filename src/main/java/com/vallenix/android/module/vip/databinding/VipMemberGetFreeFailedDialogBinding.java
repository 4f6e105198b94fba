/*
 * Gives typed access to the views of the vip_member_get_free_failed_dialog layout: a
 * ConstraintLayout root with a cancel text, an icon, a message text, a retry CardView and a retry
 * text. bind resolves each child by id in order and exposes the root twice, as rootView and as
 * container. It throws with the name of the first id not found; inflate builds the tree and
 * delegates to bind.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipMemberGetFreeFailedDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final ImageView icon;

    /**
     * Same object as rootView: bind casts the root for this field instead of searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView messageView;

    /**
     * retryCard (id retry) and retryView (id retry_view) are looked up separately, so the layout
     * must contain both.
     */
    @NonNull
    public final CardView retryCard;

    @NonNull
    public final TextView retryView;

    public VipMemberGetFreeFailedDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelView,
            @NonNull ImageView icon, @NonNull ConstraintLayout container, @NonNull TextView messageView,
            @NonNull CardView retryCard, @NonNull TextView retryView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.icon = icon;
        this.container = container;
        this.messageView = messageView;
        this.retryCard = retryCard;
        this.retryView = retryView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipMemberGetFreeFailedDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.cancel_view;
            TextView cancelView = rootView.findViewById(id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // This cast sits between the icon and message lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException before message, retry and retry_view are
            // checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The field is messageView but its id is message.
            id = R.id.message;
            TextView messageView = rootView.findViewById(id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.retry;
            CardView retryCard = rootView.findViewById(id);
            if (retryCard == null) {
                break missingId;
            }

            id = R.id.retry_view;
            TextView retryView = rootView.findViewById(id);
            if (retryView == null) {
                break missingId;
            }

            return new VipMemberGetFreeFailedDialogBinding((ConstraintLayout) rootView, cancelView, icon, container,
                    messageView, retryCard, retryView);
        }
        // Converts the id left by the failed lookup into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipMemberGetFreeFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberGetFreeFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the layout's own root reaches bind; addView
        // attaches it to parent afterwards when asked.
        View root = inflater.inflate(R.layout.vip_member_get_free_failed_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
