/*
 * Base of question data with id and type; Question, and through it Solution, extend it.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

public class BaseQuestion extends BaseData {

    public long id;
    public int type;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
