package com.vallenix.android.module.vip.article.data;

import com.vallenix.android.business.moment.bean.Article;

/** The header of the morning reading list: article count, last read article, push switch and help page. */
public class MemberInfoBean {
    public int totalCount;
    public Article lastReadArticle;
    public boolean pushNotice;
    public String explainUrl;

    public int getTotalCount() {
        return totalCount;
    }

    public Article getLastReadArticle() {
        return lastReadArticle;
    }

    public boolean isPushNotice() {
        return pushNotice;
    }

    public String getExplainUrl() {
        return explainUrl;
    }
}
