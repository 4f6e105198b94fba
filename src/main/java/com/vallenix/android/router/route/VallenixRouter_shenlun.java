/*
 * Supplies six activity routes of the shenlun module for the router, each joining a path under
 * "/shenlun" to its activity class. Each routeList call returns a new list of these RouteMeta
 * entries. The second argument is not the same for all of them: three take Integer.MAX_VALUE and
 * three take 1.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.shenlun.correct_count.ShenlunCorrectCountActivity;
import com.vallenix.android.module.shenlun.correct_count.pay.ShenlunPayActivity;
import com.vallenix.android.module.shenlun.exercise.history.ShenlunExerciseHistoryActivity;
import com.vallenix.android.module.shenlun.papers.ShenlunPapersActivity;
import com.vallenix.android.module.shenlun.papers.paperlist.ShenlunLabelPapersActivity;
import com.vallenix.android.module.shenlun.questions.ShenlunQuestionListActivity;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteListProvider;

public class VallenixRouter_shenlun implements RouteListProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList();
        list.add(new RouteMeta("/shenlun/question/list", Integer.MAX_VALUE, ShenlunQuestionListActivity.class, Type.ACTIVITY));
        // The label paper list, paper group and exercise history routes take 1, unlike the
        // question list, pay and correct count routes around them, which take Integer.MAX_VALUE.
        list.add(new RouteMeta("/shenlun/label/paper/list", 1, ShenlunLabelPapersActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/shenlun/paper/group", 1, ShenlunPapersActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/shenlun/exercise/history", 1, ShenlunExerciseHistoryActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/shenlun/pay", Integer.MAX_VALUE, ShenlunPayActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/shenlun/correct/count", Integer.MAX_VALUE, ShenlunCorrectCountActivity.class, Type.ACTIVITY));
        return list;
    }
}
