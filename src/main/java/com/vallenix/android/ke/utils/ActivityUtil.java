/*
 * Static helpers that each build a route path, sometimes with params and a request code, and hand
 * it to the shared Router to open a screen; none keep state. Paths that embed a prefix or ids are
 * built with String.format and %s, so a null prefix becomes the text null in the path.
 */
package com.vallenix.android.ke.utils;

import android.app.Activity;
import android.content.Context;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.common.activity.FbActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.LectureLogger;
import unnamed.LogConstants;
import unnamed.RouteRequest;
import unnamed.Router;

/**
 * Opens the ke screens by their routes.
 */
public class ActivityUtil {

    /** The bought lecture's page in "my lectures". */
    public static void toMyLectureDetail(Activity activity, String kePrefix, Lecture lecture) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        // For prefix gwy and lecture id 42 the path is /lecture/mine/detail/gwy/lecture/42.
        builder.path(String.format("/lecture/mine/detail/%s/lecture/%s", kePrefix, lecture.getId()));
        // The whole Lecture object goes along as a param, so the opened page sees its fields,
        // including paid when called from handlePaidLecture.
        builder.param("lecture", lecture);
        Router.getInstance().open(activity, builder.build());
    }

    /** After a purchase the lecture is shown where the buyer studies it. */
    public static void handlePaidLecture(Activity activity, String kePrefix, Lecture lecture) {
        // Set before routing so the Lecture passed as a param already carries paid = true.
        lecture.paid = true;
        toMyLectureDetail(activity, kePrefix, lecture);
    }

    public static void startPayActivity(FbActivity activity, String kePrefix, long lectureId,
                                        List<Customer.CustomerServiceOption> customerServiceOptions,
                                        float price, String source, int requestCode, int courseId,
                                        int popupScene, int contentType, boolean hasRedirectInstructor) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path(String.format("/%s/lecture/pay/%s", kePrefix, lectureId));
        // The options are copied into an ArrayList; with null options the param is left out rather
        // than passed as null.
        if (customerServiceOptions != null) {
            builder.param("customerServiceOptions", new ArrayList<>(customerServiceOptions));
        }
        builder.param("price", price);
        builder.param("source", source);
        builder.param("courseId", courseId);
        builder.param("popupScene", popupScene);
        builder.param("contentType", contentType);
        builder.param("hasRedirectInstructor", hasRedirectInstructor);
        // The request code lets the calling activity tell the pay screen's result apart when it
        // comes back.
        builder.requestCode(requestCode);
        Router.getInstance().open(activity, builder.build());
    }

    public static void toQqGroupHelp(Activity activity, String qqGroupId) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path("/episode/joinGroup/help/qq");
        builder.param("qqGroupId", qqGroupId);
        Router.getInstance().open(activity, builder.build());
    }

    public static void toWechatGroupHelp(Activity activity, int courseId, long lectureId) {
        // Here the ids travel in the path alone, with no params: course 3 and lecture 42 give
        // /episode/joinGroup/help/wechat/3/42.
        Router.getInstance().open(activity, String.format("/episode/joinGroup/help/wechat/%s/%s", courseId, lectureId));
    }

    public static void toCalendar(Context context, String from) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path("/episode/calendar");
        builder.param("from", from);
        Router.getInstance().open(context, builder.build());
    }

    /**
     * Same route as toCalendar, /episode/calendar with the from param.
     */
    public static void openLectureCalendar(Context context, String from) {
        toCalendar(context, from);
    }

    public static void openMyLecture(Context context, String from) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path("/lecture/mine");
        // The caller's value is sent under the name prevPage, unlike toCalendar, which sends it as
        // from.
        builder.param("prevPage", from);
        Router.getInstance().open(context, builder.build());
    }

    /** The logger names the page the list is opened from. */
    public static void openLectureList(Context context, LectureLogger logger) {
        // Opens the same path as openMyLecture, but with no prevPage param.
        Router.getInstance().open(context, "/lecture/mine");
    }

    public static void openWebPage(Context context, String title, String url) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path("/browser");
        builder.param("title", title);
        builder.param("url", url);
        Router.getInstance().open(context, builder.build());
    }

    /** The interview practice of a course is a web page. */
    public static void openInterview(FbActivity activity, String kePrefix) {
        // The URL is the web host followed by /#/interview/ and the prefix, so prefix gwy gives
        // the host plus /#/interview/gwy.
        openWebPage(activity, "面试", String.format("%s/#/interview/%s", LogConstants.webHost, kePrefix));
    }
}
