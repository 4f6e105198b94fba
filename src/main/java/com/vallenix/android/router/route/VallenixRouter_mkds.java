/*
 * Supplies the router with the mkds path patterns: routeList builds a new list on each call and
 * appends RouteMeta entries in a fixed order. Entries target either screens
 * (RouteMeta.Type.ACTIVITY) or router classes (RouteMeta.Type.ROUTING), and pass 1, 100 or
 * Integer.MAX_VALUE as the int argument. Some placeholders carry a constraint after a colon,
 * either \d+ or a list of allowed words separated by |. Several pairs of patterns can fit the same
 * path, so how the router chooses between them decides which target opens.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.gwy.mkds.enroll.EnrollActivity;
import com.vallenix.android.gwy.mkds.exercise.SubjectiveMkdsRouter;
import com.vallenix.android.gwy.mkds.history.HistoryActivity;
import com.vallenix.android.gwy.mkds.position.MkdsPositionSelectActivity;
import com.vallenix.android.gwy.mkds.question.QuestionActivity;
import com.vallenix.android.gwy.mkds.report.normal.ReportActivity;
import com.vallenix.android.gwy.mkds.report.union.UnionMkdsReportActivity;
import com.vallenix.android.gwy.mkds.router.ExternalExerciseRouter;
import com.vallenix.android.gwy.mkds.solution.MkdsSolutionRouter;
import com.vallenix.android.gwy.mkds.solution.ShenlunMkdsSolutionRouter;
import com.vallenix.android.gwy.mkds.solution.SolutionActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.GufenExerciseRouter;
import unnamed.MkdsQuestionRouter;
import unnamed.RouteListProvider;

public class VallenixRouter_mkds implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<>();
        routeList.add(new RouteMeta("/{tiCourse}/mkds/position/select",
                Integer.MAX_VALUE,
                MkdsPositionSelectActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/{tiCourse}/mkds/external/exercise",
                Integer.MAX_VALUE,
                ExternalExerciseRouter.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/{tiCourse}/mkds/{mkdsId}/report",
                Integer.MAX_VALUE,
                ReportActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/{tiCourse}/report/mkds",
                Integer.MAX_VALUE,
                ReportActivity.class,
                RouteMeta.Type.ACTIVITY));
        // The shenlun report class has the same simple name as the imported ReportActivity, so it
        // is written fully qualified. A path such as /shenlun/mkds/7/report fits both this pattern
        // (int 1) and /{tiCourse}/mkds/{mkdsId}/report above (Integer.MAX_VALUE).
        routeList.add(new RouteMeta("/shenlun/mkds/{mkdsId}/report",
                1,
                com.vallenix.android.gwy.mkds.report.shenlun.ReportActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/shenlun/report/mkds",
                1,
                com.vallenix.android.gwy.mkds.report.shenlun.ReportActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/{tiCourse}/mkds/union/{mkdsId}/report",
                Integer.MAX_VALUE,
                UnionMkdsReportActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/{tiCourse}/report/unionMkds",
                Integer.MAX_VALUE,
                UnionMkdsReportActivity.class,
                RouteMeta.Type.ACTIVITY));
        // The legacy prefix keeps this SolutionActivity path, and the QuestionActivity path
        // further down, apart from the unprefixed solution and question routes, which target
        // ROUTING classes.
        routeList.add(new RouteMeta("/legacy/{tiCourse}/mkds/{mkdsId:\\d+}/solution",
                Integer.MAX_VALUE,
                SolutionActivity.class,
                RouteMeta.Type.ACTIVITY));
        // Fits only when the first segment is shenlun or zhyynl, e.g. /zhyynl/analysis/mkds.
        routeList.add(new RouteMeta("/{tiCourse:shenlun|zhyynl}/analysis/mkds",
                1,
                ShenlunMkdsSolutionRouter.class,
                RouteMeta.Type.ROUTING));
        routeList.add(new RouteMeta("/{tiCourse}/mkds/{mkdsId:\\d+}/solution",
                Integer.MAX_VALUE,
                MkdsSolutionRouter.class,
                RouteMeta.Type.ROUTING));
        routeList.add(new RouteMeta("/{tiCourse}/mkds/enroll/list",
                Integer.MAX_VALUE,
                EnrollActivity.class,
                RouteMeta.Type.ACTIVITY));
        // EnrollActivity is reached from three paths: the enroll list, and the home page with or
        // without the course segment.
        routeList.add(new RouteMeta("/{tiCourse}/mkds/home",
                Integer.MAX_VALUE,
                EnrollActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/mkds/home",
                Integer.MAX_VALUE,
                EnrollActivity.class,
                RouteMeta.Type.ACTIVITY));
        // SubjectiveMkdsRouter gets two patterns, both passing 100. The second accepts only
        // shenlun as the course and a digits-only jamId.
        routeList.add(new RouteMeta("/essay/jam/exercise",
                100,
                SubjectiveMkdsRouter.class,
                RouteMeta.Type.ROUTING));
        routeList.add(new RouteMeta("/{tiCourse:shenlun}/mkds/{jamId:\\d+}/question",
                100,
                SubjectiveMkdsRouter.class,
                RouteMeta.Type.ROUTING));
        routeList.add(new RouteMeta("/{tiCourse}/mkds/history",
                Integer.MAX_VALUE,
                HistoryActivity.class,
                RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/legacy/{tiCourse}/mkds/{mkdsId:\\d+}/question",
                Integer.MAX_VALUE,
                QuestionActivity.class,
                RouteMeta.Type.ACTIVITY));
        // The gufen id has no \d+ constraint, unlike the mkds question and solution ids.
        routeList.add(new RouteMeta("/{tiCourse}/gufen/{mkdsId}/exercise",
                Integer.MAX_VALUE,
                GufenExerciseRouter.class,
                RouteMeta.Type.ROUTING));
        // A path such as /shenlun/mkds/42/question also fits the shenlun-only pattern above, which
        // names the id jamId and passes 100, while this pattern names it mkdsId and passes
        // Integer.MAX_VALUE.
        routeList.add(new RouteMeta("/{tiCourse}/mkds/{mkdsId:\\d+}/question",
                Integer.MAX_VALUE,
                MkdsQuestionRouter.class,
                RouteMeta.Type.ROUTING));
        return routeList;
    }
}
