/*
 * Wraps ke_filter_title_item, whose root is a single TextView held as the binding's only
 * reference. inflate builds that view and bind casts and stores it.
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
 * Holds the root of ke_filter_title_item, the title of a filter group.
 */
public final class KeFilterTitleItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public KeFilterTitleItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static KeFilterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with attaching off, so no parent layout params reach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeFilterTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater never attaches the root here. addView runs only for attachToParent true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.ke_filter_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeFilterTitleItemBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the root is another view type; no children are
        // looked up.
        return new KeFilterTitleItemBinding((TextView) rootView);
    }
}
