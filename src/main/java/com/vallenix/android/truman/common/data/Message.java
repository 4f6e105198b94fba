package com.vallenix.android.truman.common.data;

/** A chat message of the room. */
public class Message {
    public int messageType;
    public int userType;

    public int getMessageType() {
        return messageType;
    }

    public int getUserType() {
        return userType;
    }
}
