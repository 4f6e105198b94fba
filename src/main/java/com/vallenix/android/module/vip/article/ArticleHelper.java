/*
 * Static helpers that decide what happens when a user opens a member article: play its audio, open
 * its detail page, or show a prompt that leads to the membership pay page. Each entry point grants
 * access when either the audition flag or the member flag is true. Otherwise it falls back to
 * showKnowMemberDialog, or in openArticleWithRights to RightsUtils.showMoreDialog.
 * isIssuedSevenDaysAgo uses clearTimeOfDay to compare whole calendar days in the default time
 * zone. Analytics events are recorded on each branch.
 */
package com.vallenix.android.module.vip.article;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.article.data.ArticleListBean;
import com.vallenix.android.module.vip.rights.RightsUtils;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import unnamed.Analytics;
import unnamed.AudioPlayLauncher;
import unnamed.ConfirmDialog;
import unnamed.EBookUrls;
import unnamed.MemberStateService;
import unnamed.RouteRequest;
import unnamed.Router;

public class ArticleHelper {

    /**
     * The Article argument is what gets played. articleId is used only to build the pay-page
     * source path when access is denied.
     */
    public static void openArticle(final FbActivity activity, final Article item, boolean isAuditionAvailable, boolean isLocalMember, int localMemberType, long articleId) {
        if (isAuditionAvailable || isLocalMember) {
            AudioPlayLauncher.getInstance().play(activity, item);
            Analytics.track(40012002L);
        } else {
            showKnowMemberDialog(activity, localMemberType, articleId);
        }
    }

    /**
     * Zeroes the time-of-day fields in place so that two calendars compare by day alone. A null
     * calendar is ignored.
     */
    public static void clearTimeOfDay(Calendar date) {
        if (date == null) return;
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Both calendars use the default time zone and are truncated to midnight, so the result is
     * true only when the issue day equals today minus seven days. For example, an article issued
     * eight days ago gives false. The result depends on the clock at call time, so the same
     * article stops qualifying once the day changes.
     */
    public static boolean isIssuedSevenDaysAgo(final ArticleListBean articleListBean) {
        Calendar issueTime = Calendar.getInstance();
        issueTime.setTimeInMillis(articleListBean.getArticleSummary().getIssueTime());
        clearTimeOfDay(issueTime);
        Calendar sevenDaysAgo = Calendar.getInstance();
        sevenDaysAgo.setTimeInMillis(System.currentTimeMillis());
        sevenDaysAgo.add(Calendar.DATE, -7);
        clearTimeOfDay(sevenDaysAgo);
        return issueTime.getTimeInMillis() == sevenDaysAgo.getTimeInMillis();
    }

    /**
     * The dialog has only a positive button, and it can also be cancelled. Showing the dialog
     * tracks one event right away; the positive click tracks another and opens the pay page with a
     * source path such as "dailyreading_popup_3_42" for member type 3 and article 42.
     */
    public static void showKnowMemberDialog(final FbActivity activity, final int memberType, final long articleId) {
        ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialog.ConfirmDialogBuilder(
                activity)
                .setTitle(null)
                .setMessage(activity.getString(R.string.vip_article_list_know_member_dialog_message))
                .setNegativeText(null)
                .setPositiveText(activity.getString(R.string.vip_article_list_know_member_dialog_function_submit_button))
                .setCancelable(true)
                .setDialogManager(activity.getDialogManager())
                .setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onPositiveClick() {
                        openVipPage(activity, memberType, "dailyreading_popup_" + memberType + "_" + articleId);
                        Analytics.track(40011705L);
                    }
                });
        confirmDialogBuilder.build().show();

        Analytics.track(40011704L);
    }

    /**
     * A member type of zero or below is replaced with 2, so the pay page always receives a single
     * positive type in a one-element list.
     */
    public static void openVipPage(final Context context, int memberType, String path) {
        if (memberType <= 0) {
            memberType = 2;
        }
        EBookUrls.startMemberPay(context, Collections.singletonList(memberType), path);
    }

    public static void openArticleDetail(FbActivity activity, ArticleListBean item, ActivityResultCallback<ActivityResult> launcher) {
        // The click is tracked with the member flag before the access check, so denied clicks are
        // counted too.
        Analytics.track(40011701L, "member", item.isLocalMember());

        // Access is granted through the page router with request code 10 and the caller's
        // launcher, so the detail page's result comes back to that callback.
        if (item.getLocalHasAudition() || item.isLocalMember()) {
            RouteRequest routeRequest = new RouteRequest.Builder()
                    .uriString(String.format(Locale.getDefault(), "/moment/article/detail/%s", item.getArticleSummary().getId()))
                    .addParam("source", "member_article_native_list")
                    .addParam("memberType", item.getLocalMemberType())
                    .requestCode(10)
                    .build();
            activity.getPageRouter().launch(activity, routeRequest, launcher);
        } else {
            showKnowMemberDialog(activity, item.getLocalMemberType(), item.getArticleSummary().getId());
        }

    }


    /**
     * Uses the same access rule as openArticleDetail, but opens through the global Router without
     * a launcher, so no result comes back.
     */
    public static void openArticleWithRights(final Context context, ArticleListBean articleListBean, Rights rights) {
        if (articleListBean.getLocalHasAudition() || articleListBean.isLocalMember()) {
            // 有权限直接进
            RouteRequest routeRequest = new RouteRequest.Builder()
                    .uriString(String.format(Locale.getDefault(), "/moment/article/detail/%s", articleListBean.getArticleSummary().getId()))
                    .addParam("source", "member_article_native_list")
                    .addParam("memberType", articleListBean.getLocalMemberType())
                    .build();
            Router.getInstance().open(context, routeRequest);
            Analytics.track(40011507L, "memberType", rights.getMemberTypeName());
            // For audition access only, member status is fetched for the item's member type and
            // tracked once the request succeeds.
            if (articleListBean.getLocalHasAudition()) {
                MemberStateService.getInstance().getMemberType(articleListBean.getLocalMemberType()).subscribe(new ApiObserverNew<String>() {
                    @Override
                    public void onSuccess(String status) {
                        Analytics.track(10012912L, "member_type", status);
                    }
                });
            }
        } else {

            // Rights whose module type is 16 get the audio purchase text and no header image (0).
            // All other rights get the article text and the article header image.
            if (rights.getMemberModuleType() == 16) {
                RightsUtils.showMoreDialog(context, context.getString(R.string.vip_buy_for_audio), articleListBean.getLocalMemberType(), rights, 0);
            } else {
                RightsUtils.showMoreDialog(context, context.getString(R.string.vip_buy_for_article), articleListBean.getLocalMemberType(), rights, R.drawable.vip_more_about_member_top_article);
            }
        }
    }
}
