package com.vallenix.android.im.data.custom;

import com.vallenix.android.common.data.BaseData;

/** A call record in a chat: the text the caller sees and the text the callee sees. */
public class CallLogInfo extends BaseData {
    public String senderText;
    public String receiverText;

    public String getSenderText() {
        return senderText;
    }

    public String getReceiverText() {
        return receiverText;
    }
}
