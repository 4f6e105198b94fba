package com.vallenix.android.module.vip.ebook.data;

/** One reader's score and comment on an e-book. */
public class EBookComment {
    public String userName;
    public String avatar;
    public String content;
    public int score;
    public long createdTime;
    public boolean mine;
    public boolean member;
}
