/*
 * Wraps the root view of ke_tag_on_live with no child references. inflate creates the view and
 * bind stores it unchecked. Any view is accepted, so no missing-view error can arise.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.ke.R;

/**
 * Holds the root of ke_tag_on_live, the tag of a lecture that is live now.
 */
public final class KeTagOnLiveBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public KeTagOnLiveBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static KeTagOnLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeTagOnLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done afterwards by addView only for attachToParent true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ke_tag_on_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeTagOnLiveBinding bind(@NonNull View rootView) {
        // Stores whatever view is given as the root, with no type check or lookup.
        return new KeTagOnLiveBinding(rootView);
    }
}
