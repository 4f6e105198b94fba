package com.vallenix.android.truman.common.data;

/** The summary of a lottery in the room. */
public class LotteryBrief {
}
