package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;
import unnamed.AccessoryLookup;

/** A question answered in steps, each step a reading of its own (the accessory of type 114). */
public class MultiStepNestQuestionFragment extends BaseQuestionFragment {

    public static boolean isSupported(Question question) {
        return AccessoryLookup.findAccessory(question.getAccessories(), 114) != null;
    }

    public static MultiStepNestQuestionFragment newInstance(long questionId, String labelName) {
        MultiStepNestQuestionFragment fragment = new MultiStepNestQuestionFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
