package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;

/** A choice question whose options are chosen in stages. The code names no question type or accessory of this kind, so no question is one until one is named. */
public class MultiStageOptionFragment extends BaseChoiceFragment {

    public static boolean isSupported(Question question) {
        return false;
    }

    public static MultiStageOptionFragment newInstance(long questionId, String labelName) {
        MultiStageOptionFragment fragment = new MultiStageOptionFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
