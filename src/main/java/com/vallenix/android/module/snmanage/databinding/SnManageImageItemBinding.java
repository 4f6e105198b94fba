/*
 * Binds the image item layout, rooted at a ConstraintLayout, to a typed reference for its
 * SelectableRoundedImageView child. inflate reads the layout and passes its root to bind. bind
 * finds the image by id and throws naming that id if it is absent; otherwise it returns both
 * views.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.joooonho.SelectableRoundedImageView;

public final class SnManageImageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from R.id.image anywhere under the root, not necessarily a direct child.
     */
    @NonNull
    public final SelectableRoundedImageView image;

    public SnManageImageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SelectableRoundedImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnManageImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnManageImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is the layout root itself; attachToParent true
        // then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.sn_manage_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnManageImageItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only hold R.id.image when the block is left by break.
        missingId: {
            id = R.id.image;
            SelectableRoundedImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new SnManageImageItemBinding((ConstraintLayout) rootView, image);
        }
        // Resolves the id to its full resource name so the message identifies the missing image
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
