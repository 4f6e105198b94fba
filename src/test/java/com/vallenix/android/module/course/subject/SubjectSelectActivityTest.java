/*
 * Tests the subject picker opened by route. A local server serves candidate subjects in two groups
 * holding three course sets, the quizzes of the one multi-quiz set, and the followed list, which
 * can be made to fail; it also records any POST body. After each tap the screen shown is read as
 * the first fragment in the fragment manager: the subject list, then a course-set list, then a
 * quiz list for a multi-quiz set. Helpers lay out RecyclerViews by hand before tapping and idle
 * the main looper so fragment changes run.
 */
package com.vallenix.android.module.course.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.course.R;
import com.vallenix.android.module.course.subject.courseset.CourseSetSelectFragment;
import com.vallenix.android.module.course.subject.subject.SubjectSelectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConfirmDialog;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class SubjectSelectActivityTest {
    private LocalApiServer server;
    /**
     * Body of the last POST to the followed list; null means nothing was saved. volatile because
     * the server thread writes it.
     */
    private volatile String saved;
    /**
     * When true, a GET of the followed list answers an error object instead of a list.
     */
    private volatile boolean followedFail;

    /** A server on this machine answers the candidate subjects and the followed ones. */
    @Before
    public void serveSubjects() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Any other path gets an empty JSON list.
            String body = "[]";
            if (path.equals("/android/gwy/courseset/candidate")) {
                // The first group holds course sets 1 and 2; the second holds set 3 with prefix
                // sydw and multiQuiz, for which the app fetches the sydw quizzes.
                body = "[{\"name\":\"公务员\",\"children\":[{\"name\":\"行测\",\"appItemVO\":{\"courseSet\":{\"id\":1,\"name\":\"行测\"}}},"
                        + "{\"name\":\"申论\",\"appItemVO\":{\"courseSet\":{\"id\":2,\"name\":\"申论\"}}}]},{\"name\":\"事业单位\",\"children\":"
                        + "[{\"name\":\"职测\",\"appItemVO\":{\"courseSet\":{\"id\":3,\"name\":\"职测\",\"prefix\":\"sydw\",\"multiQuiz\":true}}}]}]";
            } else if (path.equals("/android/sydw/quizzes")) {
                body = "[{\"id\":5,\"name\":\"A类\"}]";
            } else if (path.equals("/android/gwy/favorite_quiz_list") && "POST".equals(exchange.getRequestMethod())) {
                // The POST branch comes before the failure branch, so a save is still recorded
                // when followedFail is set, and its reply stays the empty list.
                saved = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            } else if (path.equals("/android/gwy/favorite_quiz_list") && followedFail) {
                body = "{\"code\":500}";
            } else if (path.equals("/android/gwy/favorite_quiz_list")) {
                // Course set 2 is followed at the start; openLoaded waits for it as one subscribed
                // item.
                body = "[{\"courseSet\":{\"id\":2,\"name\":\"申论\"}}]";
            }
            return body;
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSubjectRouteListsTheCandidatesAndTheFollowedSubjects() throws Exception {
        SubjectSelectActivity activity = openLoaded();
        // Set 2 is followed from the server and set 1 is only a candidate, with nothing changed
        // yet.
        assertTrue(activity.subjectViewModel.isSubscribed(2));
        assertFalse(activity.subjectViewModel.isSubscribed(1));
        assertFalse(activity.subjectViewModel.hasUnsavedChanges());
    }

    /**
     * A subject opens its course sets; the one tapped there is followed first, the picker comes
     * back with the change kept, and saving sends the followed order and closes with OK.
     */
    @Test
    public void aCourseSetPickedUnderItsSubjectIsFollowedFirstAndSavingSendsTheOrder() throws Exception {
        SubjectSelectActivity activity = openLoaded();
        SubjectSelectFragment fragment = pickTheFirstCourseSet(activity);
        assertTrue(fragment.isVisible());
        // Two items: the picked set 1 and set 2, which was already followed.
        assertEquals(2, fragment.subscribeAdapter.getItemCount());
        assertTrue(activity.subjectViewModel.hasUnsavedChanges());

        fragment.saveBtn.performClick();
        waitFor(activity::isFinishing);
        // Set 1 comes before set 2, so the new pick is placed first; quizId is 0 when no exam was
        // chosen.
        assertEquals("[{\"courseSetId\":1,\"quizId\":0},{\"courseSetId\":2,\"quizId\":0}]", saved);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** When the followed subjects fail to load, saving a new pick does not replace them on the server. */
    @Test
    public void aFailedLoadOfTheFollowedSubjectsIsNotSavedOver() throws Exception {
        followedFail = true;
        // openLoaded is not used here, because it waits for a followed item that never arrives
        // when the load fails.
        SubjectSelectActivity activity = LocalApiServer.openByRoute("/subject/select", SubjectSelectActivity.class);
        SubjectSelectFragment fragment =
                (SubjectSelectFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits for the candidates and a shown save button instead of the followed list.
        waitFor(() -> fragment.allSubjectAdapter != null && fragment.allSubjectAdapter.getItemCount() == 2
                && fragment.saveBtn.getVisibility() == android.view.View.VISIBLE);
        pickTheFirstCourseSet(activity);
        fragment.saveBtn.performClick();
        // A save that never happens leaves nothing to wait for, so the looper is idled with sleeps
        // of 20 ms up to 25 times, about half a second, stopping early if a save arrives.
        for (int i = 0; i < 25 && saved == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(null, saved);
        // The screen stays open when the save is held back.
        assertFalse(activity.isFinishing());
    }

    /** A course set of several exams opens them; the exam picked is followed with it, back on the picker. */
    @Test
    public void aCourseSetOfSeveralExamsIsFollowedWithTheExamPicked() throws Exception {
        SubjectSelectActivity activity = openLoaded();
        SubjectSelectFragment fragment =
                (SubjectSelectFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Plain ints passed to measure carry mode UNSPECIFIED with sizes 1080 and 1920; the layout
        // call then binds the view holders.
        fragment.allSubjectList.measure(1080, 1920);
        fragment.allSubjectList.layout(0, 0, 1080, 1920);
        // Position 1 is the second group, whose only course set is the multi-quiz set 3.
        fragment.allSubjectList.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The course-set list now shown is the first fragment, and its first row is set 3.
        tapFirst(activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list));
        shadowOf(Looper.getMainLooper()).idle();
        // After a multi-quiz set is tapped, the first fragment is the quiz list, filled from the
        // sydw quizzes path.
        RecyclerView quizzes = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list);
        // The quizzes arrive from the server, so the test waits for the one entry.
        waitFor(() -> quizzes.getAdapter().getItemCount() == 1);
        tapFirst(quizzes);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.isVisible());
        assertEquals(3, activity.subjectViewModel.favoriteQuizzes.get(0).getCourseSet().getId());
        // The first followed entry records course set 3 with quiz 5.
        assertEquals(5, activity.subjectViewModel.favoriteQuizzes.get(0).getQuizId());
    }

    /** Leaving with a pick unsaved asks first, and its save button saves the picks and closes with OK. */
    @Test
    public void leavingWithUnsavedPicksOffersToSaveThem() throws Exception {
        SubjectSelectActivity activity = openLoaded();
        pickTheFirstCourseSet(activity);
        // With an unsaved pick, back does not close the screen but shows a confirm dialog.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
        waitFor(activity::isFinishing);
        // The dialog's positive button saves the same order that the save button sends.
        assertEquals("[{\"courseSetId\":1,\"quizId\":0},{\"courseSetId\":2,\"quizId\":0}]", saved);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Taps the first subject group and then the first course set under it, which is set 1, idling
     * the main looper after each tap so the fragment change is done; returns the subject fragment
     * taken before the taps.
     */
    private static SubjectSelectFragment pickTheFirstCourseSet(SubjectSelectActivity activity) {
        SubjectSelectFragment fragment =
                (SubjectSelectFragment) activity.getSupportFragmentManager().getFragments().get(0);
        tapFirst(fragment.allSubjectList);
        shadowOf(Looper.getMainLooper()).idle();
        CourseSetSelectFragment courseSets =
                (CourseSetSelectFragment) activity.getSupportFragmentManager().getFragments().get(0);
        tapFirst(courseSets.getView().findViewById(R.id.list));
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so the list is measured
     * and laid out at 1080 by 1920 before the row at position 0 is clicked.
     */
    private static void tapFirst(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /**
     * Opens the picker by route and waits for two candidate groups and one followed subject, so
     * each test starts from the loaded state.
     */
    private SubjectSelectActivity openLoaded() throws Exception {
        SubjectSelectActivity activity = LocalApiServer.openByRoute("/subject/select", SubjectSelectActivity.class);
        SubjectSelectFragment fragment =
                (SubjectSelectFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.allSubjectAdapter != null && fragment.allSubjectAdapter.getItemCount() == 2
                && fragment.subscribeAdapter.getItemCount() == 1);
        return activity;
    }
}
