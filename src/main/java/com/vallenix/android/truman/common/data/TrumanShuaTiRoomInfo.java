package com.vallenix.android.truman.common.data;

/** A practice room. */
public class TrumanShuaTiRoomInfo {
}
