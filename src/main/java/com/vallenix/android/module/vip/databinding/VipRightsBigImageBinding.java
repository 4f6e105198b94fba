/*
 * Binds the vip_rights_big_image layout, a ConstraintLayout root with a single ImageView found
 * under ID rights_item_image. Both inflate overloads inflate unattached, optionally add the view
 * to the parent, and call bind, which returns the binding or throws a NullPointerException naming
 * the missing ID.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipRightsBigImageBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView itemImage;

    public VipRightsBigImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView itemImage) {
        this.rootLayout = rootLayout;
        this.itemImage = itemImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, so the root gets no layout params from a parent and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_big_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsBigImageBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: {
            id = R.id.rights_item_image;
            // findViewById searches the root and all its descendants, so the image need not be a
            // direct child.
            ImageView itemImage = rootView.findViewById(id);
            if (itemImage == null) {
                break missingId;
            }

            return new VipRightsBigImageBinding((ConstraintLayout) rootView, itemImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
