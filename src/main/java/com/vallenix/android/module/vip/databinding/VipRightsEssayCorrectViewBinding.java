/*
 * Binds the vip_rights_essay_correct_view layout, a LinearLayout root with a flash TextView and
 * three FrameLayouts under IDs paper, pd and single. inflate creates the tree unattached, adds it
 * to the parent on request, and calls bind. bind finds flash, paper, pd and single in that order
 * and stops at the first one absent with a NullPointerException naming its resource. When all four
 * are found, it wraps them together with the cast root.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipRightsEssayCorrectViewBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * TextView found under ID flash; it is the first view bind checks.
     */
    @NonNull
    public final TextView flashText;

    @NonNull
    public final FrameLayout paperLayout;

    @NonNull
    public final FrameLayout pdLayout;

    @NonNull
    public final FrameLayout singleLayout;

    public VipRightsEssayCorrectViewBinding(@NonNull LinearLayout rootLayout, @NonNull TextView flashText, @NonNull FrameLayout paperLayout, @NonNull FrameLayout pdLayout, @NonNull FrameLayout singleLayout) {
        this.rootLayout = rootLayout;
        this.flashText = flashText;
        this.paperLayout = paperLayout;
        this.pdLayout = pdLayout;
        this.singleLayout = singleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsEssayCorrectViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsEssayCorrectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_essay_correct_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsEssayCorrectViewBinding bind(@NonNull View rootView) {
        
        int id;
        // A break leaves the block with id set to the ID just looked up, so later lookups are
        // skipped; if pd is missing, single is never searched.
        missingId: {
            id = R.id.flash;
            TextView flashText = rootView.findViewById(id);
            if (flashText == null) {
                break missingId;
            }

            id = R.id.paper;
            FrameLayout paperLayout = rootView.findViewById(id);
            if (paperLayout == null) {
                break missingId;
            }

            id = R.id.pd;
            FrameLayout pdLayout = rootView.findViewById(id);
            if (pdLayout == null) {
                break missingId;
            }

            id = R.id.single;
            FrameLayout singleLayout = rootView.findViewById(id);
            if (singleLayout == null) {
                break missingId;
            }

            // The cast needs a LinearLayout at the top of the layout; any other root type throws
            // ClassCastException.
            return new VipRightsEssayCorrectViewBinding((LinearLayout) rootView, flashText, paperLayout, pdLayout, singleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
