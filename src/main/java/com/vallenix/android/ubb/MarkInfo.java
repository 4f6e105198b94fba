package com.vallenix.android.ubb;

/**
 * A marked range of a text: from index a (included) to index b (left out).
 */
public class MarkInfo {
    public final int a;
    public final int b;

    public MarkInfo(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
