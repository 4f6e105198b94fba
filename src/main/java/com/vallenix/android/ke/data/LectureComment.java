/*
 * Holds one comment's text, which getContent returns unchanged.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

public class LectureComment extends BaseData {
    public String content;

    public String getContent() {
        return content;
    }
}
