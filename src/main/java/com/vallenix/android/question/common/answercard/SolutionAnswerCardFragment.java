/*
 * Shows a solution screen's questions in the same five-column card, marking each cell by how the
 * user's answer compares with the solution. onViewCreated first lets the base class wire the mask,
 * then hides the submit and mark buttons. It then finds the SolutionHost and fills questionIds
 * from it, so the host must exist by then. getMode and every cell tap read that host, and a tap
 * opens the tapped question and closes the card.
 */
package com.vallenix.android.question.common.answercard;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.view.QuestionIndexView;

import unnamed.AnswerStateUtils;
import unnamed.ComponentUtils;
import unnamed.SolutionHost;

/**
 * The answer card of a solution screen, laid over its pages: one numbered cell a question of the
 * host, selected when answered right and activated when answered wrong; a tap opens that
 * question's solution. Nothing is handed in here.
 */
public class SolutionAnswerCardFragment extends QuestionAnswerCardFragment {
    public static final String ARG_ONLY_ERROR = "only_error";

    public SolutionHost host;

    /** onlyError: the host shows only the questions answered wrong. */
    public static SolutionAnswerCardFragment newInstance(boolean onlyError) {
        SolutionAnswerCardFragment fragment = new SolutionAnswerCardFragment();
        // Built as a non-practice card, so isPractice reads false.
        Bundle args = newArguments(false);
        args.putBoolean(ARG_ONLY_ERROR, onlyError);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.submitButton.setVisibility(View.GONE);
        binding.markButton.setVisibility(View.GONE);
        host = ComponentUtils.findFragment(this, SolutionHost.class);
        questionIds.clear();
        questionIds.addAll(host.getQuestionIds());
        binding.answerCardRecycler.setLayoutManager(new GridLayoutManager(requireContext(), COLUMNS));
        binding.answerCardRecycler.setAdapter(new SolutionCardAdapter());
    }

    public QuestionIndexView.Mode getMode(long questionId) {
        Solution solution = host.getSolutionStore().getSolution(questionId);
        UserAnswer userAnswer = host.getAnswerStore().getAnswer(questionId);
        // The state comes from the stored solution and the user's answer text; a question with no
        // stored user answer passes null instead.
        return AnswerStateUtils.getAnswerState(solution, userAnswer == null ? null : userAnswer.answer, null);
    }

    public class SolutionCardAdapter extends CardAdapter {

        public SolutionCardAdapter() {
            // Passes no ExerciseHost, because this adapter moves pages through the fragment's
            // SolutionHost instead.
            super(null);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            long questionId = questionIds.get(position);
            QuestionIndexView.Mode mode = getMode(questionId);
            TextView cell = (TextView) holder.itemView;
            cell.setText(String.valueOf(position + 1));
            // A right answer shows as selected and a wrong one as activated; any other mode leaves
            // the cell plain.
            cell.setSelected(mode == QuestionIndexView.Mode.SOLUTION_RIGHT);
            cell.setActivated(mode == QuestionIndexView.Mode.SOLUTION_WRONG);
            cell.setOnClickListener(v -> {
                // The cell position is used directly as the page index, with no remapping by
                // question id.
                SolutionAnswerCardFragment.this.host.setCurrentIndex(position);
                close();
            });
        }
    }
}
