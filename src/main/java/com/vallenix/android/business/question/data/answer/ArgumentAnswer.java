/*
 * Holds one Answer per step of a multi-step question. It counts as answered as soon as any single
 * non-null step answer reports itself answered, so partly finished work counts.
 */
package com.vallenix.android.business.question.data.answer;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of a multi-step question, one a step.
 */
public class ArgumentAnswer extends Answer {

    public List<Answer> answers = new ArrayList<>();

    public List<Answer> getAnswers() {
        return answers;
    }

    @Override
    public boolean isAnswered() {
        for (Answer answer : answers) {
            if (answer != null && answer.isAnswered()) {
                return true;
            }
        }
        return false;
    }
}
