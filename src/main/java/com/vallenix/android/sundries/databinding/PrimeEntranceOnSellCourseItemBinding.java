/*
 * Holds typed references to the views of the prime_entrance_on_sell_course_item layout, a
 * ConstraintLayout whose children are named for sale status, prices, seats, a countdown, a
 * special-offer row, tags and titles. bind checks fourteen children in a fixed order and throws
 * naming the first one that is missing. The inflate overloads inflate the layout, attach it only
 * when asked and then bind it.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.sundries.R;

public final class PrimeEntranceOnSellCourseItemBinding implements ViewBinding {
    @NonNull
    public final ImageView bg;

    @NonNull
    public final TextView courseClassTag;

    @NonNull
    public final TextView foldStatus;

    /**
     * Not looked up by ID: bind sets it to the root view itself, so it is the same object as
     * rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView sellLeftSeats;

    @NonNull
    public final TextView sellPriceView;

    @NonNull
    public final ImageView sellStatusTagBg;

    @NonNull
    public final TextView sellStatusText;

    @NonNull
    public final TextView sellTimeCountdown;

    /**
     * A LinearLayout, unlike the two special-offer TextViews beside it.
     */
    @NonNull
    public final LinearLayout specialOfferContent;

    @NonNull
    public final TextView specialOfferPrice;

    @NonNull
    public final TextView specialOfferText;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final ImageView tagBg;

    @NonNull
    public final TextView title;

    public PrimeEntranceOnSellCourseItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView bg,
            @NonNull ConstraintLayout rootContainer, @NonNull TextView courseClassTag, @NonNull TextView foldStatus,
            @NonNull TextView sellLeftSeats, @NonNull TextView sellPriceView, @NonNull ImageView sellStatusTagBg,
            @NonNull TextView sellStatusText, @NonNull TextView sellTimeCountdown,
            @NonNull LinearLayout specialOfferContent, @NonNull TextView specialOfferPrice,
            @NonNull TextView specialOfferText, @NonNull TextView subTitle, @NonNull ImageView tagBg,
            @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.bg = bg;
        this.rootContainer = rootContainer;
        this.courseClassTag = courseClassTag;
        this.foldStatus = foldStatus;
        this.sellLeftSeats = sellLeftSeats;
        this.sellPriceView = sellPriceView;
        this.sellStatusTagBg = sellStatusTagBg;
        this.sellStatusText = sellStatusText;
        this.sellTimeCountdown = sellTimeCountdown;
        this.specialOfferContent = specialOfferContent;
        this.specialOfferPrice = specialOfferPrice;
        this.specialOfferText = specialOfferText;
        this.subTitle = subTitle;
        this.tagBg = tagBg;
        this.title = title;
    }

    @NonNull
    public static PrimeEntranceOnSellCourseItemBinding bind(@NonNull View view) {
        int id;
        missing_id: {
            // This lookup runs before the root cast, so when it fails the exception names it even
            // if the root is not a ConstraintLayout.
            id = R.id.bg;
            ImageView bg = view.findViewById(id);
            if (bg == null) {
                break missing_id;
            }

            // From here on, a root of another type throws a ClassCastException instead of the
            // missing-view NullPointerException.
            ConstraintLayout rootContainer = (ConstraintLayout) view;

            // Each step stores the ID before the lookup, so on a break id still names the missing
            // view. When several are absent, the earliest in this order is reported, for example
            // fold_status before tag_bg.
            id = R.id.course_class_tag;
            TextView courseClassTag = view.findViewById(id);
            if (courseClassTag == null) {
                break missing_id;
            }

            id = R.id.fold_status;
            TextView foldStatus = view.findViewById(id);
            if (foldStatus == null) {
                break missing_id;
            }

            id = R.id.sell_left_seats;
            TextView sellLeftSeats = view.findViewById(id);
            if (sellLeftSeats == null) {
                break missing_id;
            }

            id = R.id.sell_price_view;
            TextView sellPriceView = view.findViewById(id);
            if (sellPriceView == null) {
                break missing_id;
            }

            id = R.id.sell_status_tag_bg;
            ImageView sellStatusTagBg = view.findViewById(id);
            if (sellStatusTagBg == null) {
                break missing_id;
            }

            id = R.id.sell_status_text;
            TextView sellStatusText = view.findViewById(id);
            if (sellStatusText == null) {
                break missing_id;
            }

            id = R.id.sell_time_countdown;
            TextView sellTimeCountdown = view.findViewById(id);
            if (sellTimeCountdown == null) {
                break missing_id;
            }

            id = R.id.special_offer_content;
            LinearLayout specialOfferContent = view.findViewById(id);
            if (specialOfferContent == null) {
                break missing_id;
            }

            id = R.id.special_offer_price;
            TextView specialOfferPrice = view.findViewById(id);
            if (specialOfferPrice == null) {
                break missing_id;
            }

            id = R.id.special_offer_text;
            TextView specialOfferText = view.findViewById(id);
            if (specialOfferText == null) {
                break missing_id;
            }

            id = R.id.sub_title;
            TextView subTitle = view.findViewById(id);
            if (subTitle == null) {
                break missing_id;
            }

            id = R.id.tag_bg;
            ImageView tagBg = view.findViewById(id);
            if (tagBg == null) {
                break missing_id;
            }

            // The last check, so reaching the return means all fourteen children exist.
            id = R.id.title;
            TextView title = view.findViewById(id);
            if (title == null) {
                break missing_id;
            }

            // rootContainer is passed both as the root and as the container argument, which is why
            // rootLayout and rootContainer hold one view.
            return new PrimeEntranceOnSellCourseItemBinding(rootContainer, bg, rootContainer, courseClassTag, foldStatus, sellLeftSeats, sellPriceView, sellStatusTagBg, sellStatusText, sellTimeCountdown, specialOfferContent, specialOfferPrice, specialOfferText, subTitle, tagBg, title);
        }
        // getResourceName turns the last stored ID into the full resource name that the message
        // carries.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PrimeEntranceOnSellCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrimeEntranceOnSellCourseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here means inflation never attaches the root itself. With attachToParent true, the
        // root is added afterwards and parent must not be null.
        View root = inflater.inflate(R.layout.prime_entrance_on_sell_course_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
