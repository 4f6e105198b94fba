/*
 * Binds the category select item layout, whose root is a ShadowFrameLayout, to typed references
 * for its delete icon and name text. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass an already inflated view to bind directly. Both paths
 * return an instance holding the root and its two children, or throw if a child is absent.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

public final class SnManageCategorySelectItemBinding implements ViewBinding {
    @NonNull
    public final ShadowFrameLayout rootView;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final TextView nameText;

    public SnManageCategorySelectItemBinding(@NonNull ShadowFrameLayout rootView,
            @NonNull ImageView deleteIcon, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.deleteIcon = deleteIcon;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ShadowFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnManageCategorySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnManageCategorySelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToParent to false lets the inflater build layout
        // params from parent without adding the view. Adding happens below, so parent must be
        // non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.sn_manage_category_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnManageCategorySelectItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out leaves id naming the
        // first missing view in lookup order, delete before name.
        missingId: {
            id = R.id.delete;
            ImageView deleteIcon = rootView.findViewById(id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ShadowFrameLayout.
            return new SnManageCategorySelectItemBinding((ShadowFrameLayout) rootView, deleteIcon,
                    nameText);
        }
        // Reached only when a lookup returned null; the message carries the full resource name
        // rather than the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
