package com.vallenix.android.network.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of a request, in the order they were added; each value is sent as text.
 */
public class BaseForm implements Serializable {
    public final List<BasicNameValuePair> params = new ArrayList<>();

    public void addParam(String name, Object value) {
        params.add(new BasicNameValuePair(name, String.valueOf(value)));
    }

    public List<BasicNameValuePair> listParams() {
        return params;
    }
}
