/*
 * Holds typed references to the views of the service_location_options_view layout: a close image,
 * a Divider, an options RecyclerView, a select_province text and a title, under a ConstraintLayout
 * root. The inflate overloads load the layout and hand its root to bind, which finds each child by
 * ID and fails on the first one missing.
 */
package com.vallenix.android.sundries.databinding;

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

import com.vallenix.android.common.ui.Divider;
import com.vallenix.android.sundries.R;

public final class ServiceLocationOptionsViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final Divider divider;

    @NonNull
    public final RecyclerView options;

    @NonNull
    public final TextView selectProvince;

    @NonNull
    public final TextView title;

    public ServiceLocationOptionsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView close, @NonNull Divider divider, @NonNull RecyclerView options,
            @NonNull TextView selectProvince, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.divider = divider;
        this.options = options;
        this.selectProvince = selectProvince;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceLocationOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left unattached and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceLocationOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root for that
        // container while attaching stays under the caller's control; attachToParent set to true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.service_location_options_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceLocationOptionsViewBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order close, divider, options, select_province, title, and
        // id always holds the ID just searched; if options is missing, the break leaves id at
        // R.id.options and the last two lookups are skipped.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.divider;
            Divider divider = (Divider) rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.options;
            RecyclerView options = (RecyclerView) rootView.findViewById(id);
            if (options == null) {
                break missingId;
            }

            id = R.id.select_province;
            TextView selectProvince = (TextView) rootView.findViewById(id);
            if (selectProvince == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The casts throw ClassCastException when the root is not a ConstraintLayout or a
            // found child has another view type.
            return new ServiceLocationOptionsViewBinding((ConstraintLayout) rootView, close,
                    divider, options, selectProvince, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
