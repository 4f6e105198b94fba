package com.vallenix.android.truman.common.data;

/** A keynote resource that is ready. */
public class ResourceInfo {
    public ResourceContext context;

    public ResourceContext getContext() {
        return context;
    }

    /** The student whose work the resource is, with the rank and score of that work. */
    public static class ResourceContext {
        public UserInfo user;
        public int rank;
        public double score;

        public UserInfo getUser() {
            return user;
        }

        public int getRank() {
            return rank;
        }

        public double getScore() {
            return score;
        }

        public static class UserInfo {
            public String avatarUrl;
            public String nickName;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getNickName() {
                return nickName;
            }
        }
    }
}
