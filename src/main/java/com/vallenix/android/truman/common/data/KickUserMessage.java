package com.vallenix.android.truman.common.data;

/** A user was sent out of the room. */
public class KickUserMessage {
}
