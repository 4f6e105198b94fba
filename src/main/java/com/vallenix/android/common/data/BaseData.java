package com.vallenix.android.common.data;

import java.io.Serializable;

import unnamed.GsonHolder;

/**
 * Base of the app's data classes, which travel as JSON and in intents; a class whose data can be
 * incomplete tells so in isValid.
 */
public class BaseData implements Serializable {

    public boolean isValid() {
        return true;
    }

    /** This object as JSON, written by the app's shared Gson. */
    public String writeJson() {
        return GsonHolder.get().toJson(this);
    }
}
