/*
 * Binds an already-created address view. bind looks up six required children by id in a fixed
 * order and returns them together with the root. It throws a NullPointerException naming the first
 * id it could not find. This binding has no inflate method and keeps the root as a plain View, so
 * the caller must supply a tree that already contains these ids.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;

public final class LecturePayAddressViewBinding implements ViewBinding {
    /**
     * Stored without a cast, so bind accepts any View type as the root.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView nameAndPhoneView;

    @NonNull
    public final RelativeLayout addArea;

    @NonNull
    public final LinearLayout detailArea;

    public LecturePayAddressViewBinding(@NonNull View rootView, @NonNull ImageView actionIcon,
            @NonNull ImageView arrowView, @NonNull TextView detailView, @NonNull TextView nameAndPhoneView,
            @NonNull RelativeLayout addArea, @NonNull LinearLayout detailArea) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.arrowView = arrowView;
        this.detailView = detailView;
        this.nameAndPhoneView = nameAndPhoneView;
        this.addArea = addArea;
        this.detailArea = detailArea;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order written; if several ids are absent, only the first missing one is
     * reported.
     */
    @NonNull
    public static LecturePayAddressViewBinding bind(@NonNull View rootView) {
        int id;
        // A break exits to the throw below; the return runs only when all six views are found.
        missingId: {
            id = R.id.address_action_icon;
            ImageView actionIcon = rootView.findViewById(id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.address_arrow_view;
            ImageView arrowView = rootView.findViewById(id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.address_detail;
            TextView detailView = rootView.findViewById(id);
            if (detailView == null) {
                break missingId;
            }

            id = R.id.address_name_and_phone;
            TextView nameAndPhoneView = rootView.findViewById(id);
            if (nameAndPhoneView == null) {
                break missingId;
            }

            id = R.id.pay_address_add_area;
            RelativeLayout addArea = rootView.findViewById(id);
            if (addArea == null) {
                break missingId;
            }

            id = R.id.pay_address_detail_area;
            LinearLayout detailArea = rootView.findViewById(id);
            if (detailArea == null) {
                break missingId;
            }

            return new LecturePayAddressViewBinding(rootView, actionIcon, arrowView, detailView, nameAndPhoneView,
                    addArea, detailArea);
        }
        // id still holds the id of the lookup that failed, which getResourceName turns into a
        // readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
