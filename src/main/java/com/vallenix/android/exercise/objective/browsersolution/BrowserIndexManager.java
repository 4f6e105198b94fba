package com.vallenix.android.exercise.objective.browsersolution;

import com.vallenix.android.exercise.objective.IndexManager;

import java.util.List;

import unnamed.RemoteConfig;

/**
 * Where a browsed set of solutions of a course opens: the page last shown, kept in remote config
 * under the course and the set's key.
 */
public class BrowserIndexManager implements IndexManager {

    public static final long serialVersionUID = 1L;
    public final String tiCourse;
    public final String key;

    public BrowserIndexManager(String tiCourse, String key) {
        this.tiCourse = tiCourse;
        this.key = key;
    }

    /** The saved page, the last one when fewer pages are left. */
    @Override
    public int getInitIndex(List<Long> questionIds) {
        int index = RemoteConfig.get("module_gwy_question", indexKey(), 0);
        return Math.max(0, Math.min(questionIds.size() - 1, index));
    }

    @Override
    public void saveIndex(int index) {
        RemoteConfig.put("module_gwy_question", indexKey(), index);
    }

    public final String indexKey() {
        return String.format("browser_index_%s_%s", tiCourse, key);
    }
}
