/*
 * Ties the ke_item_assist layout to typed references: a LinearLayout root with an open TextView
 * and a close ImageView. inflate builds the tree and passes its root to bind. bind finds both
 * children by id and throws if either is missing.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.ke.R;

/**
 * Holds the views of ke_item_assist: the assistant prompt's open button and close icon.
 */
public final class KeItemAssistBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView open;

    @NonNull
    public final ImageView close;

    public KeItemAssistBinding(@NonNull LinearLayout rootView, @NonNull TextView open, @NonNull ImageView close) {
        this.rootView = rootView;
        this.open = open;
        this.close = close;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeItemAssistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and with no parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeItemAssistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added with addView only when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.ke_item_assist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeItemAssistBinding bind(@NonNull View rootView) {
        int id;
        // open is looked up before close, so if both are missing the error names open; id always
        // holds the last id searched for.
        missingId: {
            id = R.id.open;
            TextView open = rootView.findViewById(id);
            if (open == null) {
                break missingId;
            }
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a different root type throws
            // ClassCastException.
            return new KeItemAssistBinding((LinearLayout) rootView, open, close);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
