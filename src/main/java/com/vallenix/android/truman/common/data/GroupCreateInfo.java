package com.vallenix.android.truman.common.data;

/** A discussion group that was created. */
public class GroupCreateInfo {
}
