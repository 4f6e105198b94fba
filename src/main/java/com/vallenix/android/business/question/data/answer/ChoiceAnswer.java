/*
 * Holds the indexes of the chosen options; an empty or null list means not answered.
 */
package com.vallenix.android.business.question.data.answer;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen option indexes of a choice question.
 */
public class ChoiceAnswer extends Answer {

    public List<Integer> choices = new ArrayList<>();

    public ChoiceAnswer() {
    }

    public ChoiceAnswer(List<Integer> choices) {
        // A null list is replaced with an empty one, so isAnswered and sameContent always get a
        // list from this constructor.
        this.choices = choices != null ? choices : new ArrayList<>();
    }

    public List<Integer> getChoices() {
        return choices;
    }

    @Override
    public boolean isAnswered() {
        return choices != null && !choices.isEmpty();
    }

    @Override
    protected boolean sameContent(Answer other) {
        List<Integer> others = ((ChoiceAnswer) other).choices;
        // Order is ignored: [2, 0] matches [0, 2], while [0] does not match [0, 2] because the
        // sizes differ.
        return choices != null && others != null && choices.size() == others.size() && choices.containsAll(others);
    }
}
