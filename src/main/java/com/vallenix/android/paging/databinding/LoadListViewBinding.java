/*
 * Gives typed access to load_list_view, whose root is a PullDownRefreshLayout holding a
 * RecyclerView with the id recycler_view. inflate builds the layout and passes it to bind. bind
 * finds the list and casts the root, so rootView and refreshLayout are the same object.
 */
package com.vallenix.android.paging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.paging.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

/** View binding of load_list_view: a pull-down refresh layout around the list. */
public final class LoadListViewBinding implements ViewBinding {
    @NonNull
    public final PullDownRefreshLayout rootView;
    @NonNull
    public final PullDownRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private LoadListViewBinding(@NonNull PullDownRefreshLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public PullDownRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so it is attached below only when asked. A null parent with
        // attachToParent true then fails at addView.
        View root = inflater.inflate(R.layout.load_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadListViewBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // A layout without recycler_view fails here, naming the missing id's resource.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        // The cast expects the view passed in to be the PullDownRefreshLayout root; any other view
        // throws ClassCastException.
        return new LoadListViewBinding((PullDownRefreshLayout) rootView, recyclerView);
    }
}
