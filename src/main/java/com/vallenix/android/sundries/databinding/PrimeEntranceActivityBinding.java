/*
 * Holds typed references to the views of the prime_entrance_activity layout: a location text,
 * three RecyclerViews, a LinearLayout container, two images and a title bar. bind checks eight
 * children in a fixed order and throws naming the first one that is missing. The inflate overloads
 * inflate the layout, attach it only when asked and then bind it.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.sundries.R;

public final class PrimeEntranceActivityBinding implements ViewBinding {
    /**
     * Found under the ID location.
     */
    @NonNull
    public final TextView locationText;

    @NonNull
    public final RecyclerView myPrimeServiceList;

    @NonNull
    public final LinearLayout primeServiceContainer;

    @NonNull
    public final RecyclerView primeServiceList;

    @NonNull
    public final RecyclerView primeServiceSoldList;

    @NonNull
    public final ImageView primeServiceTitle;

    /**
     * Same object as rootLayout, because bind passes the cast root view for both.
     */
    @NonNull
    public final FrameLayout rootAlias;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Found under title_bar, the same ID the web browse layout uses for its title bar.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView topImage;

    public PrimeEntranceActivityBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout rootAlias,
            @NonNull TextView locationText, @NonNull RecyclerView myPrimeServiceList,
            @NonNull LinearLayout primeServiceContainer, @NonNull RecyclerView primeServiceList,
            @NonNull RecyclerView primeServiceSoldList, @NonNull ImageView primeServiceTitle,
            @NonNull TitleBar titleBar, @NonNull ImageView topImage) {
        this.rootLayout = rootLayout;
        this.rootAlias = rootAlias;
        this.locationText = locationText;
        this.myPrimeServiceList = myPrimeServiceList;
        this.primeServiceContainer = primeServiceContainer;
        this.primeServiceList = primeServiceList;
        this.primeServiceSoldList = primeServiceSoldList;
        this.primeServiceTitle = primeServiceTitle;
        this.titleBar = titleBar;
        this.topImage = topImage;
    }

    @NonNull
    public static PrimeEntranceActivityBinding bind(@NonNull View view) {
        int id;
        missing_id: {
            // The root is cast before any lookup, so a root of another type throws a
            // ClassCastException even if every child exists.
            FrameLayout rootAlias = (FrameLayout) view;
            // Lookups run in this order and stop at the first miss. If both location and top_image
            // are absent, the exception names location.
            id = R.id.location;
            TextView locationText = view.findViewById(id);
            if (locationText == null) {
                break missing_id;
            }

            id = R.id.my_prime_service_list;
            RecyclerView myPrimeServiceList = view.findViewById(id);
            if (myPrimeServiceList == null) {
                break missing_id;
            }

            id = R.id.prime_service_container;
            LinearLayout primeServiceContainer = view.findViewById(id);
            if (primeServiceContainer == null) {
                break missing_id;
            }

            id = R.id.prime_service_list;
            RecyclerView primeServiceList = view.findViewById(id);
            if (primeServiceList == null) {
                break missing_id;
            }

            id = R.id.prime_service_sold_list;
            RecyclerView primeServiceSoldList = view.findViewById(id);
            if (primeServiceSoldList == null) {
                break missing_id;
            }

            id = R.id.prime_service_title;
            ImageView primeServiceTitle = view.findViewById(id);
            if (primeServiceTitle == null) {
                break missing_id;
            }

            id = R.id.title_bar;
            TitleBar titleBar = view.findViewById(id);
            if (titleBar == null) {
                break missing_id;
            }

            id = R.id.top_image;
            ImageView topImage = view.findViewById(id);
            if (topImage == null) {
                break missing_id;
            }

            // Reaching this point means all eight children were found.
            return new PrimeEntranceActivityBinding(rootAlias, rootAlias, locationText, myPrimeServiceList, primeServiceContainer, primeServiceList, primeServiceSoldList, primeServiceTitle, titleBar, topImage);
        }
        // getResourceName turns the last stored ID into the full resource name given in the
        // NullPointerException message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PrimeEntranceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrimeEntranceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches the root by itself; a true attachToParent adds it afterwards
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.prime_entrance_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
