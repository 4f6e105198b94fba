/*
 * Binds a single history-score cell layout whose root is a ShadowLinearLayout holding a title
 * TextView. Unlike the other bindings, container is not looked up: it is the root itself, so
 * rootView and container always refer to the same object, and bind checks only the title id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

public final class MomentPositionHistoryScoreItemBinding implements ViewBinding {

    @NonNull
    public final ShadowLinearLayout rootView;

    @NonNull
    public final ShadowLinearLayout container;

    @NonNull
    public final TextView title;

    public MomentPositionHistoryScoreItemBinding(@NonNull ShadowLinearLayout rootView,
            @NonNull ShadowLinearLayout container, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionHistoryScoreItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the cell's own root, then adds it
     * to parent only when asked; a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static MomentPositionHistoryScoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_position_history_score_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionHistoryScoreItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root of another class throws ClassCastException here
            // rather than a missing-id error. id is still unassigned at this point, which Java
            // accepts because no break can occur before id is first set.
            ShadowLinearLayout container = (ShadowLinearLayout) rootView;

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as container.
            return new MomentPositionHistoryScoreItemBinding((ShadowLinearLayout) rootView,
                    container, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
