package com.vallenix.android.question.common.view.match;

/**
 * What a matching panel shows: the answer being given, a solution, or the correct answer.
 */
public enum MatchAnswerType {
    ANSWER, SOLUTION, CORRECT_ANSWER
}
