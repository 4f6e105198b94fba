package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/** The comparison of the positions the user chose. */
public class CompareInfo extends BaseData {
}
