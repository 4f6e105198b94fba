/*
 * Holds the banner page's FrameLayout root and its single RecyclerView. The inflate overloads
 * inflate the layout and pass it to bind, which finds the list by id or throws an error that names
 * that id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

/** Binds the views of moment_zhaokao_resume_banner_page. */
public final class MomentZhaokaoResumeBannerPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView tabList;

    public MomentZhaokaoResumeBannerPageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView tabList) {
        this.rootView = rootView;
        this.tabList = tabList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoResumeBannerPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoResumeBannerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToParent false and added afterwards. The parent only
        // supplies layout params unless attachToParent is true, and in that case it must be
        // non-null.
        View root = inflater.inflate(R.layout.moment_zhaokao_resume_banner_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoResumeBannerPageBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so the only id the error can name is tab_list.
        missingId: {
            id = R.id.tab_list;
            RecyclerView tabList = rootView.findViewById(id);
            if (tabList == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new MomentZhaokaoResumeBannerPageBinding((FrameLayout) rootView, tabList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
