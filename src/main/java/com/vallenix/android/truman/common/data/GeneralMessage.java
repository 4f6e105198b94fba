package com.vallenix.android.truman.common.data;

/** A custom message of the room. */
public class GeneralMessage {
    public String content;

    public String getContent() {
        return content;
    }
}
