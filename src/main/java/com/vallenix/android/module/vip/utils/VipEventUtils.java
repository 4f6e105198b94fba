/*
 * Builds analytics events for the member pages with EventBuilder and, for articles and e-books,
 * sends them under fixed event names. Page events carry current_page, member_type and vip_status
 * taken from a UserMemberState. Article events take the member fields from the article itself.
 * E-book events take them from the caller's arguments plus the launching Intent's parameters.
 */
package com.vallenix.android.module.vip.utils;

import android.content.Intent;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.article.data.ArticleListBean;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;

import io.reactivex.functions.Consumer;
import unnamed.EventBuilder;
import unnamed.MemberStateService;

/** The events of the member pages, each tagged with the page and the user's member state. */
public class VipEventUtils {

    public static EventBuilder buildEvent(String page, UserMemberState state) {
        EventBuilder event = EventBuilder.create();
        event.put("current_page", page);
        // A null state still yields both keys, each holding an empty string, so the event keeps
        // the same set of fields.
        event.put("member_type", state == null ? "" : String.valueOf(state.getMemberType()));
        event.put("vip_status", state == null ? "" : MemberStateService.getInstance().getUserType(state));
        return event;
    }

    /**
     * createEvent and build return exactly what buildEvent returns for the same arguments.
     */
    public static EventBuilder createEvent(String page, UserMemberState state) {
        return buildEvent(page, state);
    }

    public static EventBuilder build(String page, UserMemberState state) {
        return buildEvent(page, state);
    }

    /** Loads the member state of this type and hands it on; a failed load hands on nothing. */
    public static void fetchMemberState(int memberType, Consumer<UserMemberState> callback) {
        MemberStateService.getInstance().getMemberState(memberType).subscribe(callback, e -> { });
    }

    public static void trackArticleClick(ArticleListBean article, String page) {
        articleEvent(article, page).track("fb_vip_morningread_click");
    }

    public static void trackAudioPlay(ArticleListBean article, String page) {
        articleEvent(article, page).track("fb_vip_morningread_play");
    }

    /**
     * Unlike the page events, this one has no current_page, and vip_status is one of two fixed
     * labels chosen by isMember. A null item leaves out ebook_id and ebook_name.
     */
    public static void trackEBookEvent(String name, int memberType, EBookItemBean item, Intent intent, boolean isMember) {
        EventBuilder event = EventBuilder.create();
        event.addIntentParams(intent);
        event.put("member_type", String.valueOf(memberType));
        event.put("vip_status", isMember ? "会员" : "非会员");
        if (item != null) {
            event.put("ebook_id", String.valueOf(item.getEBookContentId()));
            event.put("ebook_name", item.getTitle());
        }
        event.track(name);
    }

    private static EventBuilder articleEvent(ArticleListBean article, String page) {
        EventBuilder event = EventBuilder.create();
        event.put("current_page", page);
        // article must be non-null here. article_id is added only when the article has a summary.
        event.put("member_type", String.valueOf(article.getLocalMemberType()));
        event.put("vip_status", article.isLocalMember() ? "会员" : "非会员");
        if (article.getArticleSummary() != null) {
            event.put("article_id", String.valueOf(article.getArticleSummary().getId()));
        }
        return event;
    }
}
