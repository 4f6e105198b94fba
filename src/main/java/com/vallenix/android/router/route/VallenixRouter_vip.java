/*
 * Registers the membership module's navigation targets by returning a list of path patterns, each
 * paired with the activity class that serves it. Every call to routeList builds a new list of 25
 * entries, and all of them have the same Integer.MAX_VALUE second argument and the ACTIVITY type.
 * Segments written in braces, such as {bookId} or {coursePrefix}, are placeholders in the pattern
 * rather than literal text.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.vip.article.ArticleListActivity;
import com.vallenix.android.module.vip.course.activity.MemberEpisodeListActivity;
import com.vallenix.android.module.vip.course.activity.MemberLectureActivity;
import com.vallenix.android.module.vip.cram.home.CramActivity;
import com.vallenix.android.module.vip.ebook.comment.CommentActivity;
import com.vallenix.android.module.vip.ebook.comment.CommentListActivity;
import com.vallenix.android.module.vip.ebook.detail.EBookDetailActivity;
import com.vallenix.android.module.vip.ebook.detail.PrimeEBookDetailActivity;
import com.vallenix.android.module.vip.ebook.list.EBookActivity;
import com.vallenix.android.module.vip.ebook.memberday.MemberDayEbookActivity;
import com.vallenix.android.module.vip.ebook.mybag.MyBagActivity;
import com.vallenix.android.module.vip.ebook.pay.EBookPayActivity;
import com.vallenix.android.module.vip.ebook.read.EbookPdfViewActivity;
import com.vallenix.android.module.vip.ebook.read.EbookViewActivity;
import com.vallenix.android.module.vip.ebook.read.EpubViewActivity;
import com.vallenix.android.module.vip.pay.huabei.PayActivity;
import com.vallenix.android.module.vip.radio.RadioMainActivity;
import com.vallenix.android.module.vip.rights.MemberRightsActivity;
import com.vallenix.android.module.vip.rights.RightsBenefitActivity;
import com.vallenix.android.module.vip.rights.teacherencourage.EncourageWebBrowseActivity;
import com.vallenix.android.module.vip.rights.videoanalysis.VideoAnalysisActivity;
import com.vallenix.android.module.vip.systemclassrighits.SystemClassRightsActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

/**
 * The routing layer reads these entries through the RouteListProvider interface, so this class
 * keeps no state and holds no reference to any activity instance.
 */
public class VallenixRouter_vip implements RouteListProvider {

    @Override
    public List<RouteMeta> routeList() {
        // A fresh ArrayList is built on each call, so a caller that changes the returned list does
        // not affect later calls.
        List<RouteMeta> routes = new ArrayList<>();
        // This pattern shares the "/{kePrefix}/member/lecture/" start with the next entry but has
        // six segments against four, so a concrete path can fit at most one of the two.
        routes.add(new RouteMeta("/{kePrefix}/member/lecture/{lectureId}/episode/list", Integer.MAX_VALUE, MemberEpisodeListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{kePrefix}/member/lecture/{courseId}", Integer.MAX_VALUE, MemberLectureActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/member/article/list", Integer.MAX_VALUE, ArticleListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/rights/benefit", Integer.MAX_VALUE, RightsBenefitActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/teacherPump/browser", Integer.MAX_VALUE, EncourageWebBrowseActivity.class, RouteMeta.Type.ACTIVITY));
        // Four patterns lead to MemberRightsActivity: this one, "/{coursePrefix}/member/center",
        // "/{coursePrefix2}/member" and "/member/center". Remove all four to retire that screen.
        routes.add(new RouteMeta("/member/rights", Integer.MAX_VALUE, MemberRightsActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{coursePrefix}/member/center", Integer.MAX_VALUE, MemberRightsActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{coursePrefix2}/member", Integer.MAX_VALUE, MemberRightsActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/member/center", Integer.MAX_VALUE, MemberRightsActivity.class, RouteMeta.Type.ACTIVITY));
        // {type} is the only variable segment, so for example "/systemClass/rights/2" fits this
        // pattern with type "2".
        routes.add(new RouteMeta("/systemClass/rights/{type}", Integer.MAX_VALUE, SystemClassRightsActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/member/cram/home", Integer.MAX_VALUE, CramActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/member/pay", Integer.MAX_VALUE, PayActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/member/ebook/list", Integer.MAX_VALUE, EBookActivity.class, RouteMeta.Type.ACTIVITY));
        // The prime detail page takes the ebook id as a path segment, but the member detail page
        // on the next line has no placeholder, so any id it needs has to come from somewhere other
        // than the path.
        routes.add(new RouteMeta("/prime/ebook/{ebookId}/detail", Integer.MAX_VALUE, PrimeEBookDetailActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/member/ebook/detail", Integer.MAX_VALUE, EBookDetailActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/ebook/comment/create/{bookId}", Integer.MAX_VALUE, CommentActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/ebook/comment/list/{bookId}", Integer.MAX_VALUE, CommentListActivity.class, RouteMeta.Type.ACTIVITY));
        // Three reader screens are registered by path: "/ebook/view", "/epub/view", and the PDF
        // viewer, which alone takes a {bookId} segment under "/vip/ebook/".
        routes.add(new RouteMeta("/ebook/view", Integer.MAX_VALUE, EbookViewActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/epub/view", Integer.MAX_VALUE, EpubViewActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/vip/ebook/{bookId}", Integer.MAX_VALUE, EbookPdfViewActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/member/ebook/pay", Integer.MAX_VALUE, EBookPayActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/member/ebook/mybag", Integer.MAX_VALUE, MyBagActivity.class, RouteMeta.Type.ACTIVITY));
        // The underscore in "member_day" is part of the literal segment, so "/member/day/..." will
        // not fit this pattern.
        routes.add(new RouteMeta("/member_day/ebook/{moduleId}", Integer.MAX_VALUE, MemberDayEbookActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/member/radio/list", Integer.MAX_VALUE, RadioMainActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/vip/video/analysis", Integer.MAX_VALUE, VideoAnalysisActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
