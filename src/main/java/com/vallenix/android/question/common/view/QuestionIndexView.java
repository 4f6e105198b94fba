package com.vallenix.android.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The number of the current question over an exercise, marked by how it was answered.
 */
public class QuestionIndexView extends TextView {

    public enum Mode {
        QUESTION, SOLUTION_RIGHT, SOLUTION_WRONG
    }

    public QuestionIndexView(Context context) {
        super(context);
    }

    public QuestionIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the index right or wrong (activated), or plain. */
    public void setMode(Mode mode) {
        setSelected(mode == Mode.SOLUTION_RIGHT);
        setActivated(mode == Mode.SOLUTION_WRONG);
    }
}
