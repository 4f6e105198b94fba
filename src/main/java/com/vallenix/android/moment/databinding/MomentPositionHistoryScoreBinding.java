/*
 * Binds a score block layout whose root is a ShadowLinearLayout to five required children: four
 * TextViews and a GridLayout. inflate builds the tree from R.layout.moment_position_history_score
 * and passes it to bind. bind checks each id in alphabetical order and returns a fully filled
 * instance, or it throws a NullPointerException naming the first id it could not find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

public final class MomentPositionHistoryScoreBinding implements ViewBinding {

    @NonNull
    public final ShadowLinearLayout rootView;

    @NonNull
    public final TextView departScore;

    @NonNull
    public final TextView departSubScore;

    /**
     * This is the androidx GridLayout, not android.widget.GridLayout; the layout must declare the
     * androidx class under grid_content, or the implicit cast in bind throws ClassCastException.
     */
    @NonNull
    public final GridLayout gridContent;

    @NonNull
    public final TextView positionScore;

    @NonNull
    public final TextView year;

    public MomentPositionHistoryScoreBinding(@NonNull ShadowLinearLayout rootView,
            @NonNull TextView departScore, @NonNull TextView departSubScore,
            @NonNull GridLayout gridContent, @NonNull TextView positionScore,
            @NonNull TextView year) {
        this.rootView = rootView;
        this.departScore = departScore;
        this.departSubScore = departSubScore;
        this.gridContent = gridContent;
        this.positionScore = positionScore;
        this.year = year;
    }

    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionHistoryScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root to parent by hand when asked, so the
     * result always wraps the layout's own root; a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static MomentPositionHistoryScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_position_history_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionHistoryScoreBinding bind(@NonNull View rootView) {
        // Holds the most recently attempted id, so after a break the message names the view whose
        // lookup failed.
        int id;
        missingId: {
            id = R.id.depart_score;
            TextView departScore = rootView.findViewById(id);
            if (departScore == null) {
                break missingId;
            }

            id = R.id.depart_sub_score;
            TextView departSubScore = rootView.findViewById(id);
            if (departSubScore == null) {
                break missingId;
            }

            id = R.id.grid_content;
            GridLayout gridContent = rootView.findViewById(id);
            if (gridContent == null) {
                break missingId;
            }

            id = R.id.position_score;
            TextView positionScore = rootView.findViewById(id);
            if (positionScore == null) {
                break missingId;
            }

            // Last check; once all five are found, the root is cast to ShadowLinearLayout, which
            // throws ClassCastException for a root of any other class.
            id = R.id.year;
            TextView year = rootView.findViewById(id);
            if (year == null) {
                break missingId;
            }

            return new MomentPositionHistoryScoreBinding((ShadowLinearLayout) rootView, departScore,
                    departSubScore, gridContent, positionScore, year);
        }
        // getResourceName gives the full resource name for the failed id, so the message shows a
        // readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
