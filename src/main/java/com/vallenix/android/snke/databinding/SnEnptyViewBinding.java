/*
 * Binds the sn_enpty_view layout, whose FrameLayout root holds a single TextView exposed as
 * emptyView. Both inflate overloads create the view and pass it to bind, which throws if that
 * child is absent.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.android.snke.R;

import androidx.viewbinding.ViewBinding;

public final class SnEnptyViewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout root;

    @androidx.annotation.NonNull
    public final TextView emptyView;

    public SnEnptyViewBinding(@androidx.annotation.NonNull FrameLayout rootView,
                               @androidx.annotation.NonNull TextView emptyView) {
        this.root = rootView;
        this.emptyView = emptyView;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SnEnptyViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SnEnptyViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens on the next line when
        // requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.sn_enpty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SnEnptyViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // The lookup id is R.id.empty while the field is named emptyView, so renaming either
            // one means keeping this lookup in step.
            id = R.id.empty;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new SnEnptyViewBinding((FrameLayout) rootView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
