/*
 * Binds the basic settings screen layout, holding a SwitchButton and a divider view under a
 * LinearLayout root. inflate turns the layout resource into a view tree and bind finds
 * basic_switch, then divider. bind throws with the resource name of the first one missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.SwitchButton;

public final class MomentBasicConfigActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SwitchButton basicSwitch;
    /**
     * Typed as a plain View because bind reads it without a cast, so any view type under the
     * divider ID is accepted.
     */
    @NonNull
    public final View divider;

    public MomentBasicConfigActivityBinding(@NonNull final LinearLayout rootView, @NonNull final SwitchButton basicSwitch, @NonNull final View divider) {
        this.rootView = rootView;
        this.basicSwitch = basicSwitch;
        this.divider = divider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentBasicConfigActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and, when attachToParent is true, added by addView
     * afterwards; that path requires a non-null parent.
     */
    @NonNull
    public static MomentBasicConfigActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.moment_basic_config_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentBasicConfigActivityBinding bind(@NonNull final View rootView) {
        // id changes before each lookup, so a missing divider after a found switch is reported by
        // the divider's resource name.
        int id = R.id.basic_switch;
        final SwitchButton basicSwitch = (SwitchButton) rootView.findViewById(id);
        if (basicSwitch != null) {
            id = R.id.divider;
            final View divider2 = rootView.findViewById(id);
            if (divider2 != null) {
                // The LinearLayout cast runs only once both children exist; another root type
                // throws ClassCastException instead of the missing-view error.
                return new MomentBasicConfigActivityBinding((LinearLayout)rootView, basicSwitch, divider2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
