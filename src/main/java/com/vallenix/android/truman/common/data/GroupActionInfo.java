package com.vallenix.android.truman.common.data;

/** A change in a discussion group. */
public class GroupActionInfo {
}
