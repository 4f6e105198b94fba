/*
 * Binds the payment success layout variant that adds two agreement texts, sign and signDesc, to
 * the close image, goto button, tip, success icon and title also used by the plain success
 * binding. bind checks all eight child IDs in order, with the agreement texts between the goto tip
 * and the success icon. It throws with the first missing name, and the inflate methods create the
 * layout and delegate to bind.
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

/**
 * Uses the same R.id names as the plain success binding, because resource IDs are shared across
 * layouts; only the inflated layout and the two extra texts differ.
 */
public final class PaySuccWithAgreementBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    /**
     * The root itself cast to FrameLayout, so it is the same object as rootView.
     */
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ImageView paySuccClose;
    @NonNull
    public final ShadowButton paySuccGoto;
    @NonNull
    public final TextView paySuccGotoTip;
    @NonNull
    public final TextView sign;
    @NonNull
    public final TextView signDesc;
    @NonNull
    public final ImageView successIcon;
    @NonNull
    public final TextView title;

    public PaySuccWithAgreementBinding(@NonNull FrameLayout rootView,
                                       @NonNull ConstraintLayout container,
                                       @NonNull FrameLayout rootFrame,
                                       @NonNull ImageView paySuccClose,
                                       @NonNull ShadowButton paySuccGoto,
                                       @NonNull TextView paySuccGotoTip,
                                       @NonNull TextView sign,
                                       @NonNull TextView signDesc,
                                       @NonNull ImageView successIcon,
                                       @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.rootFrame = rootFrame;
        this.paySuccClose = paySuccClose;
        this.paySuccGoto = paySuccGoto;
        this.paySuccGotoTip = paySuccGotoTip;
        this.sign = sign;
        this.signDesc = signDesc;
        this.successIcon = successIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaySuccWithAgreementBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup; on a break it identifies the first missing view.
        int id;
        missingId: {
            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here rather than the missing-view
            // exception.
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

            // The agreement texts are checked after the goto tip, so if both pay_succ_goto_tip and
            // sign were missing, the message names pay_succ_goto_tip.
            id = R.id.sign;
            TextView sign = rootView.findViewById(id);
            if (sign == null) {
                break missingId;
            }

            id = R.id.sign_desc;
            TextView signDesc = rootView.findViewById(id);
            if (signDesc == null) {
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

            // Arguments follow the constructor order, which places sign and signDesc between
            // paySuccGotoTip and successIcon; swapping two same-typed TextViews here would still
            // compile.
            return new PaySuccWithAgreementBinding((FrameLayout) rootView, container, rootFrame,
                    paySuccClose, paySuccGoto, paySuccGotoTip, sign, signDesc, successIcon, title);
        }
        // getResourceName gives the package:type/entry name of the failing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PaySuccWithAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaySuccWithAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout root is returned; the root is added to parent below only
        // when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.pay_succ_with_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
