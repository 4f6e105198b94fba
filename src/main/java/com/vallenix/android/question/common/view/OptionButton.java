/*
 * Keeps an option's state in a public field and shows it through the view's own flags: the
 * selected flag for SELECTED, and the strike-through paint flag for EXCLUDE. performClick drops
 * taps while the state is EXCLUDE.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One option of a choice question, chosen, excluded or neither.
 */
public class OptionButton extends TextView {

    public enum QuestionState {
        NORMAL, SELECTED, EXCLUDE
    }

    public QuestionState state = QuestionState.NORMAL;

    public OptionButton(Context context) {
        super(context);
    }

    public OptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionState getState() {
        return state;
    }

    /** An excluded option is shown struck out and cannot be tapped. */
    public void setState(QuestionState state) {
        this.state = state;
        // Selected only in SELECTED, so moving to NORMAL or EXCLUDE clears an earlier selection.
        setSelected(state == QuestionState.SELECTED);
        setEnabled(true);
        // Only the strike-through bit is set or cleared, so any other paint flags already on the
        // text stay as they were.
        setPaintFlags(state == QuestionState.EXCLUDE
                ? getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                : getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public boolean performClick() {
        // Returns false without running the click listener. Long presses take a different path and
        // still reach an excluded option.
        if (state == QuestionState.EXCLUDE) {
            return false;
        }
        return super.performClick();
    }
}
