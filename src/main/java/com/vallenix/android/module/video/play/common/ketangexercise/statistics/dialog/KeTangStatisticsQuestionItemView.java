package com.vallenix.android.module.video.play.common.ketangexercise.statistics.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

/** One question of a class exercise's statistics, with how the room chose each option. */
public class KeTangStatisticsQuestionItemView extends LinearLayout {
    public Listener listener;

    public KeTangStatisticsQuestionItemView(Context context) {
        this(context, null);
    }

    public KeTangStatisticsQuestionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Told of what the user does on a question's statistics. */
    public interface Listener {
    }

    /** The index-th of count questions, the right options, the user's options and each option's share. */
    public static class QuestionData {
        public final int index;
        public final int count;
        public final int totalUser;
        public final int[] answers;
        public final int[] userAnswer;
        public final List<OptionData> options;

        public QuestionData(int index, int count, int totalUser, int[] answers, int[] userAnswer, List<OptionData> options) {
            this.index = index;
            this.count = count;
            this.totalUser = totalUser;
            this.answers = answers;
            this.userAnswer = userAnswer;
            this.options = options;
        }
    }

    /** An option, whether it is right, and the share of users (0 to 1) who chose it. */
    public static class OptionData {
        public final int index;
        public final boolean isAnswer;
        public final float percent;

        public OptionData(int index, boolean isAnswer, float percent) {
            this.index = index;
            this.isAnswer = isAnswer;
            this.percent = percent;
        }
    }
}
