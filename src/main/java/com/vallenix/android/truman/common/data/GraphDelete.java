package com.vallenix.android.truman.common.data;

/** The removal of a drawn graph from the keynote. */
public class GraphDelete {
}
