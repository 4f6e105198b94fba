package com.vallenix.android.truman.common.data;

/** A graph drawn on the keynote. */
public class Graph {
}
