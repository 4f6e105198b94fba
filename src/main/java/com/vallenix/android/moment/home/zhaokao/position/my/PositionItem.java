package com.vallenix.android.moment.home.zhaokao.position.my;

import com.vallenix.android.common.data.BaseData;

/** A position of the user's own list or not-interested list. */
public class PositionItem extends BaseData {
}
