/*
 * Registers four question activity routes for the router, and each routeList call returns a new
 * list of these RouteMeta entries. The two report paths open ReportActivity with 1, the exercise
 * home takes Integer.MAX_VALUE, and the exercise path takes 50.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.snquestion.exercise.SNQuestionActivity;
import com.vallenix.android.snquestion.home.QuestionHomeActivity;
import com.vallenix.android.snquestion.report.ReportActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_snquestion implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        list.add(new RouteMeta("/{tiCourse}/exercise/{exerciseId}/report", 1, ReportActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/report", 1, ReportActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/sn/exercise/home/{lectureId}", Integer.MAX_VALUE, QuestionHomeActivity.class, Type.ACTIVITY));
        // Within the braces, the text after the colon is the pattern \d+ (the Java literal doubles
        // the backslash), which in regex syntax matches one or more digits.
        list.add(new RouteMeta("/sn/exercise/{exerciseId:\\d+}", 50, SNQuestionActivity.class, Type.ACTIVITY));
        return list;
    }
}
