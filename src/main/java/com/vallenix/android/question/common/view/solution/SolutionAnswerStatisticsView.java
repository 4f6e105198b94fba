/*
 * Inflates a layout holding one statistics text. bind shows the label followed by the correct
 * ratio as a whole percent when the meta records at least one answer, and hides the text
 * otherwise. Either way it then calls the ready callback.
 */
package com.vallenix.android.question.common.view.solution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.R;

import java.util.Locale;

/**
 * How a question was answered across all users, with room for the right and the user's answers
 * that its ready callback fills.
 */
public class SolutionAnswerStatisticsView extends FrameLayout {

    public final TextView statisticsText;
    /**
     * Called at the end of every bind with this view, after the text has been set or hidden.
     */
    public OnStatisticsReady onStatisticsReady;

    public SolutionAnswerStatisticsView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.solution_answer_statistics_view, this, true);
        statisticsText = findViewById(R.id.statistics_text);
    }

    /** Statistics exist once anyone answered the question. */
    public static boolean hasStatistics(QuestionMeta meta, int questionType, UserAnswer userAnswer) {
        // meta.totalCount must be positive, and a null meta counts as having no statistics.
        return meta != null && meta.totalCount > 0;
    }

    public void setOnStatisticsReady(OnStatisticsReady onStatisticsReady) {
        this.onStatisticsReady = onStatisticsReady;
    }

    public void bind(QuestionMeta meta, int questionType, UserAnswer userAnswer, String label) {
        if (hasStatistics(meta, questionType, userAnswer)) {
            // correctRatio is a fraction: 0.456 becomes 45.6 and prints as "label 46%", rounded by
            // %.0f, with %% writing the percent sign.
            statisticsText.setText(String.format(Locale.ROOT, "%s %.0f%%", label, meta.correctRatio * 100));
            statisticsText.setVisibility(VISIBLE);
        } else {
            statisticsText.setVisibility(GONE);
        }
        // The callback also runs when the text is hidden.
        if (onStatisticsReady != null) {
            onStatisticsReady.onReady(this);
        }
    }

    public interface OnStatisticsReady {
        void onReady(View view);
    }
}
