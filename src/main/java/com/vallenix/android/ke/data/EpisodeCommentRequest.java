package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

public class EpisodeCommentRequest extends BaseData {
}
