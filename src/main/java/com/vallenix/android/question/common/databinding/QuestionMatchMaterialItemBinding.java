/*
 * Binds one material row of a matching question: its number, its material text and the
 * MatchAnswerPanel that holds its match slots. inflate creates a detached row and attaches it only
 * when asked. bind checks the three views in order and throws with the resource name of the first
 * missing id.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.match.MatchAnswerPanel;

/**
 * Binds R.layout.question_match_material_item. A matching question's material row: its number, its text and its match slots.
 */
public final class QuestionMatchMaterialItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView indexView;

    @NonNull
    public final TextView materialView;

    /**
     * Found through findViewById's generic return, so the view with this id must be a
     * MatchAnswerPanel, or bind fails with a ClassCastException.
     */
    @NonNull
    public final MatchAnswerPanel answerPanel;

    public QuestionMatchMaterialItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView indexView,
            @NonNull TextView materialView,
            @NonNull MatchAnswerPanel answerPanel) {
        this.rootView = rootView;
        this.indexView = indexView;
        this.materialView = materialView;
        this.answerPanel = answerPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionMatchMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached; the row joins parent only through the attachToParent branch
        // below.
        View root = inflater.inflate(R.layout.question_match_material_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionMatchMaterialItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.index_view;
            TextView indexView = rootView.findViewById(id);
            if (indexView == null) {
                break missingId;
            }

            id = R.id.material_view;
            TextView materialView = rootView.findViewById(id);
            if (materialView == null) {
                break missingId;
            }

            id = R.id.answer_panel;
            MatchAnswerPanel answerPanel = rootView.findViewById(id);
            if (answerPanel == null) {
                break missingId;
            }

            // Reached only when all three views were found; the cast requires the row's top view
            // to be a LinearLayout.
            return new QuestionMatchMaterialItemBinding((LinearLayout) rootView, indexView, materialView, answerPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
