/*
 * Describes one sold item: an id, a content type number and up to four summaries, one per kind of
 * content. A single lecture uses LectureSummary, which is a full Lecture plus highlight lines. The
 * other three kinds share the id, title and sale status of ContentSummary and add nothing of their
 * own. Only the id, the content type and the lecture summary have setters.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;
import java.util.List;

public class Goods extends BaseData {
    public long id;
    public int contentType;
    public LectureSummary lectureSummary;
    public LectureSPUSummary lectureSPUSummary;
    public LectureSetSummary lectureSetSummary;
    public GuideContentSummary guideContentSummary;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public LectureSummary getLectureSummary() {
        return lectureSummary;
    }

    public void setLectureSummary(LectureSummary lectureSummary) {
        this.lectureSummary = lectureSummary;
    }

    public LectureSPUSummary getLectureSPUSummary() {
        return lectureSPUSummary;
    }

    public LectureSetSummary getLectureSetSummary() {
        return lectureSetSummary;
    }

    public GuideContentSummary getGuideContentSummary() {
        return guideContentSummary;
    }

    /**
     * Inherits every Lecture field and getter, so prices, discounts and sale times are read from
     * the Lecture side.
     */
    public static class LectureSummary extends Lecture {
        public List<Highlight> contentHighlights;

        public List<Highlight> getContentHighlights() {
            return contentHighlights;
        }

    }

    /** The summary of a sold item that is not a single lecture: its id, title and sale status. */
    public static class ContentSummary extends BaseData {
        public long id;
        public String title;
        public int saleStatus;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getSaleStatus() {
            return saleStatus;
        }
    }

    /**
     * An empty subclass, like the two below; it differs from ContentSummary only by type, which
     * gives each Goods field its own declared class.
     */
    public static class LectureSPUSummary extends ContentSummary {
    }

    public static class LectureSetSummary extends ContentSummary {
    }

    public static class GuideContentSummary extends ContentSummary {
    }
}
