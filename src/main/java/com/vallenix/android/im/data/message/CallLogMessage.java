package com.vallenix.android.im.data.message;

import com.vallenix.android.im.data.custom.CallLogInfo;

/** A chat message that carries a call record. */
public class CallLogMessage {
    public CallLogInfo callLogInfo;
    public boolean self;

    public CallLogInfo getCallLogInfo() {
        return callLogInfo;
    }

    public boolean isSelf() {
        return self;
    }
}
