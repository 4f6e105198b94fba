/*
 * Describes one lecture as a flat set of public fields with getters: its ids, title, teachers,
 * group and agreement flags, and three nested holders for a QQ group, a WeChat group and an
 * episode set panel. Getters return the fields as stored. Title and teachers have no getter and
 * are read from the fields directly. Object fields stay null and the others zero or false until
 * set, since nothing here supplies defaults.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class LectureSummary extends BaseData {
    public String title;
    public List<Teacher> teachers;
    /**
     * lectureId and mainEpisodeSetId are long while courseId and groupType are int, and their
     * getters keep those widths.
     */
    public long lectureId;
    public int courseId;
    public int groupType;
    public String imGroupId;
    public long mainEpisodeSetId;
    public boolean hasUserFormAfterOrder;
    public boolean hasUserLectureExercise;
    public boolean needAgreement;
    public QqGroup qqGroup;
    public WechatGroup wechatGroup;
    public EpisodeSetPanel episodeSetPanel;

    public long getLectureId() {
        return lectureId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public long getMainEpisodeSetId() {
        return mainEpisodeSetId;
    }

    public boolean isHasUserFormAfterOrder() {
        return hasUserFormAfterOrder;
    }

    public boolean isHasUserLectureExercise() {
        return hasUserLectureExercise;
    }

    public boolean isNeedAgreement() {
        return needAgreement;
    }

    public QqGroup getQqGroup() {
        return qqGroup;
    }

    public WechatGroup getWechatGroup() {
        return wechatGroup;
    }

    public EpisodeSetPanel getEpisodeSetPanel() {
        return episodeSetPanel;
    }

    /**
     * Holds two strings for a QQ group, androidKey and qqGroupId, each returned as stored.
     */
    public static class QqGroup extends BaseData {
        public String androidKey;
        public String qqGroupId;

        public String getAndroidKey() {
            return androidKey;
        }

        public String getQqGroupId() {
            return qqGroupId;
        }
    }

    public static class WechatGroup extends BaseData {
        public String wxMiniUrl;

        public String getWxMiniUrl() {
            return wxMiniUrl;
        }
    }

    /**
     * Holds an episode count and a long update time, both returned as stored; nothing here states
     * the time's unit.
     */
    public static class EpisodeSetPanel extends BaseData {
        public int episodeCount;
        public long updatedTime;

        public int getEpisodeCount() {
            return episodeCount;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }
    }
}
