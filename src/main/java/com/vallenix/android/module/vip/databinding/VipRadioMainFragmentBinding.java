/*
 * Wraps the inflated vip_radio_main_fragment layout, a single FrameLayout, as a ViewBinding. Both
 * inflate overloads inflate without attaching, optionally add the view to the parent, then call
 * bind, which casts the root and builds the binding.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipRadioMainFragmentBinding implements ViewBinding {
    
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Same object as rootLayout, since bind passes the root for both constructor arguments.
     */
    @NonNull
    public final FrameLayout rootContainer;

    public VipRadioMainFragmentBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout rootContainer) {
        this.rootLayout = rootLayout;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRadioMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRadioMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_radio_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRadioMainFragmentBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop a null at run time, so this check does.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here, so a root that is not a FrameLayout fails with
        // ClassCastException.
        FrameLayout rootContainer = (FrameLayout) rootView;
        
        return new VipRadioMainFragmentBinding((FrameLayout) rootView, rootContainer);
    }
}
