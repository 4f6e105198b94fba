/*
 * Supplies the router with the path patterns for the ke screens: routeList builds a new ArrayList
 * on each call, appends one RouteMeta per pattern in a fixed order, and returns it. Each entry
 * pairs a pattern, an int argument (1 or Integer.MAX_VALUE here), a target class and
 * RouteMeta.Type.ACTIVITY. Braced segments such as {lectureId} name the variable parts of a path.
 * Several screens are registered under more than one pattern, so one activity can be reached from
 * differently shaped paths. Nothing is cached, so changes a caller makes to the returned list do
 * not affect later calls.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.ke.calendar.CalendarActivity;
import com.vallenix.android.ke.comment.episode.EpisodeCommentListActivity;
import com.vallenix.android.ke.comment.episode.edit.EpisodeCommentEditActivity;
import com.vallenix.android.ke.comment.lecture.LectureCommentListActivity;
import com.vallenix.android.ke.download.episode.DownloadEpisodeListActivity;
import com.vallenix.android.ke.download.material.DownloadMaterialListActivity;
import com.vallenix.android.ke.download.note.DownloadNoteListActivity;
import com.vallenix.android.ke.favorite.FavoriteEpisodeListActivity;
import com.vallenix.android.ke.history.HistoryEpisodeListActivity;
import com.vallenix.android.ke.my.detail.MyLectureDetailActivity;
import com.vallenix.android.ke.my.detail.exercise.LectureExerciseListActivity;
import com.vallenix.android.ke.my.detail.extra.ExtraEpisodeListActivity;
import com.vallenix.android.ke.my.detail.extra.ExtraEpisodeSetListActivity;
import com.vallenix.android.ke.my.detail.help.JoinQQGroupHelpActivity;
import com.vallenix.android.ke.my.detail.help.JoinWechatGroupHelpActivity;
import com.vallenix.android.ke.my.detail.mark.LectureMarkListActivity;
import com.vallenix.android.ke.my.hidden.HiddenLectureListActivity;
import com.vallenix.android.ke.my.home.MyLectureHomeActivity;
import com.vallenix.android.ke.my.partrefund.detail.MyPartRefundLectureDetailActivity;
import com.vallenix.android.ke.my.partrefund.list.MyPartRefundLectureListActivity;
import com.vallenix.android.ke.my.search.MyLectureSearchActivity;
import com.vallenix.android.ke.pay.huabei.PayActivity;
import com.vallenix.android.ke.publicclass.PublicClassHomeActivity;
import com.vallenix.android.ke.sale.detail.LectureDetailActivity;
import com.vallenix.android.ke.sale.detail.LectureSPUDetailActivity;
import com.vallenix.android.ke.sale.home.LectureSetListActivity;
import com.vallenix.android.ke.sale.search.SearchLectureActivity;
import com.vallenix.android.ke.teacher.TeacherHomeActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

/**
 * Its routes reach the router only through routeList(), and the class keeps no fields or state
 * between calls.
 */
public class VallenixRouter_ke implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        // The order of the add calls below is the order of entries in the returned list.
        List<RouteMeta> routeList = new ArrayList<>();
        // The two episode comment routes pass 1 as the int argument where most entries here pass
        // Integer.MAX_VALUE; /lecture/search is the only other entry in this file that passes 1.
        routeList.add(new RouteMeta("/{kePrefix}/episode/comment/list/{episodeId}",
                1,
                EpisodeCommentListActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/{kePrefix}/episode/comment/edit/{episodeId}",
                1,
                EpisodeCommentEditActivity.class,
                RouteMeta.Type.ACTIVITY));
        // The lecture comment, exercise and detail patterns all have four segments and differ only
        // in the literal word after lecture, so /x/lecture/comment/5 and /x/lecture/detail/5 go to
        // different screens.
        routeList.add(new RouteMeta("/{kePrefix}/lecture/comment/{lectureId}",
                Integer.MAX_VALUE,
                LectureCommentListActivity.class,
                RouteMeta.Type.ACTIVITY));
        // In these routes {lectureId} comes directly after lecture and is followed by a two-word
        // tail, e.g. /x/lecture/9/mark/list.
        routeList.add(new RouteMeta("/{kePrefix}/lecture/{lectureId}/mark/list",
                Integer.MAX_VALUE,
                LectureMarkListActivity.class,
                RouteMeta.Type.ACTIVITY));
        // MyLectureDetailActivity is registered twice: this longer path places {kePrefix} after
        // /lecture/mine/detail, while the next uses the
        // /{kePrefix}/lecture/{lectureId}/episode/list shape; both patterns supply lectureId.
        routeList.add(new RouteMeta("/lecture/mine/detail/{kePrefix}/lecture/{lectureId}",
                Integer.MAX_VALUE,
                MyLectureDetailActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/{kePrefix}/lecture/{lectureId}/episode/list",
                Integer.MAX_VALUE,
                MyLectureDetailActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/{kePrefix}/lecture/{lectureId}/extra_episode_set/list",
                Integer.MAX_VALUE,
                ExtraEpisodeSetListActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/{kePrefix}/lecture/{lectureId}/extra_episode/list",
                Integer.MAX_VALUE,
                ExtraEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/{kePrefix}/lecture/exercise/{lectureId}",
                Integer.MAX_VALUE,
                LectureExerciseListActivity.class,
                RouteMeta.Type.ACTIVITY));
        // Carries two ids, courseId and contentId, whereas the QQ help route below takes no
        // placeholders at all.
        routeList.add(new RouteMeta("/episode/joinGroup/help/wechat/{courseId}/{contentId}",
                Integer.MAX_VALUE,
                JoinWechatGroupHelpActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/episode/joinGroup/help/qq",
                Integer.MAX_VALUE,
                JoinQQGroupHelpActivity.class,
                RouteMeta.Type.ACTIVITY));
        // These /lecture/mine paths have no prefix placeholder, and /lecture/mine/hidden does not
        // fit /{kePrefix}/lecture/mine because its second segment is mine, not the literal lecture
        // that pattern requires.
        routeList.add(new RouteMeta("/lecture/mine/hidden",
                Integer.MAX_VALUE,
                HiddenLectureListActivity.class,
                RouteMeta.Type.ACTIVITY));
        // MyLectureHomeActivity is reachable both without and with a leading prefix segment, as
        // /lecture/mine or e.g. /x/lecture/mine.
        routeList.add(new RouteMeta("/lecture/mine",
                Integer.MAX_VALUE,
                MyLectureHomeActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/{kePrefix}/lecture/mine",
                Integer.MAX_VALUE,
                MyLectureHomeActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/lecture/mine/part_refund",
                Integer.MAX_VALUE,
                MyPartRefundLectureListActivity.class,
                RouteMeta.Type.ACTIVITY));
        // Unlike the part-refund list route above, the detail route starts with {kePrefix} and
        // ends with the lecture id.
        routeList.add(new RouteMeta("/{kePrefix}/my/part_refund/lecture_detail/{lectureId}",
                Integer.MAX_VALUE,
                MyPartRefundLectureDetailActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/lecture/mine/search",
                Integer.MAX_VALUE,
                MyLectureSearchActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/public/class/home",
                Integer.MAX_VALUE,
                PublicClassHomeActivity.class,
                RouteMeta.Type.ACTIVITY));
        // LectureDetailActivity has three patterns: a /{kePrefix}/lecture/detail/ form, a
        // /web/coursedetail/ form, and a form whose first segment is a literal #. The last two put
        // {kePrefix} after the fixed words, and all three end in {lectureId}.
        routeList.add(new RouteMeta("/{kePrefix}/lecture/detail/{lectureId}",
                Integer.MAX_VALUE,
                LectureDetailActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/web/coursedetail/{kePrefix}/{lectureId}",
                Integer.MAX_VALUE,
                LectureDetailActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/#/lecturedetail/{kePrefix}/{lectureId}",
                Integer.MAX_VALUE,
                LectureDetailActivity.class,
                RouteMeta.Type.ACTIVITY));
        // The SPU detail screen uses the same three layouts, keyed by {lectureSPUId}.
        routeList.add(new RouteMeta("/{kePrefix}/lecturespus/detail/{lectureSPUId}",
                Integer.MAX_VALUE,
                LectureSPUDetailActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/web/coursespu/{kePrefix}/{lectureSPUId}",
                Integer.MAX_VALUE,
                LectureSPUDetailActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/#/coursespu/{kePrefix}/{lectureSPUId}",
                Integer.MAX_VALUE,
                LectureSPUDetailActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/{kePrefix}/lecture/set/{lectureSetId}/list",
                Integer.MAX_VALUE,
                LectureSetListActivity.class,
                RouteMeta.Type.ACTIVITY));
        // Passes 1, like the episode comment routes, instead of Integer.MAX_VALUE.
        routeList.add(new RouteMeta("/lecture/search",
                1,
                SearchLectureActivity.class,
                RouteMeta.Type.ACTIVITY));
        // Both word orders, favorite/episode and episode/favorite, lead to the same list screen.
        routeList.add(new RouteMeta("/favorite/episode/list",
                Integer.MAX_VALUE,
                FavoriteEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/episode/favorite/list",
                Integer.MAX_VALUE,
                FavoriteEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));
        // The leading placeholder here is named keCourse, not kePrefix as in the other lecture
        // routes.
        routeList.add(new RouteMeta("/{keCourse}/lecture/pay/{lectureId}",
                Integer.MAX_VALUE,
                PayActivity.class,
                RouteMeta.Type.ACTIVITY));
        // The download routes are fixed paths with no placeholders; /download/lecture opens the
        // episode download list.
        routeList.add(new RouteMeta("/download/material",
                Integer.MAX_VALUE,
                DownloadMaterialListActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/download/note",
                Integer.MAX_VALUE,
                DownloadNoteListActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/download/lecture",
                Integer.MAX_VALUE,
                DownloadEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/episode/calendar",
                Integer.MAX_VALUE,
                CalendarActivity.class,
                RouteMeta.Type.ACTIVITY));
        // The history list is registered both with and without a leading /my segment.
        routeList.add(new RouteMeta("/history/episode/list",
                Integer.MAX_VALUE,
                HistoryEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/my/history/episode/list",
                Integer.MAX_VALUE,
                HistoryEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));
        // Uses the literal segment ke instead of a {kePrefix} placeholder, so only paths that
        // start with /ke/teacher/home/ fit this pattern.
        routeList.add(new RouteMeta("/ke/teacher/home/{teacherId}",
                Integer.MAX_VALUE,
                TeacherHomeActivity.class,
                RouteMeta.Type.ACTIVITY));
        // The list is returned as built, without copying or wrapping.
        return routeList;
    }
}
