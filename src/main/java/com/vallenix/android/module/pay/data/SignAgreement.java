package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

/** The body of PayApis.signAgreement. */
public class SignAgreement extends BaseData {
}
