package com.vallenix.android.module.course.subject;

import com.vallenix.android.common.data.BaseData;

/** A quiz that is examined together with the one the user chose. */
public class RelatedQuiz extends BaseData {
    public int courseSetId;
    public String courseSetName;
    public int quizId;
    public String quizName;
}
