/*
 * Holds blanks whose values may be filled in any order, along with per-blank results and a
 * correct-answer array. of builds one from a BlankFillingAnswer by pointing both blanks and
 * correctAnswer at that answer's own array, the same array object, and leaves results null.
 * Comparison sorts copies of both blank arrays, so the order of filling does not matter.
 */
package com.vallenix.android.business.question.data.answer;

import java.util.Arrays;

/**
 * Blanks whose values may be given in any order; results holds 1 for each blank judged right.
 */
public class FillingCommutativeAnswer extends Answer {

    public String[] blanks;
    public int[] results;
    public String[] correctAnswer;

    public String[] getBlanks() {
        return blanks;
    }

    public void setBlanks(String[] blanks) {
        this.blanks = blanks;
    }

    public int[] getResults() {
        return results;
    }

    public String[] getCorrectAnswer() {
        return correctAnswer;
    }

    public static FillingCommutativeAnswer of(BlankFillingAnswer answer) {
        FillingCommutativeAnswer result = new FillingCommutativeAnswer();
        result.blanks = answer.blanks;
        result.correctAnswer = answer.blanks;
        return result;
    }

    @Override
    public boolean isAnswered() {
        return BlankFillingAnswer.anyWritten(blanks);
    }

    @Override
    protected boolean sameContent(Answer other) {
        // Cloning keeps the sort from reordering the stored blanks; a null array compares as
        // empty.
        String[] mine = blanks == null ? new String[0] : blanks.clone();
        String[] others = ((FillingCommutativeAnswer) other).blanks;
        others = others == null ? new String[0] : others.clone();
        // String.valueOf makes a null slot sort as the text "null". For example, ["b","a"] and
        // ["a","b"] both become ["a","b"] and match.
        Arrays.sort(mine, (a, b) -> String.valueOf(a).compareTo(String.valueOf(b)));
        Arrays.sort(others, (a, b) -> String.valueOf(a).compareTo(String.valueOf(b)));
        return Arrays.equals(mine, others);
    }
}
