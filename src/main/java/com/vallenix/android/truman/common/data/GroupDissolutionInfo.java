package com.vallenix.android.truman.common.data;

/** A discussion group that was dissolved. */
public class GroupDissolutionInfo {
}
