package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.question.common.viewmodel.QuestionVM;

/** A sketch question, which draws on a board that comes as a plugin. */
public class SKetchQuestionFragment extends BaseQuestionFragment {

    public static boolean isSupported(Question question) {
        return QuestionVM.needsPlugin(question.getType());
    }

    public static SKetchQuestionFragment newInstance(long questionId, String labelName) {
        SKetchQuestionFragment fragment = new SKetchQuestionFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
