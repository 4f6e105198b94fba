package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;

/** A question answered by analysing an argument. The code names no question type or accessory of this kind, so no question is one until one is named. */
public class AnalysisArgumentFragment extends BaseQuestionFragment {

    public static boolean isSupported(Question question) {
        return false;
    }

    public static AnalysisArgumentFragment newInstance(long questionId, String labelName) {
        AnalysisArgumentFragment fragment = new AnalysisArgumentFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
