package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;

/** A graphics-reasoning choice question. The code names no question type or accessory of this kind, so no question is one until one is named. */
public class GraphicsReasoningQuestionFragment extends BaseChoiceFragment {

    public static boolean isSupported(Question question) {
        return false;
    }

    public static GraphicsReasoningQuestionFragment newInstance(long questionId, String labelName) {
        GraphicsReasoningQuestionFragment fragment = new GraphicsReasoningQuestionFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
