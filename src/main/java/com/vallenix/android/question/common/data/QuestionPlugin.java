package com.vallenix.android.question.common.data;

import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.common.data.BaseData;

/**
 * Extra accessories served apart from a question, for the question types that need them.
 */
public class QuestionPlugin extends BaseData {

    public long questionId;
    public Accessory[] accessories;

    public long getQuestionId() {
        return questionId;
    }

    public Accessory[] getAccessories() {
        return accessories;
    }
}
