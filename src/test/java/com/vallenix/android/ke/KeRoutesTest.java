/*
 * Checks that Router paths for course screens start the right activity and hand over their path
 * variables. The open helper builds a throwaway host, asserts that the router accepts the url, and
 * returns the intent the host started. Each test then builds the target activity from that intent
 * and reads the fields it filled in. The last test reaches the help screen through ActivityUtil
 * instead of a url, and expects the same contentId to come out.
 */
package com.vallenix.android.ke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.gwy.question.exercise.report.ReportActivity;
import com.vallenix.android.gwy.question.exercise.solution.note.EditNoteActivity;
import com.vallenix.android.ke.calendar.CalendarActivity;
import com.vallenix.android.ke.my.detail.help.JoinWechatGroupHelpActivity;
import com.vallenix.android.ke.utils.ActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class KeRoutesTest {

    private Intent open(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, url));
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void theEpisodeCalendarOpensByItsRoute() {
        Intent intent = open("/episode/calendar");
        assertEquals(CalendarActivity.class.getName(), intent.getComponent().getClassName());
        // Only setup runs here, so the test passes as long as the calendar screen can be created
        // from the routed intent without throwing.
        Robolectric.buildActivity(CalendarActivity.class, intent).setup();
    }

    @Test
    public void aRouteFillsTheScreensPathVariables() {
        // In "/episode/joinGroup/help/wechat/7/42" the first number lands in courseId and the
        // second in contentId, which the two asserts below check.
        JoinWechatGroupHelpActivity help = Robolectric.buildActivity(JoinWechatGroupHelpActivity.class,
                open("/episode/joinGroup/help/wechat/7/42")).setup().get();
        assertEquals(42L, help.contentId);
        assertEquals(7L, help.courseId);
    }

    @Test
    public void theNoteEditorShowsItsLayout() {
        EditNoteActivity activity = Robolectric.buildActivity(EditNoteActivity.class,
                open("/gwy/note/edit/5")).setup().get();
        // The leading "gwy" segment of "/gwy/note/edit/5" becomes tiCourse, and the trailing 5
        // becomes questionId.
        assertEquals("gwy", activity.tiCourse);
        assertEquals(5L, activity.questionId);
        // The binding's root has to be the first child of the content frame, that is, the view the
        // activity set as its content.
        assertEquals(activity.binding.getRoot(),
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void anExerciseReportOpensInItsFrame() {
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                open("/gwy/exercise/9/report")).setup().get();
        assertEquals(9L, report.exerciseId);
        assertTrue(report.binding.getRoot() instanceof com.vallenix.android.gwy.question.exercise.report.ReportFrameView);
    }

    @Test
    public void activityUtilOpensTheGroupHelpOfALecture() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Here courseId 7 is passed as an int and the content id as 42L. The started intent still
        // has to yield contentId 42.
        ActivityUtil.toWechatGroupHelp(from, 7, 42L);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(JoinWechatGroupHelpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(42L, Robolectric.buildActivity(JoinWechatGroupHelpActivity.class, intent).setup().get().contentId);
    }
}
