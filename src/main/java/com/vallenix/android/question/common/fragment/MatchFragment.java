package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;

/** A question answered by matching items to one another. The code names no question type or accessory of this kind, so no question is one until one is named. */
public class MatchFragment extends BaseQuestionFragment {

    public static boolean isSupported(Question question) {
        return false;
    }

    public static MatchFragment newInstance(long questionId, String labelName) {
        MatchFragment fragment = new MatchFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
