package com.vallenix.android.truman.common.data;

/** A keynote resource was closed. */
public class ResourceClose {
}
