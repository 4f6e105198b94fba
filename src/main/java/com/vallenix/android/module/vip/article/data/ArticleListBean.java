package com.vallenix.android.module.vip.article.data;

import com.vallenix.android.business.moment.bean.Article;

/**
 * One row of a member article list: the article, whether it is unread, and the member state the
 * list worked out for it (the local* values are set on the client, not sent by the server).
 */
public class ArticleListBean {
    public Article articleSummary;
    public boolean unread;
    public transient boolean localMember;
    public transient int localMemberType;
    public transient boolean localHasAudition;

    public Article getArticleSummary() {
        return articleSummary;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isLocalMember() {
        return localMember;
    }

    public void setLocalMember(boolean localMember) {
        this.localMember = localMember;
    }

    public int getLocalMemberType() {
        return localMemberType;
    }

    public void setLocalMemberType(int localMemberType) {
        this.localMemberType = localMemberType;
    }

    public boolean getLocalHasAudition() {
        return localHasAudition;
    }

    public void setLocalHasAudition(boolean localHasAudition) {
        this.localHasAudition = localHasAudition;
    }
}
