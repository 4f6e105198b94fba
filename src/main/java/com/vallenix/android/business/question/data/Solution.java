package com.vallenix.android.business.question.data;

/**
 * A question with its solution shown.
 */
public class Solution extends Question {
}
