/*
 * Binds the moment_zhaokao_position_filter_view layout: a ConstraintLayout with a region label, a
 * FrameLayout region container, and a search bar made of a background, a cover view and a hint
 * text. inflate creates the root, and bind resolves five children by ID in the order region,
 * region_container, search_bar_bg, search_cover, search_hint. A missing child stops the lookup and
 * throws a NullPointerException carrying that ID's resource name. Otherwise the fields hold the
 * found views.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentZhaokaoPositionFilterViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView regionView;

    @NonNull
    public final FrameLayout regionContainer;

    @NonNull
    public final View searchBarBg;

    @NonNull
    public final View searchCoverView;

    @NonNull
    public final TextView searchHintView;

    public MomentZhaokaoPositionFilterViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView regionView, @NonNull FrameLayout regionContainer,
            @NonNull View searchBarBg, @NonNull View searchCoverView,
            @NonNull TextView searchHintView) {
        this.rootView = rootView;
        this.regionView = regionView;
        this.regionContainer = regionContainer;
        this.searchBarBg = searchBarBg;
        this.searchCoverView = searchCoverView;
        this.searchHintView = searchHintView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoPositionFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoPositionFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters during inflation. Attaching is a separate
        // addView, so bind receives the same root whether or not it was attached.
        View root = inflater.inflate(R.layout.moment_zhaokao_position_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoPositionFilterViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Because id is updated before every lookup, leaving the block early leaves it on the
        // child that was not found. For example, when the first three children exist but
        // search_cover does not, search_cover is reported.
        missingId: {
            id = R.id.region;
            TextView regionView = rootView.findViewById(id);
            if (regionView == null) {
                break missingId;
            }

            id = R.id.region_container;
            // findViewById searches the whole tree under the root, so region and region_container
            // both resolve wherever they sit in it.
            FrameLayout regionContainer = rootView.findViewById(id);
            if (regionContainer == null) {
                break missingId;
            }

            id = R.id.search_bar_bg;
            // searchBarBg and searchCoverView are plain Views, so only their presence is checked,
            // not their type.
            View searchBarBg = rootView.findViewById(id);
            if (searchBarBg == null) {
                break missingId;
            }

            id = R.id.search_cover;
            View searchCoverView = rootView.findViewById(id);
            if (searchCoverView == null) {
                break missingId;
            }

            id = R.id.search_hint;
            TextView searchHintView = rootView.findViewById(id);
            if (searchHintView == null) {
                break missingId;
            }

            return new MomentZhaokaoPositionFilterViewBinding((ConstraintLayout) rootView,
                    regionView, regionContainer, searchBarBg, searchCoverView, searchHintView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
