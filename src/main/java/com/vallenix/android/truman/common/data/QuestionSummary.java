package com.vallenix.android.truman.common.data;

/** The result summary of a question. */
public class QuestionSummary {
}
