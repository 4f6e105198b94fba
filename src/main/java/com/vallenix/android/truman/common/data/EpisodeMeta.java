package com.vallenix.android.truman.common.data;

/** The episode of a room. */
public class EpisodeMeta {
}
