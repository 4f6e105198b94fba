package com.vallenix.android.moment.post.homepage.browsehistory;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.invisible.Invisible;

/** One entry of the browse history: type 1 an article, 3 a post, 100 one that can no longer be seen. */
public class BrowseHistory extends BaseData {
    private int type;
    private Article article;
    private Post post;
    private Invisible invisible;

    public int getType() {
        return type;
    }

    public Article getArticle() {
        return article;
    }

    public Post getPost() {
        return post;
    }

    public Invisible getInvisible() {
        return invisible;
    }
}
