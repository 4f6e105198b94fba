/*
 * Holds typed references to the views of the prime_entrance_service_item layout: a background
 * image, sale status, title and subtitle texts, and a title container under a ConstraintLayout
 * root. The inflate overloads load the layout and pass its root to bind, which finds each child by
 * ID and builds the holder, so callers read fields instead of searching the view tree.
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

public final class PrimeEntranceServiceItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgView;

    @NonNull
    public final TextView saleStatusButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleContainer;

    public PrimeEntranceServiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgView, @NonNull TextView saleStatusButton, @NonNull TextView subtitle, @NonNull TextView title, @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.saleStatusButton = saleStatusButton;
        this.subtitle = subtitle;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrimeEntranceServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrimeEntranceServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so attachToParent set to true needs a non-null parent
        // or addView throws.
        View root = inflater.inflate(R.layout.prime_entrance_service_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrimeEntranceServiceItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the null check, so the break on the first missing
        // child leaves id naming that child; if subtitle is absent, title and title_container are
        // never searched.
        missingId: {
            id = R.id.bg_view;
            ImageView bgView = (ImageView) rootView.findViewById(id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.sale_status_button;
            TextView saleStatusButton = (TextView) rootView.findViewById(id);
            if (saleStatusButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = (LinearLayout) rootView.findViewById(id);
            if (titleContainer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the view is a ConstraintLayout, and
            // each child cast does the same for a view of the wrong type.
            return new PrimeEntranceServiceItemBinding((ConstraintLayout) rootView, bgView,
                    saleStatusButton, subtitle, title, titleContainer);
        }
        // The numeric ID is turned into its resource name so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
