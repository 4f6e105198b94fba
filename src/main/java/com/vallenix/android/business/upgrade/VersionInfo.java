package com.vallenix.android.business.upgrade;

import com.vallenix.android.common.data.BaseData;

/** The app versions the server names: newest, lowest allowed, lowest without a warning. */
public class VersionInfo extends BaseData {
    public String currentVersion;
    public String minVersion;
    public String warnVersion;
    public int versionId;
}
