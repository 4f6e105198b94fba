package com.vallenix.android.im.chat.message;

/** Layout constants of rendered chat messages. */
public final class MessageRender {
    /** The top padding of a message item in px, kept when the list restores its position. */
    public static int itemTopPadding = 0;

    private MessageRender() {
    }
}
