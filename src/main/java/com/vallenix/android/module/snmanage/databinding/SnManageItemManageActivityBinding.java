/*
 * Binds the sn_manage_item_manage_activity layout, whose ConstraintLayout root holds a title bar,
 * a search bar, a query image, an add view and two RecyclerViews. Callers either inflate through
 * an inflate overload, which forwards the new root to bind, or call bind on an existing root. bind
 * looks up the seven children in order and returns a binding only when all are present. Otherwise
 * it throws, naming the first missing id.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowImageView;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

public final class SnManageItemManageActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShadowImageView add;

    /**
     * listView and typeList are both RecyclerViews, told apart only by their ids list_view and
     * type_list.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ShadowLinearLayout listWrapper;

    @NonNull
    public final ImageView query;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RecyclerView typeList;

    public SnManageItemManageActivityBinding(@NonNull ConstraintLayout root, @NonNull ShadowImageView add,
            @NonNull RecyclerView listView, @NonNull ShadowLinearLayout listWrapper, @NonNull ImageView query,
            @NonNull SearchBar searchBar, @NonNull TitleBar titleBar, @NonNull RecyclerView typeList) {
        this.root = root;
        this.add = add;
        this.listView = listView;
        this.listWrapper = listWrapper;
        this.query = query;
        this.searchBar = searchBar;
        this.titleBar = titleBar;
        this.typeList = typeList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SnManageItemManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the inflater ignores
        // the root's layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnManageItemManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand after inflation so that bind gets the inflated root;
        // letting the inflater attach would return the parent instead. A true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.sn_manage_item_manage_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById result is checked before moving to the next id, so lookups after the first
     * missing one never run.
     */
    @NonNull
    public static SnManageItemManageActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add;
            ShadowImageView add = rootView.findViewById(id);
            if (add == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.list_wrapper;
            ShadowLinearLayout listWrapper = rootView.findViewById(id);
            if (listWrapper == null) {
                break missingId;
            }

            id = R.id.query;
            ImageView query = rootView.findViewById(id);
            if (query == null) {
                break missingId;
            }

            id = R.id.search_bar;
            SearchBar searchBar = rootView.findViewById(id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.type_list;
            RecyclerView typeList = rootView.findViewById(id);
            if (typeList == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven lookups succeed; a root of
            // another type throws ClassCastException here.
            return new SnManageItemManageActivityBinding((ConstraintLayout) rootView, add, listView, listWrapper,
                    query, searchBar, titleBar, typeList);
        }
        // For example, a root lacking search_bar leaves id at R.id.search_bar, and the message
        // ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
