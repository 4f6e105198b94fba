/*
 * Binds the sn_home_goods_fragment layout: a ConstraintLayout root holding a header LinearLayout,
 * a PullDownRefreshLayout and a RecyclerView. inflate builds the view and passes it to bind. bind
 * finds the three children in order and returns a binding with all of them set, or throws a
 * NullPointerException naming the first missing id.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;
import com.vallenix.android.snke.R;

public final class SnHomeGoodsFragmentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final LinearLayout header;

    @androidx.annotation.NonNull
    public final PullDownRefreshLayout pullDownRefreshLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views directly without null checks; only bind ensures that they are present.
     */
    public SnHomeGoodsFragmentBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                       @androidx.annotation.NonNull LinearLayout header,
                                       @androidx.annotation.NonNull PullDownRefreshLayout pullDownRefreshLayout,
                                       @androidx.annotation.NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.header = header;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Uses no parent, so the root is inflated without container layout params and is left
     * detached.
     */
    @androidx.annotation.NonNull
    public static SnHomeGoodsFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater sees parent only for layout params. Adding to parent happens explicitly when
     * attachToParent is true, and then parent must not be null.
     */
    @androidx.annotation.NonNull
    public static SnHomeGoodsFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sn_home_goods_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SnHomeGoodsFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Lookups run header, then pull_down_refresh_layout, then recycler_view. If header is
        // missing, id stays R.id.header and neither later view is searched.
        int id;
        missingId: {
            id = R.id.header;
            LinearLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.pull_down_refresh_layout;
            PullDownRefreshLayout pullDownRefreshLayout = rootView.findViewById(id);
            if (pullDownRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return new SnHomeGoodsFragmentBinding((ConstraintLayout) rootView, header,
                    pullDownRefreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
