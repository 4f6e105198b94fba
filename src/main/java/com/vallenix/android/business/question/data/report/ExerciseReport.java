/*
 * Report data that holds only a report's id, read through getId.
 */
package com.vallenix.android.business.question.data.report;

import com.vallenix.android.common.data.BaseData;

public class ExerciseReport extends BaseData {

    public long id;

    public long getId() {
        return id;
    }
}
