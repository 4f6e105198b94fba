package com.vallenix.android.gwy.question.exercise.solution.view;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.question.common.view.QuestionIndexView;

import java.util.List;

import unnamed.KeyFunction;

/**
 * The solution pages of an exercise in a pager.
 */
public class PagerExerciseSolutionView {

    /**
     * Shows, for the page in view, its question's number over all the questions of the exercise,
     * as "3/20", marked by how the question was answered.
     */
    public static class QuestionIndexPageListener extends ViewPager.SimpleOnPageChangeListener {
        public final QuestionIndexView indexView;
        public final List<Long> questionIds;
        public final KeyFunction<Integer, String> labelFunction;
        public final KeyFunction<Integer, Integer> indexFunction;
        public final KeyFunction<Integer, QuestionIndexView.Mode> modeFunction;

        /** indexFunction: the position of a page's question among questionIds. */
        public QuestionIndexPageListener(QuestionIndexView indexView, List<Long> questionIds,
                                         KeyFunction<Integer, String> labelFunction,
                                         KeyFunction<Integer, Integer> indexFunction,
                                         KeyFunction<Integer, QuestionIndexView.Mode> modeFunction) {
            this.indexView = indexView;
            this.questionIds = questionIds;
            this.labelFunction = labelFunction;
            this.indexFunction = indexFunction;
            this.modeFunction = modeFunction;
        }

        @Override
        public void onPageSelected(int position) {
            indexView.setText(String.format("%s/%s", indexFunction.apply(position) + 1, questionIds.size()));
            indexView.setContentDescription(labelFunction.apply(position));
            indexView.setMode(modeFunction.apply(position));
        }
    }
}
