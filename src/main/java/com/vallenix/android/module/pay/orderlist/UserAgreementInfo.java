/*
 * Data holder exposing a format string and a redirect URL through getters.
 */
package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.common.data.BaseData;

public class UserAgreementInfo extends BaseData {

    public String format;

    public String redirectUrl;

    public String getFormat() {
        return format;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
