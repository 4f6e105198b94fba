/*
 * Binds the bag list fragment: a LinearLayout root that is reused as the container, and one child
 * view with id renewal that is kept as a plain View. bind needs only that one lookup.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipEbookMyBagListFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout container;
    /**
     * Typed as View, so callers that need a specific widget type must cast it themselves.
     */
    @NonNull
    public final View renewal;

    public VipEbookMyBagListFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull View renewal) {
        this.rootView = rootView;
        this.container = container;
        this.renewal = renewal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipEbookMyBagListFragmentBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a non-LinearLayout root throws ClassCastException
        // rather than the missing-view exception.
        LinearLayout container = (LinearLayout) rootView;
        int id;
        id = R.id.renewal;
        View renewal = rootView.findViewById(id);
        if (renewal != null) {
            // rootView and container are the same object.
            return new VipEbookMyBagListFragmentBinding(container, container, renewal);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipEbookMyBagListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEbookMyBagListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_ebook_my_bag_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
