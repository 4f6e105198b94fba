// Stand-in for the Easemob customer-service SDK's Message (com.hyphenate.chat), a vendor download
// that no registry serves: one chat message, its type and its body. No chat service is rebuilt,
// so no message arrives from one.
package com.hyphenate.chat;

public class Message {
    public enum Type {
        TXT
    }

    private final Type type;
    private final Object body;

    public Message(Type type, Object body) {
        this.type = type;
        this.body = body;
    }

    public Type getType() {
        return type;
    }

    public Object body() {
        return body;
    }
}
