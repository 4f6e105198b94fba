package com.vallenix.android.question.common.pdf;

import com.vallenix.android.common.data.BaseData;

import java.util.Locale;

import unnamed.TiCourseHost;

/**
 * A PDF of a paper or an exercise to download: its name, where it is served, and where it is
 * kept once downloaded.
 */
public class PdfInfo extends BaseData {

    public enum PDF_TYPE {
        PAPER_QUESTION, EXERCISE
    }

    public final PDF_TYPE type;
    public final String name;
    public final String url;
    public String path;

    public PdfInfo(PDF_TYPE type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /** The local file, once downloaded; null before. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** A paper of a course. */
    public static class PaperPdfInfo extends PdfInfo {
        public final String tiCourse;
        public final long paperId;

        public PaperPdfInfo(PDF_TYPE type, String name, String tiCourse, long paperId) {
            super(type, name, TiCourseHost.getBaseUrl(tiCourse) + "papers/" + paperId + "/pdf");
            this.tiCourse = tiCourse;
            this.paperId = paperId;
        }
    }

    /** The PDF of an exercise's sheet at a data version. */
    public static class Factory {
        public static PdfInfo create(String tiCourse, long exerciseId, long sheetId, long dataVersion, String name) {
            return new PdfInfo(PDF_TYPE.EXERCISE, name, TiCourseHost.getBaseUrl(tiCourse)
                    + String.format(Locale.ROOT, "exercises/%d/pdf?sheetId=%d&version=%d", exerciseId, sheetId, dataVersion));
        }
    }
}
