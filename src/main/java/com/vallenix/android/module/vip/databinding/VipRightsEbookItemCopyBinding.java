/*
 * Binds the vip_rights_ebook_item_copy layout, a ConstraintLayout root with a cover ImageView, a
 * name TextView and a tag ImageView. inflate creates the tree unattached, optionally attaches it,
 * and hands it to bind. bind checks cover, name and tag in that order and throws a
 * NullPointerException naming the first missing ID. contentLayout is the root itself, not a child
 * that is looked up.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipRightsEbookItemCopyBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the root view again, so it is the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView tagImage;

    public VipRightsEbookItemCopyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView coverImage, @NonNull TextView nameText, @NonNull ImageView tagImage) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.tagImage = tagImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsEbookItemCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsEbookItemCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, the addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.vip_rights_ebook_item_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsEbookItemCopyBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: {
            // Assigned before any lookup and without a check, because it is the root itself; id is
            // first set by the next lookup.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.cover;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tag;
            ImageView tagImage = rootView.findViewById(id);
            if (tagImage == null) {
                break missingId;
            }

            return new VipRightsEbookItemCopyBinding((ConstraintLayout) rootView, contentLayout, coverImage, nameText, tagImage);
        }
        // Reached only through a break, and each break follows an assignment to id, so id is
        // always set here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
