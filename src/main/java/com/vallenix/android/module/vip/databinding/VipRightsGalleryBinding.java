/*
 * Wraps an inflated vip_rights_gallery layout so callers reach its LinearLayout root, the TextView
 * found under R.id.flash and the RecyclerView through final fields instead of repeated id lookups.
 * Both inflate overloads create the layout and then delegate to bind, which resolves every child
 * once and either returns a fully populated instance or throws.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipRightsGalleryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView flashText;

    @NonNull
    public final RecyclerView recyclerView;

    public VipRightsGalleryBinding(@NonNull LinearLayout root,
                                   @NonNull TextView flashText,
                                   @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.flashText = flashText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it; attaching is
        // left false here and done by addView below when requested.
        View root = inflater.inflate(R.layout.vip_rights_gallery, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsGalleryBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.flash;
            TextView flashText = rootView.findViewById(id);
            if (flashText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a LinearLayout; any other
            // root type fails here with a ClassCastException.
            return new VipRightsGalleryBinding((LinearLayout) rootView, flashText, recyclerView);
        }
        // Reached only through a break, so id holds whichever lookup just failed; for example, if
        // flash exists but recycler_view does not, the message ends in id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
