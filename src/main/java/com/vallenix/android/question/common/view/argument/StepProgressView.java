/*
 * Rebuilds a horizontal row of TextViews from titles on every setSteps call, with each step taking
 * an equal share of the width. The callback field is read at tap time, so a callback set after
 * setSteps still receives taps.
 */
package com.vallenix.android.question.common.view.argument;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The steps of a multi-step question in a row, the current one selected; tapping a step tells the
 * callback its index.
 */
public class StepProgressView extends LinearLayout {

    public StepClickedCallback stepClickedCallback;

    public StepProgressView(Context context) {
        this(context, null);
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSteps(List<String> titles, int current) {
        removeAllViews();
        // current is compared with each index, so a value outside 0..size-1 leaves no step
        // selected.
        for (int i = 0; i < titles.size(); i++) {
            TextView step = new TextView(getContext());
            step.setText(titles.get(i));
            step.setGravity(Gravity.CENTER);
            step.setSelected(i == current);
            // Copied to a final local because the lambda cannot capture the changing loop
            // variable.
            final int index = i;
            step.setOnClickListener(v -> {
                if (stepClickedCallback != null) {
                    stepClickedCallback.onStepClicked(index);
                }
            });
            // A width of 0 with weight 1 splits the row evenly: three steps each get a third,
            // however long their titles are.
            addView(step, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setStepClickedCallback(StepClickedCallback callback) {
        this.stepClickedCallback = callback;
    }

    public interface StepClickedCallback {
        void onStepClicked(int index);
    }
}
