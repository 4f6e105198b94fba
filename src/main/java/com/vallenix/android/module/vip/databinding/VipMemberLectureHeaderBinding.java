/*
 * Gives typed access to the views of the vip_member_lecture_header layout: a ConstraintLayout root
 * with a divider, a tip icon, a background image, an info text and a tip text. Besides inflate and
 * standalone use, the episode list and lecture activity bindings call its bind on their header_vip
 * view. A missing child here therefore surfaces as a failure while binding those screens.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipMemberLectureHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class under id divider is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView memberTipIcon;

    @NonNull
    public final ImageView vipBg;

    @NonNull
    public final TextView vipInfoButton;

    @NonNull
    public final TextView vipTip;

    public VipMemberLectureHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView memberTipIcon, @NonNull ImageView vipBg,
            @NonNull TextView vipInfoButton, @NonNull TextView vipTip) {
        this.rootView = rootView;
        this.divider = divider;
        this.memberTipIcon = memberTipIcon;
        this.vipBg = vipBg;
        this.vipInfoButton = vipInfoButton;
        this.vipTip = vipTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipMemberLectureHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks out with id set to that id; the return is reached only when all
        // five ids resolve.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.member_tip_icon;
            ImageView memberTipIcon = rootView.findViewById(id);
            if (memberTipIcon == null) {
                break missingId;
            }

            id = R.id.vip_bg;
            ImageView vipBg = rootView.findViewById(id);
            if (vipBg == null) {
                break missingId;
            }

            // Id vip_info_btn is bound to the vipInfoButton field and must be a TextView or a
            // subclass of it.
            id = R.id.vip_info_btn;
            TextView vipInfoButton = rootView.findViewById(id);
            if (vipInfoButton == null) {
                break missingId;
            }

            id = R.id.vip_tip;
            TextView vipTip = rootView.findViewById(id);
            if (vipTip == null) {
                break missingId;
            }

            // Cast of the root itself. When this binding is nested, rootView is the included
            // header_vip view, so that view must be a ConstraintLayout.
            return new VipMemberLectureHeaderBinding((ConstraintLayout) rootView, divider, memberTipIcon, vipBg,
                    vipInfoButton, vipTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipMemberLectureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberLectureHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so bind gets the header's own root; addView attaches it
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.vip_member_lecture_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
