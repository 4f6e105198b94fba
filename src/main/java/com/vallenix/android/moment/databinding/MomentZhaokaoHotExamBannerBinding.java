/*
 * Binds the moment_zhaokao_hot_exam_banner layout to a holder for its ConstraintLayout root, a
 * divider view, the hot_banner RecyclerView and a title TextView. inflate hands the inflated root
 * to bind. bind looks up the three children in order and throws, naming the first one that is
 * missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentZhaokaoHotExamBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView hotBanner;

    @NonNull
    public final TextView title;

    public MomentZhaokaoHotExamBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull RecyclerView hotBanner, @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.hotBanner = hotBanner;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoHotExamBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoHotExamBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.moment_zhaokao_hot_exam_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoHotExamBannerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // A break from this labeled block skips the constructor and reaches the throw, with id
        // still holding the id that was searched last.
        missingId: {
            id = R.id.divider;
            // The divider is kept as a plain View, so a view of any class with this id is
            // accepted.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.hot_banner;
            RecyclerView hotBanner = rootView.findViewById(id);
            if (hotBanner == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new MomentZhaokaoHotExamBannerBinding((ConstraintLayout) rootView, divider,
                    hotBanner, title);
        }
        // Example: if divider and hot_banner are found but title is absent, id ends as R.id.title
        // and the message names title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
