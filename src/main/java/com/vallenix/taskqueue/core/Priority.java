package com.vallenix.taskqueue.core;

/**
 * How soon a queued task runs.
 */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH
}
