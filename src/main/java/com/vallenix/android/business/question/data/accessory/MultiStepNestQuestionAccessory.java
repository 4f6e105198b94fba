package com.vallenix.android.business.question.data.accessory;

import java.util.List;

/**
 * The readings of a multi-step question, one a step.
 */
public class MultiStepNestQuestionAccessory extends Accessory {

    public List<String> stepReadings;

    public MultiStepNestQuestionAccessory() {
        type = 114;
    }

    public List<String> getStepReadings() {
        return stepReadings;
    }
}
