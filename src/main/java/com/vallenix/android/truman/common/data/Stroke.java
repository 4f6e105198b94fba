package com.vallenix.android.truman.common.data;

/** A stroke drawn on the keynote. */
public class Stroke {
}
