package com.vallenix.android.truman.common.data;

/** A user of the room. */
public class TrumanUserInfo {
}
