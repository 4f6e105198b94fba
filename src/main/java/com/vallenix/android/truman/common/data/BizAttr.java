package com.vallenix.android.truman.common.data;

/** Business attributes of a room. */
public class BizAttr {
}
