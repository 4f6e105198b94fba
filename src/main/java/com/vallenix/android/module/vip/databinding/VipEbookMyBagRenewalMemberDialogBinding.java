/*
 * Binds the renewal member dialog layout: a FrameLayout root that also fills container, and one
 * image view, knowMember. bind makes a single lookup and throws with knowMember's name when that
 * view is absent.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipEbookMyBagRenewalMemberDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView knowMember;
    @NonNull
    public final FrameLayout container;

    public VipEbookMyBagRenewalMemberDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView knowMember, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.knowMember = knowMember;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipEbookMyBagRenewalMemberDialogBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.knowMember;
        ImageView knowMember = rootView.findViewById(id);
        if (knowMember != null) {
            // rootView is cast twice, so rootView and container refer to the same FrameLayout; no
            // separate container view is looked up.
            return new VipEbookMyBagRenewalMemberDialogBinding((FrameLayout) rootView, knowMember, (FrameLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipEbookMyBagRenewalMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEbookMyBagRenewalMemberDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent the root gets no parent-derived layout params; the parent is used
        // only for those params and for the optional addView.
        View root = inflater.inflate(R.layout.vip_ebook_my_bag_renewal_member_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
