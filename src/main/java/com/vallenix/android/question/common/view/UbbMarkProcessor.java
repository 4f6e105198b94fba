package com.vallenix.android.question.common.view;

import android.app.Activity;

/**
 * The marks a user makes on a question's rich text, kept under the key of its configuration (one
 * key a question, material or answer), for the screen that shows it.
 */
public class UbbMarkProcessor {
    public final Activity activity;
    public final MarkConfig config;

    public UbbMarkProcessor(Activity activity, MarkConfig config) {
        this.activity = activity;
        this.config = config;
    }

    /** Where the marks of one text are kept. */
    public static class MarkConfig {
        public final String key;

        public MarkConfig(String key) {
            this.key = key;
        }
    }
}
