/*
 * Wraps the service_location_item layout, whose root is itself a single TextView, so the binding
 * needs no child lookups.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.sundries.R;

public final class ServiceLocationItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView text;

    public ServiceLocationItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceLocationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand, so attachToParent set to true with a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.service_location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceLocationItemBinding bind(@NonNull View rootView) {
        // The explicit check gives a clear NullPointerException, because casting null would
        // succeed and leave the binding holding null references.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView text = (TextView) rootView;

        // rootView and text refer to the same view, and a root that is not a TextView makes the
        // cast throw ClassCastException.
        return new ServiceLocationItemBinding((TextView) rootView, text);
    }
}
