/*
 * Binds the vip_rights_ebook_item layout, a ConstraintLayout root containing a ShadowLayout under
 * ID bg, a rounded cover image, a name TextView and a tag ImageView. inflate builds the tree
 * unattached, adds it to the parent when asked, and calls bind. bind looks up bg, cover, name and
 * tag in that order and throws a NullPointerException naming the first one missing. contentLayout
 * is not looked up: it is the root itself, so rootLayout and contentLayout refer to the same view.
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
import com.joooonho.SelectableRoundedImageView;
import com.lihang.ShadowLayout;

public final class VipRightsEbookItemBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShadowLayout backgroundLayout;

    /**
     * Same object as rootLayout, so changes made through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SelectableRoundedImageView coverImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView tagImage;

    public VipRightsEbookItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShadowLayout backgroundLayout, @NonNull ConstraintLayout contentLayout, @NonNull SelectableRoundedImageView coverImage, @NonNull TextView nameText, @NonNull ImageView tagImage) {
        this.rootLayout = rootLayout;
        this.backgroundLayout = backgroundLayout;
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
    public static VipRightsEbookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsEbookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the returned view the layout root even when a parent is
        // given.
        View root = inflater.inflate(R.layout.vip_rights_ebook_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsEbookItemBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: {
            id = R.id.bg;
            ShadowLayout backgroundLayout = rootView.findViewById(id);
            if (backgroundLayout == null) {
                break missingId;
            }

            // There is no lookup for the content view because the root is reused, so this step
            // cannot reach the missing-ID path.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.cover;
            SelectableRoundedImageView coverImage = rootView.findViewById(id);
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

            return new VipRightsEbookItemBinding((ConstraintLayout) rootView, backgroundLayout, contentLayout, coverImage, nameText, tagImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id holds whichever of bg, cover, name or tag failed; for example, a missing tag view
        // gives a message naming the R.id.tag resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
