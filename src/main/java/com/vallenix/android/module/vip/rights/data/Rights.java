/*
 * Models one member-rights module: a type code, a title, a jump target and a raw JSON content blob
 * whose shape depends on the type. typeToTypeClass maps each type code to the nested class that
 * content parses into. isValid uses that map to parse the blob and then hands the decision to the
 * parsed object's own isValid. The nested classes define those content shapes and their minimum
 * requirements, such as a non-empty list or an image URL with text. Discounts is itself a Rights,
 * so MemberRights can also build one locally from banners.
 */
package com.vallenix.android.module.vip.rights.data;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.vip.article.data.ArticleListBean;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.vip.punch.data.Payload;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.JsonUtils;

public class Rights extends BaseData {

    /**
     * The type codes are not contiguous: there is no constant for 12, and TYPE_ACTIVITY jumps to
     * 100.
     */
    public static final int TYPE_ACTIVITY = 100;
    public static final int TYPE_ASSISTANT_TEACHER = 11;
    public static final int TYPE_BIG_IMAGE = 9;
    public static final int TYPE_COUPON = 7;
    public static final int TYPE_DAILY_CRAM = 8;
    public static final int TYPE_EBOOK = 1;
    /**
     * This code has no entry in typeToTypeClass; isValid accepts it before any lookup.
     */
    public static final int TYPE_ESSAY_CORRECT = 15;
    public static final int TYPE_EXAM_ANALYSIS = 6;
    public static final int TYPE_LECTURE_DISCOUNTS = 5;
    public static final int TYPE_MEMBER_LECTURE = 4;
    public static final int TYPE_MORNING = 2;
    public static final int TYPE_PAPER_ANALYSIS = 14;
    public static final int TYPE_PUNCH_CLOCK = 10;
    public static final int TYPE_RADIO = 16;
    public static final int TYPE_VIDEO_ANALYSIS = 13;
    public static final int TYPE_WEEK_REPORT = 3;

    /**
     * Filled by an instance initializer of an anonymous HashMap subclass. Any type missing here
     * makes isValid return false, except TYPE_ESSAY_CORRECT.
     */
    public static final Map<Integer, Class<? extends BaseData>> typeToTypeClass = new HashMap<Integer, Class<? extends BaseData>>() {{
        put(TYPE_EBOOK, EBook.class);
        put(TYPE_MORNING, MorningReading.class);
        put(TYPE_WEEK_REPORT, WeeklyReport.class);
        put(TYPE_MEMBER_LECTURE, MemberLecture.class);
        put(TYPE_LECTURE_DISCOUNTS, PromotionLecture.class);
        put(TYPE_EXAM_ANALYSIS, ExamAnalysis.class);
        put(TYPE_COUPON, Coupons.class);
        put(TYPE_DAILY_CRAM, DailyCram.class);
        put(TYPE_BIG_IMAGE, BigImage.class);
        put(TYPE_PUNCH_CLOCK, PunchClockActivity.class);
        put(TYPE_ASSISTANT_TEACHER, AssistantTeacher.class);
        // 视频解析
        put(TYPE_VIDEO_ANALYSIS, VideoAnalysis.class);
        // 试卷解析同样按 VideoAnalysis 解析
        put(TYPE_PAPER_ANALYSIS, VideoAnalysis.class);
        // Since Discounts is a Rights, type-100 content is judged by Rights.isValid on the parsed
        // object. That call returns false unless the JSON itself carries a memberModuleType and
        // content that pass these same checks.
        put(TYPE_ACTIVITY, Discounts.class);
        put(TYPE_RADIO, RadioStation.class);
    }};

    public int memberModuleType;
    public String title;
    public String jumpPath;
    public boolean isNative;
    public String hint;
    /**
     * Parse it with getContentData, using the class that typeToTypeClass gives for
     * memberModuleType.
     */
    public JsonElement content;
    /**
     * MemberRights overwrites this with the member config title for every module it lists.
     */
    public String memberTypeName;

    public Rights() {
    }

    public Rights(int memberModuleType, String title) {
        this.memberModuleType = memberModuleType;
        this.title = title;
    }

    /**
     * Re-serializes content and parses it into clazz on every call. content must be non-null here,
     * which is why isValid checks it before calling this method.
     */
    public <T> T getContentData(Class<T> clazz) {
        return JsonUtils.fromJson(content.toString(), clazz);
    }

    public String getHint() {
        return hint;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public int getMemberModuleType() {
        return memberModuleType;
    }

    public String getMemberTypeName() {
        return memberTypeName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNative() {
        return isNative;
    }

    @Override
    public boolean isValid() {
        // For example, type 3 with content {} parses to a WeeklyReport whose report is null, so it
        // fails. Type 12 has no mapped class and fails without parsing.
        if (memberModuleType == TYPE_ESSAY_CORRECT) {
            return true;
        }
        if (content == null) {
            return false;
        }
        Class<? extends BaseData> clazz = typeToTypeClass.get(memberModuleType);
        if (clazz == null) {
            return false;
        }
        // The result is still checked for null before its own isValid is called.
        BaseData baseData = getContentData(clazz);
        return (baseData != null && baseData.isValid());
    }

    public void setMemberTypeName(String memberTypeName) {
        this.memberTypeName = memberTypeName;
    }

    public static class PunchClockSummary extends BaseData {
        public String awardHint;
        public String taskTitle;
        public int activityId;
        public int activityTaskId;
        public long dayTime;
        public int todayPunchClockCount;
        public boolean hasTodayPunchClock;
        public Payload payload;
    }

    /**
     * No isValid override, so type 10 content is judged only by the BaseData check.
     */
    public static class PunchClockActivity extends BaseData {
        /**
         * The JSON key differs from the field name; Gson binds userPunchClockActivitySummary to
         * this field.
         */
        @SerializedName("userPunchClockActivitySummary")
        public PunchClockSummary punchClockSummary;
    }

    /**
     * No isValid override either, so imageUrl is not required for type 9 content to pass.
     */
    public static class BigImage extends BaseData {
        public String imageUrl;
    }

    public static class AssistantTeacher extends BaseData {
        public String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        @Override
        public boolean isValid() {
            // Adds a text check on imageUrl on top of the base check, so a blank or missing image
            // rejects the module.
            return super.isValid() && CollectionUtils.hasText(imageUrl);
        }
    }

    /**
     * Serves both the video (13) and paper (14) analysis codes. Only userEpisodeTikus is checked,
     * so the other lists may be absent.
     */
    public static class VideoAnalysis extends BaseData {
        public List<Long> tikuCourseIds;

        public int tikuType;

        public List<UserEpisodeTiku> userEpisodeTikus;

        public List<Subject> subjects;

        @Override
        public boolean isValid() {
            return super.isValid() && CollectionUtils.isNotEmpty(userEpisodeTikus);
        }
    }

    public static class DailyCram extends BaseData {
        public String linkPictureResourceUrl;

        public String getLinkPictureResourceUrl() {
            return linkPictureResourceUrl;
        }

        @Override
        public boolean isValid() {
            return super.isValid() && CollectionUtils.hasText(linkPictureResourceUrl);
        }
    }

    public static class ExamAnalysis extends BaseData {
        /**
         * Episodes are kept as raw JSON elements, and only the list itself is checked with
         * CollectionUtils.isNotEmpty.
         */
        public List<JsonElement> episodes;

        public List<JsonElement> getEpisodes() {
            return episodes;
        }

        @Override
        public boolean isValid() {
            return super.isValid() && CollectionUtils.isNotEmpty(episodes);
        }
    }

    public static class UserEpisodeTiku extends BaseData {
        public long id;
        public long episodeId;
        // 试听标识
        public boolean hasAudition;
        // 题库id
        public long tikuId;
        public int tikuType;
        public String tikuPrefix;
        // 封面
        public String coverIcon;
        public Episode userEpisode;
    }

    public static class Subject extends BaseData implements Serializable {
        public long id;
        public String title;
    }

    /**
     * Element type of both MemberRights.banners and Discounts.banners. getImage returns imageUrl
     * under a different name.
     */
    public static class Banner extends BaseData {
        public String imageUrl;
        public String jumpPath;

        public String getImage() {
            return imageUrl;
        }

        public String getJumpPath() {
            return jumpPath;
        }
    }

    /**
     * When MemberRights builds one from banners, content stays unset. It is listed without
     * validation, and calling isValid on it would return false.
     */
    public static class Discounts extends Rights {
        public List<Banner> banners;

        public Discounts() {
            // Fixes the type to TYPE_ACTIVITY and supplies a built-in title, so a locally built
            // instance needs only banners and a type name.
            super(TYPE_ACTIVITY, "会员活动专题");
        }

        public List<Banner> getBanners() {
            return banners;
        }

        public void setBanners(List<Banner> banners) {
            this.banners = banners;
        }
    }

    public static class EBook extends BaseData {
        public List<EBookItemBean> eBooks;

        public List<EBookItemBean> geteBooks() {
            return eBooks;
        }

        @Override
        public boolean isValid() {
            return super.isValid() && CollectionUtils.isNotEmpty(eBooks);
        }
    }

    public static class WeeklyReport extends BaseData {
        public WeeklyReportSummary report;

        public WeeklyReportSummary getReport() {
            return report;
        }

        @Override
        public boolean isValid() {
            // Validity needs only a report object; whether the report exists for the week is read
            // separately through isHasReport.
            return super.isValid() && report != null;
        }
    }

    public static class PromotionLecture extends BaseData {
        /**
         * Content shape for type 5; each item keeps its lecture as raw JSON for the caller to
         * parse.
         */
        public List<PromotionLectureItem> lectures;

        public List<PromotionLectureItem> getLectures() {
            return lectures;
        }

        @Override
        public boolean isValid() {
            return super.isValid() && CollectionUtils.isNotEmpty(lectures);
        }
    }

    public static class PromotionLectureItem extends BaseData {
        public String keCoursePrefix;

        public JsonElement lecture;

        public String getKeCoursePrefix() {
            return keCoursePrefix;
        }

        public JsonElement getLecture() {
            return lecture;
        }
    }

    public static class MemberLecture extends BaseData {
        /**
         * Content shape for type 4. Unlike the promotion items, these lectures are fully typed.
         */
        public List<Lecture> lectures;

        public List<Lecture> getLectures() {
            return lectures;
        }

        @Override
        public boolean isValid() {
            return super.isValid() && CollectionUtils.isNotEmpty(lectures);
        }
    }

    public static class Lecture extends BaseData {
        public String desc;
        public String keCoursePrefix;
        public String title;
        public int episodeNum;
        public int id;
        public int courseId;
        public String coverImage;
        public boolean hasAudition;

        public boolean isHasAudition() {
            return hasAudition;
        }

        /**
         * hasAudition is the only Lecture field with a setter, so callers can change it after
         * parsing.
         */
        public void setHasAudition(boolean hasAudition) {
            this.hasAudition = hasAudition;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getDesc() {
            return desc;
        }

        public int getEpisodeNum() {
            return episodeNum;
        }

        public int getId() {
            return id;
        }

        public String getKeCoursePrefix() {
            return keCoursePrefix;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class MorningReading extends BaseData {
        public ArticleListBean userMorningReading;

        public ArticleListBean getUserMorningReading() {
            return userMorningReading;
        }

        @Override
        public boolean isValid() {
            // Needs both the reading and its article summary; a reading with no summary fails.
            return super.isValid() && userMorningReading != null && userMorningReading.getArticleSummary() != null;
        }
    }

    public static class RadioStation extends BaseData {
        public ArticleListBean userBroadcastingStation;

        public ArticleListBean getUserBroadcastingStation() {
            return userBroadcastingStation;
        }

        @Override
        public boolean isValid() {
            // Same rule as MorningReading, applied to the broadcasting station under type 16.
            return super.isValid() && userBroadcastingStation != null && userBroadcastingStation.getArticleSummary() != null;
        }
    }

    public static class WeeklyReportSummary extends BaseData {
        public long currentWeek;
        public long endTime;
        public long lastWeek;
        public long startTime;
        public int userWeekReportStatus;
        public String tikuCoursePrefix;

        public long getCurrentWeek() {
            return currentWeek;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getLastWeek() {
            return lastWeek;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getTikuCoursePrefix() {
            return tikuCoursePrefix;
        }

        public boolean isHasReport() {
            // Only status 1 counts as having a report; any other value, including the default 0,
            // reads as none.
            return userWeekReportStatus == 1;
        }
    }

    public static class Coupons extends BaseData {
        public List<CouponTemplate> coupons;

        public List<CouponTemplate> getCoupons() {
            return coupons;
        }

        @Override
        public boolean isValid() {
            // Content shape for type 7; the module passes only when CollectionUtils.isNotEmpty
            // accepts the coupon list.
            return super.isValid() && CollectionUtils.isNotEmpty(coupons);
        }
    }
}
