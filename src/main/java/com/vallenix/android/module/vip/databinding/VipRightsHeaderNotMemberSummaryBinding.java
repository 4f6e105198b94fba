/*
 * Binds vip_rights_header_not_member_summary, holding its ConstraintLayout root and five children:
 * avatar and background images, a RoundCornerButton, and name and status texts.
 * VipRightsHeaderNotMemberBinding.bind creates it from the included header_summary view, and
 * inflate gives the same result for a freshly inflated copy.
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
import com.vallenix.android.ui.RoundCornerButton;

public final class VipRightsHeaderNotMemberSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView avatar;

    /**
     * Typed ImageView here, while the member summary binds content_bg as a plain View, so code
     * shared between the two cannot treat this field the same way without a cast.
     */
    @NonNull
    public final ImageView contentBackground;

    @NonNull
    public final RoundCornerButton getFreeButton;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView status;

    public VipRightsHeaderNotMemberSummaryBinding(@NonNull ConstraintLayout root,
                                                  @NonNull ImageView avatar,
                                                  @NonNull ImageView contentBackground,
                                                  @NonNull RoundCornerButton getFreeButton,
                                                  @NonNull TextView name,
                                                  @NonNull TextView status) {
        this.root = root;
        this.avatar = avatar;
        this.contentBackground = contentBackground;
        this.getFreeButton = getFreeButton;
        this.name = name;
        this.status = status;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsHeaderNotMemberSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from its layout_ attributes and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsHeaderNotMemberSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The parent only supplies layout params; attachment is left to the addView call below.
        View root = inflater.inflate(R.layout.vip_rights_header_not_member_summary, parent, false);
        // Requires a non-null parent whenever attachToParent is true, else addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsHeaderNotMemberSummaryBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in this fixed order, and assigning a found view of the wrong class
            // throws ClassCastException at that step.
            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content_bg;
            ImageView contentBackground = rootView.findViewById(id);
            if (contentBackground == null) {
                break missingId;
            }

            id = R.id.get_free;
            RoundCornerButton getFreeButton = rootView.findViewById(id);
            if (getFreeButton == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a ConstraintLayout.
            return new VipRightsHeaderNotMemberSummaryBinding((ConstraintLayout) rootView, avatar,
                    contentBackground, getFreeButton, name, status);
        }
        // id names the lookup that failed; for example, if avatar and content_bg exist but
        // get_free does not, the message ends in id/get_free.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
