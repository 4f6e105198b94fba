package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/** The resume conditions a position search filters by. */
public class ResumeRequest extends BaseData {
}
