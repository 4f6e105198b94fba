/*
 * Binds the vip_rights_daily_cram layout: a ConstraintLayout root and one rounded image with ID
 * bg. inflate produces the view tree without attaching, adds it to the parent only when
 * attachToParent is true, and hands it to bind. bind finds the image and wraps root and image
 * together, or throws a NullPointerException naming the ID.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.joooonho.SelectableRoundedImageView;

public final class VipRightsDailyCramBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The rounded image child found under ID bg; never null once bind returns.
     */
    @NonNull
    public final SelectableRoundedImageView backgroundImage;

    public VipRightsDailyCramBinding(@NonNull ConstraintLayout rootLayout, @NonNull SelectableRoundedImageView backgroundImage) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsDailyCramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsDailyCramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_daily_cram, parent, false);
        // Adding after inflation keeps the returned binding's root as the inflated layout rather
        // than the parent; a null parent here throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsDailyCramBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: {
            id = R.id.bg;
            SelectableRoundedImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            return new VipRightsDailyCramBinding((ConstraintLayout) rootView, backgroundImage);
        }
        // getResourceName turns the int ID into its package-qualified resource name, so the error
        // names bg rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
