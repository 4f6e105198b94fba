/*
 * Plain data object for one e-book, with public fields and matching getters. setFavorite is the
 * only setter offered, so favorite is the one value the class lets callers change after loading.
 * The nested Tag and EBookScoreStatsBean group the badge image and the score summary that the
 * comment list shows in its header.
 */
package com.vallenix.android.module.vip.ebook.data;

import java.util.List;

/** One e-book: what it is, what it costs, who may read it, and how readers scored it. */
public class EBookItemBean {
    /**
     * The id used when routing to the book's detail page and when building its reading request.
     */
    public long eBookContentId;
    public String title;
    public String cover;
    public String desc;
    public String catTitle;
    /**
     * The file address handed to the reader; EbookPdfViewActivity passes it to openBook.
     */
    public String eBookUrl;
    public double price;
    public double payPrice;
    /**
     * Shown in the member-day list as the number of readers.
     */
    public int viewCount;
    public boolean favorite;
    public boolean free;
    public boolean paid;
    public List<Integer> requiredMemberTypes;
    public Tag tag;
    /**
     * May be null. The comment list receives it as scoreStats and checks for null before filling
     * its header.
     */
    public EBookScoreStatsBean eBookScoreStats;

    public long getEBookContentId() {
        return eBookContentId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public String getCatTitle() {
        return catTitle;
    }

    public String getEBookUrl() {
        return eBookUrl;
    }

    public double getPrice() {
        return price;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public int getViewCount() {
        return viewCount;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isPaid() {
        return paid;
    }

    public List<Integer> getRequiredMemberTypes() {
        return requiredMemberTypes;
    }

    public Tag getTag() {
        return tag;
    }

    public EBookScoreStatsBean getEBookScoreStats() {
        return eBookScoreStats;
    }

    /** The category badge: an image url. */
    public static class Tag {
        public String url;

        public String getUrl() {
            return url;
        }
    }

    public static class EBookScoreStatsBean {
        /**
         * Shown as a count of raters next to the average.
         */
        public int scoreCount;
        /**
         * Shown with one decimal and passed to the score bar as it is.
         */
        public float avgScore;

        public int getScoreCount() {
            return scoreCount;
        }

        public float getAvgScore() {
            return avgScore;
        }
    }
}
