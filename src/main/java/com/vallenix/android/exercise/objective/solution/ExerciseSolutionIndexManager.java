/*
 * Picks the page a solution view opens on and saves the current page in remote config, under a key
 * built from the course, the exercise id and the only-wrong-answers flag. A non-negative initIndex
 * given by the caller wins over the saved value. The result is always clamped to a valid page of
 * the given id list.
 */
package com.vallenix.android.exercise.objective.solution;

import com.vallenix.android.exercise.objective.IndexManager;

import java.util.List;

import unnamed.IndexKeys;
import unnamed.RemoteConfig;

public class ExerciseSolutionIndexManager implements IndexManager {

    public static final long serialVersionUID = -8455925361488673518L;
    public final String tiCourse;
    public final long exerciseId;
    public final boolean onlyError; // 只看错题解析模式下, remote config 保存的key不一样
    public final int initIndex;
    public ExerciseSolutionIndexManager(String tiCourse, long exerciseId, boolean onlyError, int initIndex) {
        this.tiCourse = tiCourse;
        this.exerciseId = exerciseId;
        this.onlyError = onlyError;
        this.initIndex = initIndex;
    }

    @Override
    public int getInitIndex(List<Long> questionIds) {
        int index = 0;
        // A negative initIndex, such as the default -1 from SolutionParams, means no page was
        // requested, so the saved page is restored instead.
        if (initIndex >= 0) {
            index = initIndex;
        } else {
            index = RemoteConfig.get("module_gwy_question", IndexKeys.solutionIndexKey(tiCourse, exerciseId, onlyError), 0);
            if (index >= questionIds.size()) {
                index = questionIds.size() - 1;
            }
        }
        // Final clamp: with 5 ids and index 7 this gives 4. With an empty list, min(-1, index) is
        // at most -1, and max(0, …) turns it into 0.
        return Math.max(0, Math.min(questionIds.size() - 1, index));
    }

    @Override
    public void saveIndex(int index) {
        // Writes under the same key that getInitIndex reads, so the next opening of this exercise
        // in the same mode restores this page.
        RemoteConfig.put("module_gwy_question", IndexKeys.solutionIndexKey(tiCourse, exerciseId, onlyError), index);
    }
}
