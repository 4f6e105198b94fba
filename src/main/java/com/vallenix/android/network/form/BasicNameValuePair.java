package com.vallenix.android.network.form;

import unnamed.NameValue;

/**
 * One request parameter: a name and its value as text.
 */
public class BasicNameValuePair implements NameValue {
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
