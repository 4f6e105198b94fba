package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/** The user's feedback on a position match. */
public class MatchFeedbackRequest extends BaseData {
}
