/*
 * Binds the moment_zhaokao_notify_activity layout: a ConstraintLayout root holding a title bar, a
 * filter banner with a divider, a pull-refresh tip button and a list area. inflate builds the tree
 * and hands its root to bind. bind finds each child by ID in a fixed order, stops at the first one
 * not found, and throws a NullPointerException naming it. The list area is stored not as a raw
 * view but as a LoadListViewBinding made from it, so its own views are reached through that
 * object.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView;
import com.vallenix.android.paging.databinding.LoadListViewBinding;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class MomentZhaokaoNotifyActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bannerDividerView;

    @NonNull
    public final ZhaokaoFilterBannerView bannerView;

    @NonNull
    public final ShadowButton homePullRefreshTipButton;

    @NonNull
    public final LoadListViewBinding listContentBinding;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    public MomentZhaokaoNotifyActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bannerDividerView, @NonNull ZhaokaoFilterBannerView bannerView,
            @NonNull ShadowButton homePullRefreshTipButton,
            @NonNull LoadListViewBinding listContentBinding,
            @NonNull ConstraintLayout rootLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.bannerDividerView = bannerDividerView;
        this.bannerView = bannerView;
        this.homePullRefreshTipButton = homePullRefreshTipButton;
        this.listContentBinding = listContentBinding;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoNotifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoNotifyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater take the root's layout
        // parameters from the parent without attaching it. Attaching, if asked, is done
        // afterwards, so the same root reaches bind either way.
        View root = inflater.inflate(R.layout.moment_zhaokao_notify_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoNotifyActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup sets id before searching, so leaving this block early leaves id on the view
        // that was missing. The checks run in the order shown, so if both banner_view and
        // title_bar are missing, only banner_view is reported.
        missingId: {
            id = R.id.banner_divider;
            View bannerDividerView = rootView.findViewById(id);
            if (bannerDividerView == null) {
                break missingId;
            }

            id = R.id.banner_view;
            ZhaokaoFilterBannerView bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.home_pull_refresh_tip;
            ShadowButton homePullRefreshTipButton = rootView.findViewById(id);
            if (homePullRefreshTipButton == null) {
                break missingId;
            }

            id = R.id.list_content;
            View listContent = rootView.findViewById(id);
            if (listContent == null) {
                break missingId;
            }
            // This runs only after list_content was found, so the nested bind is never handed
            // null.
            LoadListViewBinding listContentBinding = LoadListViewBinding.bind(listContent);

            // rootLayout is the root itself, cast, so rootView and rootLayout refer to one
            // ConstraintLayout. The cast throws ClassCastException for any other root type.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            return new MomentZhaokaoNotifyActivityBinding((ConstraintLayout) rootView,
                    bannerDividerView, bannerView, homePullRefreshTipButton, listContentBinding,
                    rootLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
