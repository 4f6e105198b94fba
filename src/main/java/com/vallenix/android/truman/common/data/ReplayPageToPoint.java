package com.vallenix.android.truman.common.data;

/** A page turn of the keynote at a time (npt, ms) of the replay. */
public class ReplayPageToPoint {
    public long npt;

    public long getNpt() {
        return npt;
    }
}
