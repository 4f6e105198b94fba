/*
 * Binds the search-user list screen layout and exposes its FrameLayout container and SearchBar
 * alongside the LinearLayout root. inflate creates the view tree and hands it to bind. bind looks
 * up container and then search_bar, and throws naming the first ID it cannot find. The fields are
 * final, so a new binding is needed for each inflated tree.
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

public final class MomentAtSearchUserListActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SearchBar searchBar;

    public MomentAtSearchUserListActivityBinding(@NonNull final LinearLayout rootView, @NonNull final FrameLayout container, @NonNull final SearchBar searchBar) {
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
    public static MomentAtSearchUserListActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAtSearchUserListActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent supplies LayoutParams only; attaching is done separately below, so
        // attachToParent true with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.moment_at_search_user_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAtSearchUserListActivityBinding bind(@NonNull final View rootView) {
        // id is updated before each lookup. If container is found but search_bar is not, id holds
        // search_bar when the throw runs.
        int id = R.id.container;
        final FrameLayout container = (FrameLayout) rootView.findViewById(id);
        if (container != null) {
            id = R.id.search_bar;
            final SearchBar searchBar2 = (SearchBar) rootView.findViewById(id);
            if (searchBar2 != null) {
                // The root is cast to LinearLayout only after both lookups succeed; another root
                // type fails with ClassCastException, not the missing-view message.
                return new MomentAtSearchUserListActivityBinding((LinearLayout)rootView, container, searchBar2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
