/*
 * Shows four lettered option buttons under the stem and marks those whose index is in a saved
 * ChoiceAnswer. A tap selects only that button and saves a one-index ChoiceAnswer through
 * saveAnswer.
 */
package com.vallenix.android.question.common.fragment;

import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.question.common.view.OptionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A choice question: one button an option, A to D; tapping one makes it the answer. */
public class BaseChoiceFragment extends BaseQuestionFragment {
    /**
     * The count is fixed whatever the question holds; indexes 0 to 3 map to the letters A to D.
     */
    public static final int OPTION_COUNT = 4;

    public final List<OptionButton> optionButtons = new ArrayList<>();

    public static BaseChoiceFragment newInstance(long questionId, String labelName) {
        BaseChoiceFragment fragment = new BaseChoiceFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }

    @Override
    public void renderQuestion(LinearLayout container, Question question, Answer answer) {
        super.renderQuestion(container, question, answer);
        optionButtons.clear();
        // Choices are option indexes. Without a saved ChoiceAnswer the list is empty and every
        // button starts unselected.
        List<Integer> chosen = answer instanceof ChoiceAnswer ? ((ChoiceAnswer) answer).choices : Collections.emptyList();
        for (int i = 0; i < OPTION_COUNT; i++) {
            OptionButton button = new OptionButton(container.getContext());
            // The letter is counted up from 'A', so index 2 gives "C".
            button.setText(String.valueOf((char) ('A' + i)));
            button.setState(chosen.contains(i) ? OptionButton.QuestionState.SELECTED : OptionButton.QuestionState.NORMAL);
            button.setEnabled(answerEnabled);
            // The loop variable changes on each pass, so the click lambda captures this copy
            // instead.
            int index = i;
            button.setOnClickListener(v -> choose(index));
            optionButtons.add(button);
            container.addView(button);
        }
    }

    /** Makes this option the answer, and the others unchosen. */
    public void choose(int index) {
        for (int i = 0; i < optionButtons.size(); i++) {
            optionButtons.get(i).setState(i == index ? OptionButton.QuestionState.SELECTED : OptionButton.QuestionState.NORMAL);
        }
        // Only one option is kept: choose(2) saves [2] and drops any earlier choice. Wrapping the
        // single index in an ArrayList makes the saved list modifiable.
        saveAnswer(new ChoiceAnswer(new ArrayList<>(Collections.singletonList(index))));
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {
        super.setAnswerEnabled(enabled);
        for (OptionButton button : optionButtons) {
            button.setEnabled(enabled);
        }
    }
}
