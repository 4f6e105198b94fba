package com.vallenix.android.module.video.play.common.mark.data;

import com.vallenix.android.common.data.BaseData;

/** The lesson note of an episode, a PDF. */
public class Note extends BaseData {
    public String title;
    public String pdfUrl;

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
