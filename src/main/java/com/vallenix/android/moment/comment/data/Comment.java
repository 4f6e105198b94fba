package com.vallenix.android.moment.comment.data;

import com.vallenix.android.common.data.BaseData;

/** A comment; its score orders the list and keys the next page. */
public class Comment extends BaseData {
    private long score;

    public long getScore() {
        return score;
    }
}
