package com.vallenix.android.vip.punch.data;

/** What today's punch clock points at: the exercise to open. */
public class Payload {
    public Content content;

    public static class Content {
        public String tikuPrefix;
        public long tikuExerciseId;
    }
}
