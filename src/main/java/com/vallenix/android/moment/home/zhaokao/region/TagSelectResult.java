package com.vallenix.android.moment.home.zhaokao.region;

import com.vallenix.android.business.moment.bean.ArticleTag;

import java.util.List;

/** The region tags chosen on the region screen, handed back as JSON. */
public class TagSelectResult {
    public List<List<ArticleTag>> data;
}
