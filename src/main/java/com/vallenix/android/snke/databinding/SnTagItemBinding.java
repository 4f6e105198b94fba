/*
 * Binds the tag item layout, whose root view is itself the only bound view, so root and tagButton
 * hold the same ShadowButton. inflate creates the view and bind casts it, with no child lookups.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snke.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class SnTagItemBinding implements ViewBinding {
    @NonNull
    public final ShadowButton root;

    @NonNull
    public final ShadowButton tagButton;

    public SnTagItemBinding(@NonNull ShadowButton root, @NonNull ShadowButton tagButton) {
        this.root = root;
        this.tagButton = tagButton;
    }

    @Override
    @NonNull
    public ShadowButton getRoot() {
        return root;
    }

    @NonNull
    public static SnTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sn_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnTagItemBinding bind(@NonNull View rootView) {
        // No findViewById call can fail here, so a null root is the only check made before the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the tag button itself. A layout whose root is not a ShadowButton throws
        // ClassCastException here.
        ShadowButton tagButton = (ShadowButton) rootView;

        return new SnTagItemBinding((ShadowButton) rootView, tagButton);
    }
}
