/*
 * Shows an exercise's questions as a five-column grid of numbered cells laid over the page, and
 * lets the user jump to a question, toggle a mark panel or confirm handing the exercise in.
 * onViewCreated wires the mask and mark button from the binding. renderAnswerCard must run after
 * it, since it reads the host's question ids and installs the adapter. On each bind, CardAdapter
 * reads the fragment's shared state: questionIds for order and numbering, flaggedIds for flags and
 * exerciseViewModel's answer holder for answered marks. A tap moves the host to that question's
 * page and then removes the fragment.
 */
package com.vallenix.android.question.common.answercard;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.databinding.QuestionAnswerCardFragmentBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ComponentUtils;
import unnamed.ConfirmDialog;
import unnamed.ExerciseContext;
import unnamed.ExerciseHost;
import unnamed.IExerciseViewModel;
import unnamed.QuestionFlagViewModel;

/**
 * The answer card of an exercise, laid over its pages: one numbered cell a question, marked when
 * answered or flagged; a tap opens that question's page. Its button hands the exercise in, once
 * the user confirms.
 */
public class QuestionAnswerCardFragment extends BaseFragment {
    /**
     * Argument key for the practice flag; isPractice reads false when the fragment has no
     * arguments at all.
     */
    public static final String ARG_PRACTICE = "practice";
    /**
     * Grid width in cells: 12 questions lay out as rows of 5, 5 and 2.
     */
    public static final int COLUMNS = 5;

    /**
     * Read in onViewCreated, so it must be set before that callback runs.
     */
    @ViewBinding
    public QuestionAnswerCardFragmentBinding binding;
    public Button submitButton;
    /**
     * While null, isAnswered reports false for every question and a cell tap uses the cell
     * position as the page index.
     */
    public IExerciseViewModel exerciseViewModel;
    public QuestionFlagViewModel flagViewModel;
    /**
     * Ids shown as flagged, replaced as a whole by setFlaggedQuestions.
     */
    public final Set<Long> flaggedIds = new HashSet<>();
    /**
     * Ids in card order; a cell's number is its position plus one, so the third id shows as 3.
     */
    public final List<Long> questionIds = new ArrayList<>();
    public CardAdapter adapter;

    /** practice: the card of a practice rather than of an exam. */
    public static Bundle newArguments(boolean practice) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_PRACTICE, practice);
        return args;
    }

    public boolean isPractice() {
        return getArguments() != null && getArguments().getBoolean(ARG_PRACTICE);
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        submitButton = binding.submitButton;
        // A tap on the mask around the card removes the fragment.
        binding.maskView.setOnClickListener(v -> close());
        // Shows the mark panel when it is hidden and hides it when it is shown.
        binding.markButton.setOnClickListener(v -> binding.markPanelContainer.setVisibility(
                binding.markPanelContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    /** Lays the questions of the host's exercise out in the card. */
    public void renderAnswerCard() {
        // With no host found, the list stays empty, so the card shows no cells.
        ExerciseHost host = ComponentUtils.findFragment(this, ExerciseHost.class);
        questionIds.clear();
        if (host != null && host.getQuestionIds() != null) {
            questionIds.addAll(host.getQuestionIds());
        }
        // Each call builds a fresh adapter and layout manager, so the card reflects the host's ids
        // as they were at this call.
        adapter = new CardAdapter(host);
        binding.answerCardRecycler.setLayoutManager(new GridLayoutManager(requireContext(), COLUMNS));
        binding.answerCardRecycler.setAdapter(adapter);
    }

    public void setFlaggedQuestions(Collection<Long> ids) {
        // A null collection clears every flag. Before renderAnswerCard has built an adapter, the
        // flags are only stored and appear on the first bind.
        flaggedIds.clear();
        if (ids != null) {
            flaggedIds.addAll(ids);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isAnswered(long questionId) {
        if (exerciseViewModel == null || exerciseViewModel.getAnswerHolder() == null) {
            return false;
        }
        // A question counts as answered only when the holder has an entry for it whose answer
        // field is set; an entry with a null answer reads as unanswered.
        UserAnswer answer = exerciseViewModel.getAnswerHolder().getAnswers().get(questionId);
        return answer != null && answer.answer != null;
    }

    /** Asks before the exercise is handed in. */
    public void confirmSubmit(BaseActivity activity, IExerciseViewModel viewModel) {
        // The dialog is registered with the activity's dialog manager, and its listener calls
        // finishExercise on the given view model.
        new ConfirmDialog.ConfirmDialogBuilder(activity)
                .setDialogManager(activity.getDialogManager())
                .setMessage("确定交卷吗？")
                .setListener(viewModel::finishExercise)
                .build()
                .show();
    }

    public void close() {
        // Allowing state loss lets the removal commit even after the activity has saved its state,
        // at the cost that the removal can be lost if that state is restored.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /** A numbered cell of the card, centred and at least 44dp high. */
    static RecyclerView.ViewHolder newCellHolder(ViewGroup parent) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        // Converts 44dp to pixels: at density 3.0 this gives 132 px, and the cast drops any
        // fraction.
        cell.setMinHeight((int) (44 * parent.getResources().getDisplayMetrics().density));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    /** The numbered cells: selected when answered, activated when flagged. */
    public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ExerciseHost host;

        public CardAdapter(ExerciseHost host) {
            this.host = host;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return newCellHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            long questionId = questionIds.get(position);
            TextView cell = (TextView) holder.itemView;
            cell.setText(String.valueOf(position + 1));
            cell.setSelected(isAnswered(questionId));
            // Answered and flagged are independent states, so one cell can show both at once.
            cell.setActivated(flaggedIds.contains(questionId));
            cell.setOnClickListener(v -> {
                // The exercise context maps the question id to its page index, which can differ
                // from the cell position. For example, if the id in cell 4 sits at index 6, the
                // tap opens index 6. Without a context, the position is used as it is.
                ExerciseContext pages = exerciseViewModel == null ? null : exerciseViewModel.getExerciseContext();
                if (host != null) {
                    host.setCurrentIndex(pages == null ? position : pages.indexOf(questionId));
                }
                // Runs whether or not there is a host, so a tap always dismisses the card.
                close();
            });
        }

        @Override
        public int getItemCount() {
            return questionIds.size();
        }
    }
}
