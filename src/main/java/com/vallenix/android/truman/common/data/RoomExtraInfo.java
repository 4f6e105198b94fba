package com.vallenix.android.truman.common.data;

/** Further information of the room. */
public class RoomExtraInfo {
}
