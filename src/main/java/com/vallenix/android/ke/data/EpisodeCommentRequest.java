/*
 * Carries the score and text of a comment to send, both set by its only constructor.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

public class EpisodeCommentRequest extends BaseData {
    public float score;
    public String content;

    public EpisodeCommentRequest(float score, String content) {
        this.score = score;
        this.content = content;
    }
}
