package com.vallenix.android.business.advert.report;

/**
 * Kinds of advert that ReportAdvertLogic$AdvertInfo can carry.
 */
public enum ReportAdvertLogic$AdvertType {
    LECTURE, // 荐课
    ONE2ONE_COUPON,   // 优惠券
    ONE2ONE_COURSE_SCORE, // 课程成绩
    ONE2ONE_IMAGE, // 纯图
}
