/*
 * Binds the payment success layout: a FrameLayout root around a ConstraintLayout container, with a
 * close image, a goto button, its tip text, a success icon and a title. bind finds each child by
 * ID in a fixed order and reuses the root itself as rootFrame. It returns only when all children
 * are present; otherwise it throws with the name of the first missing ID. inflate creates the
 * layout and delegates to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class PaySuccBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    /**
     * Same object as rootView, since bind casts the root instead of searching for it.
     */
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ImageView paySuccClose;
    /**
     * If the layout puts a view of another type under pay_succ_goto, the assignment in bind throws
     * ClassCastException instead of reporting a missing view.
     */
    @NonNull
    public final ShadowButton paySuccGoto;
    @NonNull
    public final TextView paySuccGotoTip;
    @NonNull
    public final ImageView successIcon;
    @NonNull
    public final TextView title;

    public PaySuccBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container,
                          @NonNull FrameLayout rootFrame,
                          @NonNull ImageView paySuccClose,
                          @NonNull ShadowButton paySuccGoto,
                          @NonNull TextView paySuccGotoTip,
                          @NonNull ImageView successIcon,
                          @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.rootFrame = rootFrame;
        this.paySuccClose = paySuccClose;
        this.paySuccGoto = paySuccGoto;
        this.paySuccGotoTip = paySuccGotoTip;
        this.successIcon = successIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaySuccBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception names exactly the view whose lookup
        // returned null.
        int id;
        missingId: {
            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // The root cast comes right after container is found; a root that is not a FrameLayout
            // fails here, before pay_succ_close is checked.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.pay_succ_close;
            ImageView paySuccClose = rootView.findViewById(id);
            if (paySuccClose == null) {
                break missingId;
            }

            id = R.id.pay_succ_goto;
            ShadowButton paySuccGoto = rootView.findViewById(id);
            if (paySuccGoto == null) {
                break missingId;
            }

            id = R.id.pay_succ_goto_tip;
            TextView paySuccGotoTip = rootView.findViewById(id);
            if (paySuccGotoTip == null) {
                break missingId;
            }

            id = R.id.success_icon;
            ImageView successIcon = rootView.findViewById(id);
            if (successIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new PaySuccBinding((FrameLayout) rootView, container, rootFrame, paySuccClose,
                    paySuccGoto, paySuccGotoTip, successIcon, title);
        }
        // Lookups run container, pay_succ_close, pay_succ_goto, pay_succ_goto_tip, success_icon,
        // title, so with both the close image and the title missing the message names
        // pay_succ_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PaySuccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaySuccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false applies the parent's layout params yet returns the
        // layout root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pay_succ, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
