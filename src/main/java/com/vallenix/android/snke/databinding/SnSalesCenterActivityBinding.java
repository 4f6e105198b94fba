/*
 * Binds the views of the R.layout.sn_sales_center_activity layout into typed final fields, so
 * callers reach each view without their own lookups. inflate builds the view tree and hands it to
 * bind, which finds every required child by ID in a fixed order and stops at the first one that is
 * absent. On success the root and its eleven children are held in the binding. On failure the
 * resource name of the missing ID is reported in a NullPointerException.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.snke.R;

public final class SnSalesCenterActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView buy;

    @NonNull
    public final ConstraintLayout buyContainer;

    @NonNull
    public final TextView buyWithGroupon;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView navBarBack;

    @NonNull
    public final FrameLayout navBarContainer;

    @NonNull
    public final LinearLayout navTabLayout;

    @NonNull
    public final TextView price;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView saleInfo;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Takes views that have already been found. bind is the usual way to get them, since it checks
     * that each view is present before calling this.
     */
    public SnSalesCenterActivityBinding(@NonNull ConstraintLayout root, @NonNull TextView buy,
            @NonNull ConstraintLayout buyContainer, @NonNull TextView buyWithGroupon,
            @NonNull View divider, @NonNull ImageView navBarBack, @NonNull FrameLayout navBarContainer,
            @NonNull LinearLayout navTabLayout, @NonNull TextView price,
            @NonNull RecyclerView recyclerView, @NonNull TextView saleInfo,
            @NonNull TitleBar titleBar) {
        this.root = root;
        this.buy = buy;
        this.buyContainer = buyContainer;
        this.buyWithGroupon = buyWithGroupon;
        this.divider = divider;
        this.navBarBack = navBarBack;
        this.navBarContainer = navBarContainer;
        this.navTabLayout = navTabLayout;
        this.price = price;
        this.recyclerView = recyclerView;
        this.saleInfo = saleInfo;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SnSalesCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params have nothing to be generated against, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnSalesCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, because with true LayoutInflater returns the parent
        // instead of the new view. Attaching is then done by hand, so root stays the inflated view
        // while the parent still shapes its layout params.
        View root = inflater.inflate(R.layout.sn_sales_center_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnSalesCenterActivityBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after a break it still holds the ID
        // whose lookup failed, ready for the error message.
        int id;
        // Each lookup leaves this block on its first null result. Code after the block only runs
        // when some view was missing.
        missingId: {
            id = R.id.buy;
            TextView buy = rootView.findViewById(id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.buy_container;
            ConstraintLayout buyContainer = rootView.findViewById(id);
            if (buyContainer == null) {
                break missingId;
            }

            id = R.id.buy_with_groupon;
            TextView buyWithGroupon = rootView.findViewById(id);
            if (buyWithGroupon == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.nav_bar_back;
            ImageView navBarBack = rootView.findViewById(id);
            if (navBarBack == null) {
                break missingId;
            }

            id = R.id.nav_bar_container;
            FrameLayout navBarContainer = rootView.findViewById(id);
            if (navBarContainer == null) {
                break missingId;
            }

            id = R.id.nav_tab_layout;
            LinearLayout navTabLayout = rootView.findViewById(id);
            if (navTabLayout == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sale_info;
            TextView saleInfo = rootView.findViewById(id);
            if (saleInfo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new SnSalesCenterActivityBinding((ConstraintLayout) rootView, buy,
                    buyContainer, buyWithGroupon, divider, navBarBack, navBarContainer, navTabLayout,
                    price, recyclerView, saleInfo, titleBar);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name. For example,
        // a missing price view gives "Missing required view with ID: <package>:id/price".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
