/*
 * Binds the vip_rights_assistant_teacher layout, a ConstraintLayout root with one rounded image
 * child under ID bg. inflate builds the tree unattached, adds it to the parent when asked, then
 * calls bind, which finds the image or throws a NullPointerException naming the missing ID.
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

public final class VipRightsAssistantTeacherBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SelectableRoundedImageView backgroundImage;

    public VipRightsAssistantTeacherBinding(@NonNull ConstraintLayout rootLayout, @NonNull SelectableRoundedImageView backgroundImage) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsAssistantTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsAssistantTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens on the next lines so that
        // bind always gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.vip_rights_assistant_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsAssistantTeacherBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: {
            id = R.id.bg;
            SelectableRoundedImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new VipRightsAssistantTeacherBinding((ConstraintLayout) rootView, backgroundImage);
        }
        // Reached only through the break above, so id is R.id.bg here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
