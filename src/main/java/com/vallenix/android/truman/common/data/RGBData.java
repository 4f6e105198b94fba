package com.vallenix.android.truman.common.data;

/** A video frame in RGB. */
public class RGBData {
}
