/*
 * Binds the ketang_group_rank_group_column_name layout, a ConstraintLayout root holding three
 * TextViews. inflate creates the tree and passes its root to bind, which finds each TextView by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class KetangGroupRankGroupColumnNameBinding implements ViewBinding {
    /**
     * The view given to bind, after a cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView correctCountColumn;

    @NonNull
    public final TextView elapseTimeColumn;

    @NonNull
    public final TextView nameColumn;

    public KetangGroupRankGroupColumnNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView correctCountColumn, @NonNull TextView elapseTimeColumn,
            @NonNull TextView nameColumn) {
        this.rootView = rootView;
        this.correctCountColumn = correctCountColumn;
        this.elapseTimeColumn = elapseTimeColumn;
        this.nameColumn = nameColumn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KetangGroupRankGroupColumnNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KetangGroupRankGroupColumnNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the call returns the root; parent, when given,
        // only supplies its LayoutParams.
        View root = inflater.inflate(R.layout.ketang_group_rank_group_column_name, parent, false);
        if (attachToParent) {
            // Fails with NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KetangGroupRankGroupColumnNameBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run correct_count_column, then elapse_time_column, then name_column. On the
        // first null, id still holds that entry and the break jumps to the throw.
        missingId: {
            id = R.id.correct_count_column;
            TextView correctCountColumn = rootView.findViewById(id);
            if (correctCountColumn == null) {
                break missingId;
            }

            id = R.id.elapse_time_column;
            TextView elapseTimeColumn = rootView.findViewById(id);
            if (elapseTimeColumn == null) {
                break missingId;
            }

            id = R.id.name_column;
            TextView nameColumn = rootView.findViewById(id);
            if (nameColumn == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a ConstraintLayout.
            return new KetangGroupRankGroupColumnNameBinding((ConstraintLayout) rootView,
                    correctCountColumn, elapseTimeColumn, nameColumn);
        }
        // The exception message is the fixed prefix plus the id's full resource name, for example
        // one ending in id/name_column.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
