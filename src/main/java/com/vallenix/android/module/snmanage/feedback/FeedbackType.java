package com.vallenix.android.module.snmanage.feedback;

/** A kind of problem the user may report about a batch code. */
public class FeedbackType {
    public long id;
    public String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
