package com.vallenix.taskqueue.request;

/**
 * Where a queued task stands.
 */
public enum Status {
    UNKNOWN,
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    CANCELLED
}
