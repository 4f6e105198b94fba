/*
 * Binds the moment_pay_product_view layout, whose LinearLayout root holds a SelectableGroup, the
 * only child it looks up. Both inflate overloads end in bind, which can also be called on an
 * existing view. With one required child, bind checks that single lookup directly instead of using
 * a labeled block.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

public final class MomentPayProductViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, taken by casting the root in bind.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SelectableGroup selectableGroup;

    public MomentPayProductViewBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout rootLayout,
                                       @NonNull SelectableGroup selectableGroup) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.selectableGroup = selectableGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPayProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPayProductViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; when attachToParent is true the root is added to
        // parent below, which then must be non-null.
        View root = inflater.inflate(R.layout.moment_pay_product_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPayProductViewBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root of another type fails with ClassCastException before the
        // child lookup runs.
        LinearLayout rootLayout = (LinearLayout) rootView;

        int id = R.id.selectable_group;
        SelectableGroup selectableGroup = rootView.findViewById(id);
        // A null result means the bound view has no descendant with this id; the resource name
        // makes the exception message readable.
        if (selectableGroup == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MomentPayProductViewBinding((LinearLayout) rootView, rootLayout, selectableGroup);
    }
}
