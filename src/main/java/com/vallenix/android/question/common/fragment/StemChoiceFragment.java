package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;

/** A choice question whose options stand in its stem. The code names no question type or accessory of this kind, so no question is one until one is named. */
public class StemChoiceFragment extends BaseChoiceFragment {

    public static boolean isSupported(Question question) {
        return false;
    }

    public static StemChoiceFragment newInstance(long questionId, String labelName) {
        StemChoiceFragment fragment = new StemChoiceFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
