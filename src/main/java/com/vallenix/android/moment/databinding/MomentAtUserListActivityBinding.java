/*
 * Binds the user list screen layout. The result holds the LinearLayout root, a FrameLayout
 * container and a SearchBar. inflate builds the tree from the layout resource and bind resolves
 * the two children in order, container first. bind throws with the resource name of the first
 * child it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.moment.R;

public final class MomentAtUserListActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SearchBar searchBar;

    public MomentAtUserListActivityBinding(@NonNull final LinearLayout rootView, @NonNull final FrameLayout container, @NonNull final SearchBar searchBar) {
        this.rootView = rootView;
        this.container = container;
        this.searchBar = searchBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentAtUserListActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated unattached; when attachToParent is true it is added to parent
     * afterwards, so parent must not be null in that case.
     */
    @NonNull
    public static MomentAtUserListActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.moment_at_user_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAtUserListActivityBinding bind(@NonNull final View rootView) {
        // Each lookup first stores its ID in id, so the exception at the end reports whichever
        // view came back null first.
        int id = R.id.container;
        final FrameLayout container = (FrameLayout) rootView.findViewById(id);
        if (container != null) {
            id = R.id.search_bar;
            final SearchBar searchBar2 = (SearchBar) rootView.findViewById(id);
            if (searchBar2 != null) {
                // Casting the root waits until both children are found, so a wrong root type
                // throws ClassCastException only for an otherwise complete layout.
                return new MomentAtUserListActivityBinding((LinearLayout)rootView, container, searchBar2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
