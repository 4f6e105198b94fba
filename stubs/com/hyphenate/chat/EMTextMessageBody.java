// Stand-in for the Easemob customer-service SDK's EMTextMessageBody (com.hyphenate.chat), a
// vendor download that no registry serves: the text of a text message.
package com.hyphenate.chat;

public class EMTextMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
