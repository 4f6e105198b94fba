/*
 * Holds one episode's marks together with list UI state: whether the episode group is expanded, a
 * PdfManager handle, a separately stored total count, and, in the nested Mark subclass, per-mark
 * checked and expanded flags.
 */
package com.vallenix.android.ke.my.detail.mark;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.PdfManager;

public class LectureMark extends BaseData {

    public long episodeId;
    public Episode episode;
    public List<Mark> episodeMarks;
    /**
     * Stored apart from episodeMarks, and nothing here keeps it in step with that list's size, so
     * callers set it through setTotalMarkCount.
     */
    public int totalMarkCount;

    /**
     * UI state only, not derived from the episode data; it changes solely through setExpand.
     */
    public boolean expand;
    public PdfManager keynoteManager;


    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public Episode getEpisode() {
        return episode;
    }

    public long getEpisodeId() {
        return episodeId;
    }

    public List<Mark> getEpisodeMarks() {
        return episodeMarks;
    }

    public PdfManager getPdfManager() {
        return keynoteManager;
    }

    public void setPdfManager(PdfManager manager) {
        this.keynoteManager = manager;
    }

    public int getTotalMarkCount() {
        return totalMarkCount;
    }

    public void setTotalMarkCount(int totalMarkCount) {
        this.totalMarkCount = totalMarkCount;
    }

    /**
     * Shares the simple name Mark with its superclass, so the superclass is written with its full
     * package name; it adds only two mutable UI flags.
     */
    public static class Mark extends com.vallenix.android.business.ke.data.Mark{

        public boolean checked;
        public boolean expanded;

        public boolean isChecked() {
            return checked;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }
}
