/*
 * Binds the order_detail_activity layout. inflate creates the view tree, and bind finds nine
 * required children by id and pairs them with the root, which also serves as the content view.
 * Lookups run in a fixed order, and the first missing id ends the search with a
 * NullPointerException naming that resource, so the layout must define every id. The fields are
 * final and public, so screen code reads the views directly.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class OrderDetailActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionsView;

    @NonNull
    public final TextView cancelView;

    /**
     * Same object as rootView; bind fills it with the root cast to ConstraintLayout rather than
     * with a child lookup.
     */
    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final TextView countDownStatusView;

    @NonNull
    public final ConstraintLayout hintContentView;

    @NonNull
    public final ShadowButton inviteJoinGroupButton;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ShadowButton payButton;

    @NonNull
    public final ImageView redPacketEntryView;

    @NonNull
    public final TitleBar titleBar;

    public OrderDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actionsView,
            @NonNull TextView cancelView, @NonNull ConstraintLayout contentView, @NonNull TextView countDownStatusView,
            @NonNull ConstraintLayout hintContentView, @NonNull ShadowButton inviteJoinGroupButton,
            @NonNull RecyclerView listView, @NonNull ShadowButton payButton, @NonNull ImageView redPacketEntryView,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.actionsView = actionsView;
        this.cancelView = cancelView;
        this.contentView = contentView;
        this.countDownStatusView = countDownStatusView;
        this.hintContentView = hintContentView;
        this.inviteJoinGroupButton = inviteJoinGroupButton;
        this.listView = listView;
        this.payButton = payButton;
        this.redPacketEntryView = redPacketEntryView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the view detached and its XML layout params unresolved.
     */
    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only to build layout params. Attaching happens afterwards
     * through addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailActivityBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so that a failed lookup can be reported by name.
        int id;
        // Any break skips straight to the throw after this block; the block never ends normally
        // because its last statement is a return.
        missingId: {
            id = R.id.actions;
            ConstraintLayout actionsView = rootView.findViewById(id);
            if (actionsView == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancelView = rootView.findViewById(id);
            if (cancelView == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it needs no id check. The cast fails
            // with ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout contentView = (ConstraintLayout) rootView;

            id = R.id.count_down_status;
            TextView countDownStatusView = rootView.findViewById(id);
            if (countDownStatusView == null) {
                break missingId;
            }

            id = R.id.hint_content;
            ConstraintLayout hintContentView = rootView.findViewById(id);
            if (hintContentView == null) {
                break missingId;
            }

            id = R.id.invite_join_group;
            // findViewById infers its return type from the assignment, so a view with this id of
            // another class would throw ClassCastException here instead of breaking to the
            // missing-id path.
            ShadowButton inviteJoinGroupButton = rootView.findViewById(id);
            if (inviteJoinGroupButton == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.pay;
            ShadowButton payButton = rootView.findViewById(id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.red_packet_entry;
            ImageView redPacketEntryView = rootView.findViewById(id);
            if (redPacketEntryView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast again here for rootView, so contentView and rootView end up as the
            // same object.
            return new OrderDetailActivityBinding((ConstraintLayout) rootView, actionsView, cancelView, contentView,
                    countDownStatusView, hintContentView, inviteJoinGroupButton, listView, payButton,
                    redPacketEntryView, titleBar);
        }
        // id still holds the last id tried, which is the one that failed, and getResourceName
        // turns it into its full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
