/*
 * Binds the search screen layout into one object of typed fields: a ConstraintLayout root with a
 * loading image, a RecyclerView, a result header and a SearchBar. Both inflate methods end in
 * bind, which finds the four children once by id and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.ke.R;

public final class MyLectureSearchActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView resultHeader;

    @NonNull
    public final SearchBar searchBar;

    /**
     * Only stores what it is given; bind is the route that checks each view exists.
     */
    public MyLectureSearchActivityBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView loading,
                                 @NonNull RecyclerView recyclerView, @NonNull TextView resultHeader,
                                 @NonNull SearchBar searchBar) {
        this.rootLayout = rootLayout;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.resultHeader = resultHeader;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyLectureSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout parameters during inflation. Attaching is a separate addView,
     * so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static MyLectureSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_lecture_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks loading, recycler_view, result_header and search_bar in that order and stops at the
     * first absent one, whose id the message then names.
     */
    @NonNull
    public static MyLectureSearchActivityBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing view is reported by its own id.
        int id;
        missingId: {
            id = R.id.loading;
            ImageView loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.result_header;
            TextView resultHeader = rootView.findViewById(id);
            if (resultHeader == null) {
                break missingId;
            }

            id = R.id.search_bar;
            SearchBar searchBar = rootView.findViewById(id);
            if (searchBar == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException even
            // though all four lookups succeeded.
            return new MyLectureSearchActivityBinding((ConstraintLayout) rootView, loading,
                    recyclerView, resultHeader, searchBar);
        }
        // getResourceName gives the id's full name, for example one ending in id/search_bar when
        // that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
