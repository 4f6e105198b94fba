package com.vallenix.android.business.common.model;

import com.vallenix.android.common.data.BaseData;

/**
 * A set of exam subjects (quizzes) under one course prefix; multiQuiz when the user picks one of
 * its quizzes.
 */
public class CourseSet extends BaseData {
    public int id;
    public String name;
    public String prefix;
    public boolean multiQuiz;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrefix() {
        return prefix;
    }

    public boolean isMultiQuiz() {
        return multiQuiz;
    }
}
