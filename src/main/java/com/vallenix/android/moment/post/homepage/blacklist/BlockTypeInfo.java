package com.vallenix.android.moment.post.homepage.blacklist;

/** The ways a user can block another. */
public class BlockTypeInfo {

    public enum Types {
        /** Hide the other user's posts from the user. */
        HIDE_POSTS,
        /** Keep the other user from seeing the user's posts. */
        HIDE_FROM_USER
    }
}
