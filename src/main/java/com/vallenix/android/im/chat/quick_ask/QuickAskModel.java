package com.vallenix.android.im.chat.quick_ask;

import com.vallenix.android.common.data.BaseData;

/** A quick question sent to a teacher. */
public class QuickAskModel extends BaseData {
}
