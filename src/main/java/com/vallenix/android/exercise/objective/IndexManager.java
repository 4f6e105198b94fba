package com.vallenix.android.exercise.objective;

import java.io.Serializable;
import java.util.List;

/**
 * Where a pager of questions opens, and where it is remembered to be.
 */
public interface IndexManager extends Serializable {

    int getInitIndex(List<Long> questionIds);

    void saveIndex(int index);
}
