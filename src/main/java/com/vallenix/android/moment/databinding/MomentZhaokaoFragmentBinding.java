/*
 * Binds the moment_zhaokao_fragment layout to a holder for its filter banner, hint texts, list
 * container, RecyclerView, SmartRefreshLayout and resume float view. inflate inflates the layout
 * under an optional parent and defers to bind. bind finds the seven children in order and throws
 * on the first one missing. The root ConstraintLayout is stored twice, as rootView and rootLayout,
 * and both refer to the same object.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoResumeFloatView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MomentZhaokaoFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZhaokaoFilterBannerView filterFloat;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView homePullRefreshTip;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout pullRefreshContainer;

    @NonNull
    public final ZhaokaoResumeFloatView resumeFloat;

    @NonNull
    public final ConstraintLayout rootLayout;

    public MomentZhaokaoFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZhaokaoFilterBannerView filterFloat, @NonNull TextView hint,
            @NonNull TextView homePullRefreshTip, @NonNull FrameLayout listContainer,
            @NonNull RecyclerView listView, @NonNull SmartRefreshLayout pullRefreshContainer,
            @NonNull ZhaokaoResumeFloatView resumeFloat, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.filterFloat = filterFloat;
        this.hint = hint;
        this.homePullRefreshTip = homePullRefreshTip;
        this.listContainer = listContainer;
        this.listView = listView;
        this.pullRefreshContainer = pullRefreshContainer;
        this.resumeFloat = resumeFloat;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so layout params come from it. The addView
        // below attaches the root only when asked, and in that case it needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_zhaokao_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // Leaving this block by break skips the return, so control falls to the throw with id
        // still set to the view that was just searched.
        missingId: {
            id = R.id.filter_float;
            ZhaokaoFilterBannerView filterFloat = rootView.findViewById(id);
            if (filterFloat == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.home_pull_refresh_tip;
            TextView homePullRefreshTip = rootView.findViewById(id);
            if (homePullRefreshTip == null) {
                break missingId;
            }

            id = R.id.list_container;
            FrameLayout listContainer = rootView.findViewById(id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.list_view;
            // findViewById returns a generic type. A view with this id that is not a RecyclerView
            // therefore fails the assignment with a ClassCastException rather than yielding null.
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.pull_refresh_container;
            SmartRefreshLayout pullRefreshContainer = rootView.findViewById(id);
            if (pullRefreshContainer == null) {
                break missingId;
            }

            id = R.id.resume_float;
            ZhaokaoResumeFloatView resumeFloat = rootView.findViewById(id);
            if (resumeFloat == null) {
                break missingId;
            }

            // The root needs no lookup. It is cast once and passed as both rootView and
            // rootLayout, so a root that is not a ConstraintLayout throws ClassCastException here
            // even after all children were found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            return new MomentZhaokaoFragmentBinding(rootLayout, filterFloat, hint,
                    homePullRefreshTip, listContainer, listView, pullRefreshContainer, resumeFloat,
                    rootLayout
            );
        }
        // The message carries the full resource name of the first absent id. If filter_float and
        // resume_float were both missing, it would name filter_float, because that lookup runs
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
