package com.vallenix.android.module.vip.data;

/** One benefit of a member type, shown as a titled banner. */
public class MemberBenefit {
    public String title;
    public String bannerImage;

    public String getTitle() {
        return title;
    }

    public String getBannerImage() {
        return bannerImage;
    }
}
