package com.vallenix.android.business.question.data;

/**
 * A question with its solution shown: the analysis of its answer, where it comes from, and the
 * keypoints it tests.
 */
public class Solution extends Question {

    public IdName[] keypoints;
    public String solution;
    public String source;

    public IdName[] getKeypoints() {
        return keypoints;
    }

    public String getSolution() {
        return solution;
    }

    public String getSource() {
        return source;
    }
}
