/*
 * Routes to a lecture's exercises: prefix "abc" and lecture 7 open "/abc/lecture/exercise/7", the
 * route LectureExerciseListActivity declares.
 */
package com.vallenix.android.ke.my.detail.exercise;

import android.content.Context;

import unnamed.Router;

/**
 * Opens the exercises of a bought lecture.
 */
public class ExerciseUtil {

    public static void toMyExercise(Context context, String kePrefix, long lectureId) {
        Router.getInstance().open(context, String.format("/%s/lecture/exercise/%s", kePrefix, lectureId));
    }
}
