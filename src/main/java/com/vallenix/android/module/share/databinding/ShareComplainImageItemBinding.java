/*
 * Gives typed access to the share_complain_image_item layout, whose root is a
 * ShadowConstraintLayout holding seven named descendants. inflate builds the tree and delegates to
 * bind. bind resolves the descendants by ID in a fixed order and throws on the first one it cannot
 * find, so a returned instance has every field set.
 */
package com.vallenix.android.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.share.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

public final class ShareComplainImageItemBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView add;

    @NonNull
    public final ConstraintLayout addGroup;

    @NonNull
    public final TextView addText;

    @NonNull
    public final ImageView delete;

    /**
     * ImageFilterView is an ImageView from the ConstraintLayout library that adds effects such as
     * rounded corners and saturation.
     */
    @NonNull
    public final ImageFilterView image;

    /**
     * A ConstraintLayout Group draws nothing itself. It applies visibility and elevation to the
     * views it references, so this one field affects several views at once.
     */
    @NonNull
    public final Group imageGroup;

    @NonNull
    public final ShadowView imageMask;

    public ShareComplainImageItemBinding(@NonNull ShadowConstraintLayout rootView,
                                         @NonNull ImageView add, @NonNull ConstraintLayout addGroup,
                                         @NonNull TextView addText, @NonNull ImageView delete,
                                         @NonNull ImageFilterView image, @NonNull Group imageGroup,
                                         @NonNull ShadowView imageMask) {
        this.rootView = rootView;
        this.add = add;
        this.addGroup = addGroup;
        this.addText = addText;
        this.delete = delete;
        this.image = image;
        this.imageGroup = imageGroup;
        this.imageMask = imageMask;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareComplainImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareComplainImageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters here. Passing false keeps the return
        // value as the inflated root instead of the parent.
        View root = inflater.inflate(R.layout.share_complain_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareComplainImageItemBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, a break jumps past the return straight to the exception, with id
        // still set to the lookup that failed.
        missingId: {
            // Lookups run in field order. If both add and delete were missing, the message would
            // name only add, because the first break ends the search.
            id = R.id.add;
            ImageView add = rootView.findViewById(id);
            if (add == null) {
                break missingId;
            }

            id = R.id.add_group;
            ConstraintLayout addGroup = rootView.findViewById(id);
            if (addGroup == null) {
                break missingId;
            }

            id = R.id.add_text;
            TextView addText = rootView.findViewById(id);
            if (addText == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.image;
            ImageFilterView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_group;
            Group imageGroup = rootView.findViewById(id);
            if (imageGroup == null) {
                break missingId;
            }

            id = R.id.image_mask;
            ShadowView imageMask = rootView.findViewById(id);
            if (imageMask == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new ShareComplainImageItemBinding((ShadowConstraintLayout) rootView, add,
                    addGroup, addText, delete, image, imageGroup, imageMask);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable, for example one ending in id/image_mask.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
