/*
 * A single highlight line, made of a title only.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class Highlight extends BaseData {
    public String title;

    public String getTitle() {
        return title;
    }
}
