package com.vallenix.android.question.common;

import com.vallenix.android.common.data.BaseData;

/**
 * What kind of business an exercise belongs to, which decides what follows its submission.
 */
public class ExerciseFeature extends BaseData {

    public enum BusinessType {
        NORMAL, JAM, FORCAST
    }

    public BusinessType businessType = BusinessType.NORMAL;

    public static ExerciseFeature create() {
        return new ExerciseFeature();
    }

    public BusinessType getBusinessType() {
        return businessType;
    }

    public void setBusinessType(BusinessType businessType) {
        this.businessType = businessType;
    }
}
