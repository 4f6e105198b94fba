package com.vallenix.android.business.question.data;

/**
 * A question with its solution shown, and the keypoints it tests.
 */
public class Solution extends Question {

    public IdName[] keypoints;

    public IdName[] getKeypoints() {
        return keypoints;
    }
}
