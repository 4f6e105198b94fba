package com.vallenix.android.common.data;

import java.io.Serializable;

/**
 * Base of the app's data classes, which travel as JSON and in intents; a class whose data can be
 * incomplete tells so in isValid.
 */
public class BaseData implements Serializable {

    public boolean isValid() {
        return true;
    }
}
