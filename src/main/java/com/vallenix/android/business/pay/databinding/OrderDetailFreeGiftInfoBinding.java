/*
 * Binds the views of R.layout.order_detail_free_gift_info to typed fields for a gift list, a
 * description text, a container with its text view, and a divider. inflate builds the layout,
 * attaches it to parent only when asked, and passes the root to bind; bind can also be called on a
 * root inflated elsewhere. bind looks up each id in turn and throws a NullPointerException naming
 * the first one missing, so a returned instance has every field set. The root must be a
 * ShadowLinearLayout and is stored as both rootLayout and rootShadowLayout.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;

public final class OrderDetailFreeGiftInfoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final com.vallenix.android.ui.shadow.ShadowLinearLayout rootLayout;

    @NonNull
    public final FrameLayout allGiftContainer;

    @NonNull
    public final TextView allGifts;

    /**
     * The same object as rootLayout, because bind casts the root itself rather than looking up an
     * id.
     */
    @NonNull
    public final com.vallenix.android.ui.shadow.ShadowLinearLayout rootShadowLayout;

    @NonNull
    public final TextView freeGiftDesc;

    /**
     * Only the reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView freeGiftList;

    @NonNull
    public final View orderTitleDivider;

    public OrderDetailFreeGiftInfoBinding(
        @NonNull com.vallenix.android.ui.shadow.ShadowLinearLayout rootLayout,
        @NonNull FrameLayout allGiftContainer,
        @NonNull TextView allGifts,
        @NonNull com.vallenix.android.ui.shadow.ShadowLinearLayout rootShadowLayout,
        @NonNull TextView freeGiftDesc,
        @NonNull RecyclerView freeGiftList,
        @NonNull View orderTitleDivider) {
        this.rootLayout = rootLayout;
        this.allGiftContainer = allGiftContainer;
        this.allGifts = allGifts;
        this.rootShadowLayout = rootShadowLayout;
        this.freeGiftDesc = freeGiftDesc;
        this.freeGiftList = freeGiftList;
        this.orderTitleDivider = orderTitleDivider;
    }

    @Override
    @NonNull
    public com.vallenix.android.ui.shadow.ShadowLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderDetailFreeGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailFreeGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout root rather than parent, so bind receives the
        // right view; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.order_detail_free_gift_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailFreeGiftInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.all_gift_container;
            FrameLayout allGiftContainer = rootView.findViewById(id);
            if (allGiftContainer == null) {
                break missingId;
            }

            id = R.id.all_gifts;
            TextView allGifts = rootView.findViewById(id);
            if (allGifts == null) {
                break missingId;
            }

            // The cast runs after the first two lookups, so a root of another type is reported as
            // ClassCastException only when all_gift_container and all_gifts both exist.
            com.vallenix.android.ui.shadow.ShadowLinearLayout rootShadowLayout = (com.vallenix.android.ui.shadow.ShadowLinearLayout) rootView;

            id = R.id.free_gift_desc;
            TextView freeGiftDesc = rootView.findViewById(id);
            if (freeGiftDesc == null) {
                break missingId;
            }

            id = R.id.free_gift_list;
            RecyclerView freeGiftList = rootView.findViewById(id);
            if (freeGiftList == null) {
                break missingId;
            }

            id = R.id.order_title_divider;
            View orderTitleDivider = rootView.findViewById(id);
            if (orderTitleDivider == null) {
                break missingId;
            }

            return new OrderDetailFreeGiftInfoBinding((com.vallenix.android.ui.shadow.ShadowLinearLayout) rootView, allGiftContainer,
                    allGifts, rootShadowLayout, freeGiftDesc, freeGiftList, orderTitleDivider);
        }
        // id still holds the lookup that failed, so the message names that view as
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
