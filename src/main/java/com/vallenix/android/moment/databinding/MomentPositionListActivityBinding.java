/*
 * Inflates or wraps the moment_position_list_activity layout and exposes its LinearLayout root and
 * four children as final fields. Both inflate overloads end in bind, which looks the children up
 * in a fixed order and stops at the first one not found. list_container is not stored as a raw
 * view; it is wrapped in a nested LoadListViewBinding.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoNumView;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

/**
 * Holds the views of moment_position_list_activity; every looked-up child must exist or bind
 * throws.
 */
public final class MomentPositionListActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ZhaokaoNumView articleNum;
    @NonNull
    public final ZhaokaoFilterBannerView filterBanner;
    @NonNull
    public final LoadListViewBinding listContainer;
    @NonNull
    public final TitleBar titleBar;

    public MomentPositionListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ZhaokaoNumView articleNum, @NonNull ZhaokaoFilterBannerView filterBanner,
            @NonNull LoadListViewBinding listContainer, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.articleNum = articleNum;
        this.filterBanner = filterBanner;
        this.listContainer = listContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, and no parent generates layout params for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root for
        // bind to cast. A given parent still supplies layout params, and a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.moment_position_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionListActivityBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.article_num;
            ZhaokaoNumView articleNum = rootView.findViewById(id);
            if (articleNum == null) {
                break missingId;
            }
            id = R.id.filter_banner;
            ZhaokaoFilterBannerView filterBanner = rootView.findViewById(id);
            if (filterBanner == null) {
                break missingId;
            }
            id = R.id.list_container;
            View listContainer = rootView.findViewById(id);
            if (listContainer == null) {
                break missingId;
            }
            // Built after list_container is found but before title_bar is checked, so an exception
            // from the nested bind surfaces before a missing title bar would be reported.
            LoadListViewBinding listContainerBinding = LoadListViewBinding.bind(listContainer);
            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            return new MomentPositionListActivityBinding((LinearLayout) rootView, articleNum,
                    filterBanner, listContainerBinding, titleBar);
        }
        // Reached only by a break. For example, with filter_banner absent, id still holds its ID
        // and getResourceName gives a package:type/entry name ending in id/filter_banner. A root
        // that is not a LinearLayout instead fails the cast above with ClassCastException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
