package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/** The filter of a position list request. */
public class PositionRequest extends BaseData {
}
