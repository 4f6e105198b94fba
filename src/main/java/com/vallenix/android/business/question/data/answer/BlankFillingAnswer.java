/*
 * Keeps the text of each blank in an array, one slot per blank. It is answered once any slot holds
 * non-empty text, and it matches a correct answer only when both arrays are equal slot by slot.
 */
package com.vallenix.android.business.question.data.answer;

import java.util.Arrays;

/**
 * The texts written into a question's blanks, one a blank.
 */
public class BlankFillingAnswer extends Answer {

    public String[] blanks;

    public String[] getBlanks() {
        return blanks;
    }

    public void setBlanks(String[] blanks) {
        this.blanks = blanks;
    }

    public int getBlankCount() {
        return blanks == null ? 0 : blanks.length;
    }

    @Override
    public boolean isAnswered() {
        return anyWritten(blanks);
    }

    /** Whether any blank holds text. */
    static boolean anyWritten(String[] blanks) {
        if (blanks == null) {
            return false;
        }
        for (String blank : blanks) {
            // Whitespace-only text counts as written here, unlike WritingAnswer, which trims.
            if (blank != null && !blank.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean sameContent(Answer other) {
        // Arrays.equals is order-sensitive and treats two null arrays as equal.
        return Arrays.equals(blanks, ((BlankFillingAnswer) other).blanks);
    }
}
