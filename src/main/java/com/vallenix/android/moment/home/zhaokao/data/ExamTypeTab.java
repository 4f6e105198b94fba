package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/** An exam type tab of the position list. */
public class ExamTypeTab extends BaseData {
}
