package com.vallenix.android.truman.common.data;

/** The ticket that admits the user to a room. */
public class Ticket {
}
