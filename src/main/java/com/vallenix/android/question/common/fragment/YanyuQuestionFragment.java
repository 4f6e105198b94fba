package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;

/** A language-use question. The code names no question type or accessory of this kind, so no question is one until one is named. */
public class YanyuQuestionFragment extends BaseQuestionFragment {

    public static boolean isSupported(Question question) {
        return false;
    }

    public static YanyuQuestionFragment newInstance(long questionId, String labelName) {
        YanyuQuestionFragment fragment = new YanyuQuestionFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
