package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;

/** A blank-filling question answered step by step. The code names no question type or accessory of this kind, so no question is one until one is named. */
public class BaseStepFillingFragment extends BaseBlankFillingFragment {

    public static boolean isSupported(Question question) {
        return false;
    }

    public static BaseStepFillingFragment newInstance(long questionId, String labelName) {
        BaseStepFillingFragment fragment = new BaseStepFillingFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
