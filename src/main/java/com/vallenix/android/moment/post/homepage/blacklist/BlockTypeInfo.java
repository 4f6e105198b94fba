package com.vallenix.android.moment.post.homepage.blacklist;

/** The ways a user can block another. */
public class BlockTypeInfo {

    public enum Types {
        /** Hide the other user's posts from the user. */
        HIDE_POSTS
    }
}
