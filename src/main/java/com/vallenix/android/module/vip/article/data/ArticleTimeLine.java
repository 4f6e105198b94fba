package com.vallenix.android.module.vip.article.data;

/** One month of the article time line: its label and its year and month. */
public class ArticleTimeLine {
    public String name;
    public int year;
    public int month;
}
