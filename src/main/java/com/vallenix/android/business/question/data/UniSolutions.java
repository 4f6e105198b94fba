package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * The solutions of a sheet's questions, with the sheet's name.
 */
public class UniSolutions extends BaseData {

    public String name;
    public List<Solution> solutions;

    public String getName() {
        return name;
    }

    public List<Solution> getSolutions() {
        return solutions;
    }
}
