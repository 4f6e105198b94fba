/*
 * Ties the ke_goods_set_fragment layout to typed references: a FrameLayout root holding a
 * PullDownRefreshLayout and a RecyclerView. inflate creates the tree and passes its root to bind.
 * bind looks up paging_container and then recycler_view, returning a binding only when both exist.
 * A missing one makes it throw with that id's resource name.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.ke.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

/**
 * Holds the views of ke_goods_set_fragment: the goods list in its pull-down refresh container.
 */
public final class KeGoodsSetFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PullDownRefreshLayout pagingContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes the references as given; only bind checks that they exist.
     */
    public KeGoodsSetFragmentBinding(@NonNull FrameLayout rootView, @NonNull PullDownRefreshLayout pagingContainer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pagingContainer = pagingContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeGoodsSetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout params come from no
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeGoodsSetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root. addView runs only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.ke_goods_set_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeGoodsSetFragmentBinding bind(@NonNull View rootView) {
        int id;
        // paging_container is checked before recycler_view, so when both are absent the message
        // names paging_container.
        missingId: {
            id = R.id.paging_container;
            PullDownRefreshLayout pagingContainer = rootView.findViewById(id);
            if (pagingContainer == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // Casting the root to FrameLayout throws ClassCastException for any other root type.
            return new KeGoodsSetFragmentBinding((FrameLayout) rootView, pagingContainer, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
