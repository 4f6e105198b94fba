/*
 * Carries one chat message with its sender's id, name and type. Engines pass it to
 * onChatMessagedReceived and onSystemMessage, and LiveEngine.sendChatMessage takes it.
 */
package com.vallenix.android.truman.common.data;

/** A chat message of the room. */
public class Message {
    public int messageType;
    public int userType;
    public int userId;
    public String userName;
    public String content;

    public int getMessageType() {
        return messageType;
    }

    public int getUserType() {
        return userType;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }
}
