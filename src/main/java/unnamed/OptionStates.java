/*
 * Builds one state for each option slot of a choice question, OPTION_COUNT in all. A choice in the
 * user's answer wins over a strike-out, and a slot that is neither stays normal. With no answer, a
 * non-choice answer or no exclude store, the matching check is skipped.
 */
package unnamed;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.question.common.fragment.BaseChoiceFragment;
import com.vallenix.android.question.common.view.OptionButton;

import java.util.Collections;
import java.util.List;

/**
 * The state of each option of a choice question: chosen in the user's answer, struck out, or
 * neither.
 */
public class OptionStates {

    public static OptionButton.QuestionState[] build(Question question, UserAnswer userAnswer, ExcludeStorage excludeStorage) {
        // Any answer that is not a ChoiceAnswer counts as having no choices.
        List<Integer> chosen = userAnswer != null && userAnswer.getAnswer() instanceof ChoiceAnswer
                ? ((ChoiceAnswer) userAnswer.getAnswer()).getChoices() : Collections.emptyList();
        OptionButton.QuestionState[] states = new OptionButton.QuestionState[BaseChoiceFragment.OPTION_COUNT];
        // Only indices from 0 to OPTION_COUNT - 1 are looked at, so any choice outside that range
        // is ignored.
        for (int i = 0; i < states.length; i++) {
            // For example, with choices [1] and option 1 also struck out, slot 1 becomes SELECTED,
            // because this check runs first.
            if (chosen != null && chosen.contains(i)) {
                states[i] = OptionButton.QuestionState.SELECTED;
            } else if (excludeStorage != null && excludeStorage.isExcluded(question.getId(), i)) {
                states[i] = OptionButton.QuestionState.EXCLUDE;
            } else {
                states[i] = OptionButton.QuestionState.NORMAL;
            }
        }
        return states;
    }
}
