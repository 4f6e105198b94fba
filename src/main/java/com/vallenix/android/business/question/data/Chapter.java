/*
 * A named chapter of a sheet and its question count.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

public class Chapter extends BaseData {

    public String name;
    public int questionCount;
}
