package com.vallenix.android.ubb;

/**
 * A marked range of a text: from index start (included) to index end (left out).
 */
public class MarkInfo {
    public final int start;
    public final int end;

    public MarkInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
