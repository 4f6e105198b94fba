/*
 * Wraps ke_filter_item, whose root is itself a TextView, so the binding's only reference is that
 * TextView. inflate creates the view and bind casts and stores it.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.ke.R;

/**
 * Holds the root of ke_filter_item, one filter option.
 */
public final class KeFilterItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public KeFilterItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static KeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the view gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens only after inflation and only when asked, and it then requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.ke_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeFilterItemBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a TextView; there is no id lookup
        // and so no missing-view error.
        return new KeFilterItemBinding((TextView) rootView);
    }
}
