/*
 * Adds an ask entry at the bottom end of the container when the current question's card allows
 * asking, and removes it otherwise. setQuestionCard is called as the question changes. It records
 * the question id and creates the entry only when none is shown, reusing it while cards stay
 * enabled. reset clears the id and the entry.
 */
package com.vallenix.android.question.common.extra_service.quick_ask;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.android.question.common.extra_service.QuestionCard;

/**
 * Shows the entry for asking about the current question over the page, while the question's
 * card allows asking.
 */
public class QuickAskHelper {

    public final Activity activity;
    public final ViewGroup container;
    public final String tiCourse;
    public final long exerciseId;
    public final int type;
    public TextView entry;
    public long questionId;

    public QuickAskHelper(Activity activity, ViewGroup container, String tiCourse, long exerciseId, int type) {
        this.activity = activity;
        this.container = container;
        this.tiCourse = tiCourse;
        this.exerciseId = exerciseId;
        this.type = type;
    }

    public void setQuestionCard(long questionId, QuestionCard card) {
        this.questionId = questionId;
        // A missing card counts as disabled, so a null card also removes the entry.
        if (card == null || !card.enable) {
            removeEntry();
            return;
        }
        if (entry == null) {
            entry = new TextView(activity);
            entry.setText("问老师");
            // The end-bottom gravity is carried by FrameLayout params, which place the entry in
            // the container's bottom corner.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
            container.addView(entry, params);
        }
    }

    public void reset() {
        questionId = 0;
        removeEntry();
    }

    public final void removeEntry() {
        if (entry != null) {
            container.removeView(entry);
            // Nulled so that the next enabled card builds and adds a new entry.
            entry = null;
        }
    }
}
