/*
 * Route target for a lecture's exercise list, the path ExerciseUtil.toMyExercise opens. kePrefix
 * and lectureId are filled from the path, and it adds no behaviour beyond BaseActivity.
 */
package com.vallenix.android.ke.my.detail.exercise;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * The exercises of one lecture.
 */
@Route("/{kePrefix}/lecture/exercise/{lectureId}")
public class LectureExerciseListActivity extends BaseActivity {
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long lectureId;
}
