package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/** How a position matches the user's resume. */
public class PositionMatchRet extends BaseData {
}
