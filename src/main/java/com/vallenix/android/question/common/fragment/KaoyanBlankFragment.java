package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;

/** A blank-filling question of the postgraduate exams. The code names no question type or accessory of this kind, so no question is one until one is named. */
public class KaoyanBlankFragment extends BaseBlankFillingFragment {

    public static boolean isSupported(Question question) {
        return false;
    }

    public static KaoyanBlankFragment newInstance(long questionId, String labelName) {
        KaoyanBlankFragment fragment = new KaoyanBlankFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
