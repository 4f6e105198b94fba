package com.vallenix.android.business.common.model;

import com.vallenix.android.ke.data.IdName;

/**
 * An exam subject the user studies for.
 */
public class Quiz extends IdName {

    public Quiz() {
    }

    public Quiz(int id, String name) {
        super(id, name);
    }
}
