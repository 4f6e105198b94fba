package com.vallenix.android.home.banner;

import com.vallenix.android.common.data.BaseData;

/** The version of an app's banners, which the banner list is asked for. */
public class BannerVersion extends BaseData {
    public int bannerVersion;

    public int getBannerVersion() {
        return bannerVersion;
    }
}
