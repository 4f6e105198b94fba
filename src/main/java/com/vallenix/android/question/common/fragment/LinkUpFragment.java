package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;

/** A question answered by linking items of two columns. The code names no question type or accessory of this kind, so no question is one until one is named. */
public class LinkUpFragment extends BaseQuestionFragment {

    public static boolean isSupported(Question question) {
        return false;
    }

    public static LinkUpFragment newInstance(long questionId, String labelName) {
        LinkUpFragment fragment = new LinkUpFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
