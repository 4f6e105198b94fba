package com.vallenix.android.truman.common.data;

/** The user's answer to a question. */
public class QuestionAnswer {
}
