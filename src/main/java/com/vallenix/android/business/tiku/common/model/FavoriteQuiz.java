package com.vallenix.android.business.tiku.common.model;

import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.common.data.BaseData;

/** A course set the user follows, with the quiz (exam) chosen in it, if any. */
public class FavoriteQuiz extends BaseData {
    public CourseSet courseSet;
    public Quiz quiz;
    public String keCourseSet;
    public String icon;

    public FavoriteQuiz(CourseSet courseSet, Quiz quiz, String keCourseSet, String icon) {
        this.courseSet = courseSet;
        this.quiz = quiz;
        this.keCourseSet = keCourseSet;
        this.icon = icon;
    }

    public CourseSet getCourseSet() {
        return courseSet;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public int getQuizId() {
        return quiz == null ? 0 : quiz.getId();
    }

    /** Same course set and same quiz (none counts as 0). */
    public boolean isSame(FavoriteQuiz other) {
        return other != null && courseSet != null && other.courseSet != null
                && courseSet.getId() == other.courseSet.getId() && getQuizId() == other.getQuizId();
    }
}
