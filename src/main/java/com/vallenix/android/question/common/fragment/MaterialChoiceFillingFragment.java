package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;

/** A question whose blanks are filled with choices from its material. The code names no question type or accessory of this kind, so no question is one until one is named. */
public class MaterialChoiceFillingFragment extends BaseBlankFillingFragment {

    public static boolean isSupported(Question question) {
        return false;
    }

    public static MaterialChoiceFillingFragment newInstance(long questionId, String labelName) {
        MaterialChoiceFillingFragment fragment = new MaterialChoiceFillingFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
