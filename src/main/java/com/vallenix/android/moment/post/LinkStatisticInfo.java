package com.vallenix.android.moment.post;

/** Which kind of link in a post was tapped (3 a link in a forwarded post), and where it leads. */
public class LinkStatisticInfo {
    public final int type;
    public final String target;

    public LinkStatisticInfo(int type, String target) {
        this.type = type;
        this.target = target;
    }
}
