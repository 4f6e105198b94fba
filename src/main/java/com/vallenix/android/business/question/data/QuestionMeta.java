package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

/**
 * Answer statistics of one question over all users.
 */
public class QuestionMeta extends BaseData {

    public long id;
    public int totalCount;
    public double correctRatio;

    public long getId() {
        return id;
    }
}
