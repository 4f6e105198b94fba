package com.vallenix.android.business.question.data.accessory;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * The readings of a multi-step question, one a step.
 */
public class MultiStepNestQuestionAccessory extends Accessory {

    public List<StepReading> stepReadings;

    public MultiStepNestQuestionAccessory() {
        type = 114;
    }

    public List<StepReading> getStepReadings() {
        return stepReadings;
    }

    /** One step: its name and what it asks. */
    public static class StepReading extends BaseData {
        public String stepName;
        public String content;

        public String getStepName() {
            return stepName;
        }
    }
}
