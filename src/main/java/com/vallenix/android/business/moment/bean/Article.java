package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** An article of the feed: a recruitment notice, a column article or a morning read with audio. */
public class Article extends BaseData {

    /** The category of recruitment (zhaokao) notices. */
    public static final int CATEGORY_ZHAOKAO = 1;

    private long id;
    private String title;
    private int category;
    private int cardType;
    private int showType;
    private int enrollStatus;
    private long issueTime;
    private long score;
    private long primeLectureId;
    private int likeNum;
    private boolean like;
    private boolean favor;
    private boolean read;
    private Audio audio;
    private SourceInfo sourceInfo;
    private ExtendInfo extendInfo;
    private List<ArticleTag> tagsList;
    private List<int[]> highlights;
    private AnnouncementArticleInfo announcementArticleInfoRet;
    private String contentURL;

    public static boolean isZhaoKao(int category) {
        return category == CATEGORY_ZHAOKAO;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getCategory() {
        return category;
    }

    public int getCardType() {
        return cardType;
    }

    public int getShowType() {
        return showType;
    }

    public int getEnrollStatus() {
        return enrollStatus;
    }

    public long getIssueTime() {
        return issueTime;
    }

    public long getScore() {
        return score;
    }

    public long getPrimeLectureId() {
        return primeLectureId;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isFavor() {
        return favor;
    }

    public void setFavor(boolean favor) {
        this.favor = favor;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public Audio getAudio() {
        return audio;
    }

    public SourceInfo getSourceInfo() {
        return sourceInfo;
    }

    public ExtendInfo getExtendInfo() {
        return extendInfo;
    }

    /** Where the article's page is, absolute or relative to the web host. */
    public String getContentURL() {
        return contentURL;
    }

    public List<ArticleTag> getTagsList() {
        return tagsList;
    }

    /** Each highlight is {start, length} in the title. */
    public List<int[]> getHighlights() {
        return highlights;
    }

    public AnnouncementArticleInfo getAnnouncementArticleInfoRet() {
        return announcementArticleInfoRet;
    }

    /** The column an article comes from, and whether the user follows it. */
    public static class SourceInfo extends BaseData {
        private long id;
        private String name;
        private boolean interest;
        private int interestNum;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isInterest() {
            return interest;
        }

        public void setInterest(boolean interest) {
            this.interest = interest;
        }

        public int getInterestNum() {
            return interestNum;
        }

        public void setInterestNum(int interestNum) {
            this.interestNum = interestNum;
        }
    }

    /** The request an item of a recommended list came with, reported back with actions on it. */
    public static class ExtendInfo extends BaseData {
        private long reqId;

        public long getReqId() {
            return reqId;
        }
    }

    /** What a recruitment notice offers: positions, recruits, a remark and the match with the user. */
    public static class AnnouncementArticleInfo extends BaseData {
        public int positionNum;
        public String recruitNumRet;
        public String remarkBanner;
        public MatchPositionTag matchPositionTag;
    }

    public static class MatchPositionTag extends BaseData {
        public int type;
        public int matchNum;
    }

    public static class KvInfo extends BaseData {
        public String key;
        public String value;
    }
}
