/*
 * A fixed pair of a name and its text value, implementing NameValue. BaseForm.addParam creates
 * these, with the value already turned to text.
 */
package com.vallenix.android.network.form;

import java.io.Serializable;

import unnamed.NameValue;

/**
 * One request parameter: a name and its value as text.
 */
public class BasicNameValuePair implements NameValue, Serializable {
    public final String name;
    public final String value;

    public BasicNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
