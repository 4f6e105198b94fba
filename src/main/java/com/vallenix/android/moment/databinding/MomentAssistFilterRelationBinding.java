/*
 * Binds the moment_assist_filter_relation layout, a ConstraintLayout root with one required
 * SelectableGroup child. inflate produces the root view and bind wraps it, so a binding exists
 * only when the selectable_group child is found.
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

public final class MomentAssistFilterRelationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SelectableGroup selectableGroup;

    public MomentAssistFilterRelationBinding(@NonNull ConstraintLayout rootView,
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
    public static MomentAssistFilterRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistFilterRelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which is the view bind expects to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.moment_assist_filter_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAssistFilterRelationBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the labeled block has one exit; when selectable_group is missing,
        // control falls to the throw with id equal to R.id.selectable_group.
        missingId: {
            id = R.id.selectable_group;
            SelectableGroup selectableGroup = (SelectableGroup) rootView.findViewById(id);
            if (selectableGroup == null) {
                break missingId;
            }

            return new MomentAssistFilterRelationBinding((ConstraintLayout) rootView, selectableGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
