package com.vallenix.android.im.data;

import com.vallenix.android.common.data.BaseData;

/** The app id of the messaging SDK. */
public class ImSdkAppId extends BaseData {
    public int appId;
}
