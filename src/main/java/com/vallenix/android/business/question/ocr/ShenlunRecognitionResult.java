package com.vallenix.android.business.question.ocr;

import com.vallenix.android.common.data.BaseData;

/**
 * The state of a handwriting recognition: the text once done, or how long to wait before asking
 * again.
 */
public class ShenlunRecognitionResult extends BaseData {

    public int status;
    public String text;
    public int waitTimeInSeconds;

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public int getWaitTimeInSeconds() {
        return waitTimeInSeconds;
    }
}
