package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;

/** A question answered by picking arguments. The code names no question type or accessory of this kind, so no question is one until one is named. */
public class PickArgumentFragment extends BaseQuestionFragment {

    public static boolean isSupported(Question question) {
        return false;
    }

    public static PickArgumentFragment newInstance(long questionId, String labelName) {
        PickArgumentFragment fragment = new PickArgumentFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
