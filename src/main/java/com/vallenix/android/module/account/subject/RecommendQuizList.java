package com.vallenix.android.module.account.subject;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The quizzes recommended to the user for the chosen exam type and region. */
public class RecommendQuizList extends BaseData {
    public List<Subject.QuizList> quizzes;
}
