/*
 * Holds one feed post as fields read through getters; which nested payload (question, article
 * summary, lecture or origin post) is filled goes with postType. Only the like count, the liked
 * and favored flags and the local recommend-experience flag have setters, so a user's action can
 * be written onto the post in place. The nested PicRet, Video and TailInfo types hold the post's
 * images, its video and its footer link.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * A post of the moment feed. Its postType tells what it carries besides its text: 3 a question,
 * 4 an article, 5 a lecture; a forward carries the post it forwards.
 */
public class Post extends BaseData {
    private long id;
    private int postType;
    private int contentType;
    private int showType;
    private String content;
    private List<PostContentFrag> contentFrags;
    private List<PicRet> pics;
    private Video video;
    private UserInfo userInfo;
    private UserRelation userRelation;
    private TailInfo tailInfo;
    /**
     * Reuses the feed Article type, so a summary is read through the same getters as a full
     * article.
     */
    private Article articleSummary;
    private Lecture lecture;
    private Question question;
    /**
     * A nested Post of this same type, so a chain of forwards is walked through getOriginPost, one
     * level per call; the type sets no limit on depth.
     */
    private Post originPost;
    /**
     * The same ExtendInfo type that articles use, so actions on posts and on articles from a
     * recommended list both report a request id the same way.
     */
    private Article.ExtendInfo extendInfo;
    private int likeNum;
    private boolean liked;
    private boolean favored;
    private boolean top;
    /**
     * Defaults to false and changes only through setLocalRecommendExperience.
     */
    private boolean localRecommendExperience;

    public long getId() {
        return id;
    }

    public int getPostType() {
        return postType;
    }

    public int getContentType() {
        return contentType;
    }

    public int getShowType() {
        return showType;
    }

    public String getContent() {
        return content;
    }

    public List<PostContentFrag> getContentFrags() {
        return contentFrags;
    }

    public List<PicRet> getPics() {
        return pics;
    }

    public Video getVideo() {
        return video;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public UserRelation getUserRelation() {
        return userRelation;
    }

    public TailInfo getTailInfo() {
        return tailInfo;
    }

    public Article getArticleSummary() {
        return articleSummary;
    }

    public Lecture getLecture() {
        return lecture;
    }

    public Question getQuestion() {
        return question;
    }

    public Post getOriginPost() {
        return originPost;
    }

    public Article.ExtendInfo getExtendInfo() {
        return extendInfo;
    }

    public int getLikeNum() {
        return likeNum;
    }

    /**
     * Nothing here ties the count to the liked flag; whoever toggles setLiked must adjust the
     * count too, or the two disagree.
     */
    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    /**
     * Named getLiked rather than isLiked, unlike Article.isLike, and getFavored follows the same
     * form.
     */
    public boolean getLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean getFavored() {
        return favored;
    }

    public void setFavored(boolean favored) {
        this.favored = favored;
    }

    public boolean isTop() {
        return top;
    }

    /** Set on the client for posts shown in the recommended exam-experience list. */
    public boolean isLocalRecommendExperience() {
        return localRecommendExperience;
    }

    public void setLocalRecommendExperience(boolean localRecommendExperience) {
        this.localRecommendExperience = localRecommendExperience;
    }

    /**
     * One image of a post held as two URLs, a thumbnail and a large version.
     */
    public static class PicRet extends BaseData {
        private String thumbnailUrl;
        private String largeUrl;

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getLargeUrl() {
            return largeUrl;
        }
    }

    public static class Video extends BaseData {
        private String coverURL;
        private String sourceURL;
        private String sourceType;

        public String getCoverURL() {
            return coverURL;
        }

        public String getSourceURL() {
            return sourceURL;
        }

        public String getSourceType() {
            return sourceType;
        }
    }

    /** The line under a post that links somewhere. */
    public static class TailInfo extends BaseData {
        private String text;
        private String url;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }
}
