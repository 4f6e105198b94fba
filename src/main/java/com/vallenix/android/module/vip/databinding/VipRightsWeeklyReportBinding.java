/*
 * Binds the vip_rights_weekly_report layout, a ConstraintLayout with a rounded background image
 * and four text views for name, status, description and a buy-now label. inflate loads the layout
 * and passes its root to bind. bind resolves the five child ids in order and builds the binding
 * only if all exist. The first missing one is reported by resource name in a NullPointerException.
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
import com.joooonho.SelectableRoundedImageView;

public final class VipRightsWeeklyReportBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Bound to R.id.bg and typed as SelectableRoundedImageView, so the view with that id in this
     * layout must be of that class for the assignment in bind to succeed.
     */
    @NonNull
    public final SelectableRoundedImageView bg;

    @NonNull
    public final TextView buyNow;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView status;

    public VipRightsWeeklyReportBinding(@NonNull ConstraintLayout root,
            @NonNull SelectableRoundedImageView bg, @NonNull TextView buyNow,
            @NonNull TextView desc, @NonNull TextView name, @NonNull TextView status) {
        this.root = root;
        this.bg = bg;
        this.buyNow = buyNow;
        this.desc = desc;
        this.name = name;
        this.status = status;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsWeeklyReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes are not turned into layout params, and
        // the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only to build layout params while attach stays false. The addView below
        // then attaches the root, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.vip_rights_weekly_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsWeeklyReportBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block exits early on the first missing id with id still set to it. If desc
        // and status are both absent, desc is reported because it is checked third and status
        // fifth.
        missingId: {
            id = R.id.bg;
            SelectableRoundedImageView bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.buy_now;
            TextView buyNow = rootView.findViewById(id);
            if (buyNow == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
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

            // The root is cast to ConstraintLayout only here, after the five children are found; a
            // root of another class throws ClassCastException instead of the missing-view message.
            return new VipRightsWeeklyReportBinding((ConstraintLayout) rootView, bg, buyNow, desc, name, status);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
