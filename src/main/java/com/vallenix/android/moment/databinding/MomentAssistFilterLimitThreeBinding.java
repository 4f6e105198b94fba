/*
 * Binds the moment_assist_filter_limit_three layout, whose root is a ConstraintLayout holding a
 * confirm TextView and a SelectableGroup. Both inflate overloads end in bind, which resolves the
 * two children by id and fails with a named exception if either is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

public final class MomentAssistFilterLimitThreeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final SelectableGroup selectableGroup;

    public MomentAssistFilterLimitThreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView confirm, @NonNull SelectableGroup selectableGroup) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.selectableGroup = selectableGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so no parent supplies layout params for the root and
     * the root is returned detached.
     */
    @NonNull
    public static MomentAssistFilterLimitThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistFilterLimitThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, using parent only to build the root's layout
        // params, then adds the root itself when asked; attachToParent true therefore requires a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.moment_assist_filter_limit_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAssistFilterLimitThreeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm;
            TextView confirm = (TextView) rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.selectable_group;
            SelectableGroup selectableGroup = (SelectableGroup) rootView.findViewById(id);
            if (selectableGroup == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after both lookups succeed; a root of another
            // type throws ClassCastException here rather than the missing-view exception.
            return new MomentAssistFilterLimitThreeBinding((ConstraintLayout) rootView, confirm,
                    selectableGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
