package com.vallenix.android.truman.common.data;

/** A question asked in the room. */
public class Question {
    public long questionId;
}
