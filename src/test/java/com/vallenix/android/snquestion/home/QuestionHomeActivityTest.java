/*
 * Checks the lecture task list, which loads its tasks from a stub TaskApi placed in
 * RetrofitManager's api cache. openTasks builds a one-task response and counts each load in loads.
 * It then opens /sn/exercise/home/7, checks the count text, and lays out the first page's
 * RecyclerView so that the first row's view holder exists, then returns that row. The tests click
 * the row's action and check what starts: a finished select-type task opens ReportActivity, and an
 * unstarted task opens SNQuestionActivity for a result. A RESULT_OK coming back from the question
 * makes the list load again.
 */
package com.vallenix.android.snquestion.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.snquestion.exercise.SNQuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import unnamed.LocalApiServer;
import unnamed.RetrofitManager;
import unnamed.TaskApi;
import unnamed.TaskClickHandler;
import unnamed.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class QuestionHomeActivityTest {

    @Test
    public void lectureRouteListsItsTasksAndAFinishedTaskOpensItsReport() throws Exception {
        Task task = new Task();
        task.title = "Day 1";
        // A finished task with a select-type sheet and tiku exercise id 42; the report intent's
        // extras are checked for that id.
        task.status = Task.STATUS_FINISHED;
        task.payload = new Task.Exercise();
        task.payload.sheetSource = Task.Exercise.TYPE_SELECT;
        task.payload.tikuExercise = new Task.TikuExercise();
        task.payload.tikuExercise.tikuPrefix = "xingce";
        task.payload.tikuExercise.tikuExerciseId = 42;
        TaskClickHandler.Item row = openTasks(task);
        assertEquals("Day 1", row.binding.title.getText().toString());

        row.binding.action.performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.vallenix.android.snquestion.report.ReportActivity.class.getName(),
                report.getComponent().getClassName());
        assertTrue(report.getExtras().toString().contains("42"));
    }

    /** Times the server was asked for the tasks. */
    final int[] loads = {0};
    /**
     * Set by openTasks; the tests read the started intents from its shadow afterwards.
     */
    QuestionHomeActivity activity;

    /** Opens the lecture's task list, which the server answers with the one task, and gives its row. */
    private TaskClickHandler.Item openTasks(Task task) throws Exception {
        BaseRsp<List<Task>> rsp = new BaseRsp<>();
        // Code 1 with a total of 1 and a single task in the data.
        rsp.code = 1;
        rsp.total = 1;
        rsp.data = Collections.singletonList(task);
        // The server's answer, in place of the network.
        TaskApi server = (lectureId, offset, size, status) -> {
            loads[0]++;
            return Observable.just(rsp);
        };
        // The key has "/lifeskill/" after the base URL; it must match the key under which TaskApi
        // is looked up, or the stub would not be found.
        RetrofitManager.getDefault().apiCache.put(
                UrlConfig.getBaseUrl() + "/lifeskill/|" + TaskApi.class.getName(), server);

        activity = LocalApiServer.openByRoute("/sn/exercise/home/7", QuestionHomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The route's last segment, 7, becomes lectureId.
        assertEquals(7, activity.lectureId);
        // The count text is expected to reflect the one task served.
        assertEquals("共1个", activity.binding.exerciseCount.getText().toString());

        // "f0" is the tag under which the first page's fragment is looked up.
        QuestionHomeFragment page = (QuestionHomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = page.binding.recyclerView;
        // The list gets an exact 1080 by 1920 measure and layout so its adapter binds rows;
        // without it the view holder lookup finds no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (TaskClickHandler.Item) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void anUnstartedTaskOfItsOwnOpensItsQuestionAndTheListReloadsOnceItIsHandedIn() throws Exception {
        Task task = new Task();
        task.status = Task.STATUS_UN_START;
        task.payload = new Task.Exercise();
        task.payload.userExerciseId = 55;
        TaskClickHandler.Item row = openTasks(task);

        row.binding.action.performClick();
        // The question screen is started for a result, which is how the list learns that the task
        // was handed in.
        Intent question = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SNQuestionActivity.class.getName(), question.getComponent().getClassName());
        assertTrue(question.getExtras().toString().contains("55"));
        // The load count before the result, so the assertion below counts only the loads the
        // result causes.
        int before = loads[0];
        // Delivering RESULT_OK to the list screen is expected to trigger a fresh load.
        shadowOf(activity).receiveResult(question, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loads[0] > before);
    }
}
