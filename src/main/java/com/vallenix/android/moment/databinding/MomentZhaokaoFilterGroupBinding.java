/*
 * Binds the moment_zhaokao_filter_group layout to a typed holder of its root ConstraintLayout and
 * its single SelectableGroup child. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks up the child and throws if it is absent, so a returned holder never has a
 * null field.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

public final class MomentZhaokaoFilterGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SelectableGroup selectableGroup;

    public MomentZhaokaoFilterGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull SelectableGroup selectableGroup) {
        this.rootView = rootView;
        this.selectableGroup = selectableGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Attaching is done separately below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_zhaokao_filter_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoFilterGroupBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        missingId: {
            id = R.id.selectable_group;
            SelectableGroup selectableGroup = rootView.findViewById(id);
            if (selectableGroup == null) {
                break missingId;
            }

            return new MomentZhaokaoFilterGroupBinding((ConstraintLayout) rootView, selectableGroup
            );
        }
        // Turns the numeric id into its full resource name, in the package:id/selectable_group
        // form, so the exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
