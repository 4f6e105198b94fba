package com.vallenix.android.truman.common.data;

/** A self-study room. */
public class TrumanZixiRoomInfo {
}
