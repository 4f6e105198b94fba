package com.vallenix.android.module.vip.pay;

import java.util.List;

/** A group of member products sold together under one tab. */
public class MemberProductGroupInfo {
    public String title;
    public String recommendDesc;
    public List<MemberProductInfo> memberContents;

    public String getTitle() {
        return title;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public List<MemberProductInfo> getMemberContents() {
        return memberContents;
    }
}
