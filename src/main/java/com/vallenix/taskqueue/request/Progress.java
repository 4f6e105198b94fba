package com.vallenix.taskqueue.request;

/**
 * How far a task got: bytes (or steps) done out of the total.
 */
public class Progress {
    public final long current;
    public final long total;
    /** What the reporter passes along with the counts, or null. */
    public Object extra;

    public Progress(long current, long total) {
        this.current = current;
        this.total = total;
    }

    public long getCurrent() {
        return current;
    }

    public long getTotal() {
        return total;
    }
}
