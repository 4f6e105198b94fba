/*
 * Binds the moment_zhaokao_position_search_activity layout: a LinearLayout root holding a
 * SearchBar and a PositionSearchListView. inflate builds the tree and passes its root to bind,
 * which finds position_list and then search_bar by ID. The first one absent stops the lookup and
 * is named in a NullPointerException; otherwise the binding is returned with both views typed.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.search.PositionSearchListView;

public final class MomentZhaokaoPositionSearchActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PositionSearchListView positionListView;

    @NonNull
    public final SearchBar searchBar;

    public MomentZhaokaoPositionSearchActivityBinding(@NonNull LinearLayout rootView,
            @NonNull PositionSearchListView positionListView, @NonNull SearchBar searchBar) {
        this.rootView = rootView;
        this.positionListView = positionListView;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoPositionSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoPositionSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout parameters. Attaching, when requested,
        // happens after inflation with addView.
        View root = inflater.inflate(R.layout.moment_zhaokao_position_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoPositionSearchActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.position_list;
            // Because position_list is looked up first, a layout missing both views reports
            // position_list, never search_bar.
            PositionSearchListView positionListView = rootView.findViewById(id);
            if (positionListView == null) {
                break missingId;
            }

            id = R.id.search_bar;
            SearchBar searchBar = rootView.findViewById(id);
            if (searchBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout. The cast happens only after both children are
            // found, so a wrong root type surfaces here as ClassCastException.
            return new MomentZhaokaoPositionSearchActivityBinding((LinearLayout) rootView,
                    positionListView, searchBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
