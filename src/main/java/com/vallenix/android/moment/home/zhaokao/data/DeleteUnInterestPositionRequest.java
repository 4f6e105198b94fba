package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/** Positions to take off the user's not-interested list. */
public class DeleteUnInterestPositionRequest extends BaseData {
}
