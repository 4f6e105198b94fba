package com.vallenix.android.module.account.subject;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** A subject of the quiz tree, with its quiz lists. */
public class Subject extends BaseData {
    public long id;
    public String name;
    public List<QuizList> quizLists;

    public static class QuizList extends BaseData {
        public long id;
        public String name;
        public List<QuizList> children;
    }
}
