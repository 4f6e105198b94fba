package com.vallenix.android.exercise.timer;

import android.os.Bundle;

import java.io.Serializable;

/**
 * How an exercise's timer behaves, read from the route's parameters.
 */
public class TimerParam implements Serializable {

    public static final String KEY_FORBIDDEN_QUIT = "forbiddenQuit";

    /** When set, leaving the exercise submits it. */
    public boolean forbiddenQuit;

    public TimerParam() {
    }

    public TimerParam(Bundle bundle) {
        if (bundle != null) {
            forbiddenQuit = bundle.getBoolean(KEY_FORBIDDEN_QUIT, false);
        }
    }
}
