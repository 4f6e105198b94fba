/*
 * Holds the views of the collect fragment layout: a pull-to-refresh container around the main
 * list, a loading spinner and an empty text, and a second list with a bottom bar and a submit
 * text. inflate builds the layout and hands its root to bind. bind checks all seven children by id
 * before constructing the binding; if any is absent, it throws a NullPointerException with the
 * resource name of the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/** Binds the views of moment_collect_fragment. */
public final class MomentCollectFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Found under pull_refresh_container, not under a name that matches the field. Likewise,
     * listView comes from list_view and loadingView from loading.
     */
    @NonNull
    public final PtrFrameLayout refreshLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView defaultFollowListView;

    @NonNull
    public final LinearLayout defaultFollowBottomView;

    @NonNull
    public final TextView followSubmitView;

    public MomentCollectFragmentBinding(@NonNull FrameLayout rootView, @NonNull PtrFrameLayout refreshLayout, @NonNull RecyclerView listView, @NonNull ProgressBar loadingView, @NonNull TextView emptyView, @NonNull RecyclerView defaultFollowListView, @NonNull LinearLayout defaultFollowBottomView, @NonNull TextView followSubmitView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.defaultFollowListView = defaultFollowListView;
        this.defaultFollowBottomView = defaultFollowBottomView;
        this.followSubmitView = followSubmitView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without layout params from a container and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while telling the inflater not to attach lets the root take layout params
        // suited to that parent. The explicit addView below does the attaching, so a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_collect_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentCollectFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the view that was not
        // found, and the code after the block turns it into a resource name. Lookups run in this
        // order, so the first missing one is reported even when several are absent.
        missingId: {
            id = R.id.pull_refresh_container;
            PtrFrameLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.default_follow_list_view;
            RecyclerView defaultFollowListView = rootView.findViewById(id);
            if (defaultFollowListView == null) {
                break missingId;
            }

            id = R.id.default_follow_bottom_view;
            LinearLayout defaultFollowBottomView = rootView.findViewById(id);
            if (defaultFollowBottomView == null) {
                break missingId;
            }

            id = R.id.follow_submit_view;
            TextView followSubmitView = rootView.findViewById(id);
            if (followSubmitView == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout, or this cast throws ClassCastException
            // instead of the missing-view error.
            return new MomentCollectFragmentBinding((FrameLayout) rootView, refreshLayout, listView, loadingView, emptyView, defaultFollowListView, defaultFollowBottomView, followSubmitView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
