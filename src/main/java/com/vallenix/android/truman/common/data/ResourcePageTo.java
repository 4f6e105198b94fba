package com.vallenix.android.truman.common.data;

/** A keynote resource turned to a page. */
public class ResourcePageTo {
}
