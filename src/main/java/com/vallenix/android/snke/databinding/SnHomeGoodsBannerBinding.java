/*
 * Binds the sn_home_goods_banner layout: a ConstraintLayout root with a ViewPager2 banner list, a
 * divider View, a TimerDotsIndicator and two TextView entries. Either inflate overload inflates
 * the layout and routes it through bind. bind resolves the five children in order and yields a
 * binding with every field set, or throws a NullPointerException naming the first id it did not
 * find.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.snke.R;
import com.vallenix.android.ui.TimerDotsIndicator;

public final class SnHomeGoodsBannerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ViewPager2 bannerList;

    @androidx.annotation.NonNull
    public final View divider;

    /**
     * This field is found under R.id.dots_new, an id that does not match the field name, so a
     * layout edit must keep that id.
     */
    @androidx.annotation.NonNull
    public final TimerDotsIndicator dotsIndicator;

    @androidx.annotation.NonNull
    public final TextView managerEntry;

    @androidx.annotation.NonNull
    public final TextView queryEntry;

    public SnHomeGoodsBannerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                     @androidx.annotation.NonNull ViewPager2 bannerList,
                                     @androidx.annotation.NonNull View divider,
                                     @androidx.annotation.NonNull TimerDotsIndicator dotsIndicator,
                                     @androidx.annotation.NonNull TextView managerEntry,
                                     @androidx.annotation.NonNull TextView queryEntry) {
        this.root = rootView;
        this.bannerList = bannerList;
        this.divider = divider;
        this.dotsIndicator = dotsIndicator;
        this.managerEntry = managerEntry;
        this.queryEntry = queryEntry;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SnHomeGoodsBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater only for layout params, and attachment is left to the
     * explicit addView below. When attachToParent is true, parent must be non-null.
     */
    @androidx.annotation.NonNull
    public static SnHomeGoodsBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.sn_home_goods_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SnHomeGoodsBannerBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the lookup in progress, so a missing view breaks out of the labeled block with
        // its id still set for the error message. If banner_list is absent, nothing else is
        // searched.
        int id;
        missingId: {
            id = R.id.banner_list;
            ViewPager2 bannerList = rootView.findViewById(id);
            if (bannerList == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // A view with this id that is not a TimerDotsIndicator passes the null check, but the
            // assignment fails with ClassCastException.
            id = R.id.dots_new;
            TimerDotsIndicator dotsIndicator = rootView.findViewById(id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.manager_entry;
            TextView managerEntry = rootView.findViewById(id);
            if (managerEntry == null) {
                break missingId;
            }

            id = R.id.query_entry;
            TextView queryEntry = rootView.findViewById(id);
            if (queryEntry == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
            return new SnHomeGoodsBannerBinding((ConstraintLayout) rootView, bannerList, divider,
                    dotsIndicator, managerEntry, queryEntry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
