/*
 * Opens the favorite and note solution routes against a local API server that serves the shared
 * SOLUTIONS body for the universal solutions path and "[]" for every other path. openRoute gets
 * the activity class, the route, a solution text expected on screen and a list that it fills with
 * the texts shown. Each route must open on the tapped question of the list it names.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers;

import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.SOLUTIONS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.openRoute;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.exercise.ExerciseContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocalApiServer;

/** The favorite and the note routes browse the questions that their list hands on. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteSolutionRouterTest {
    private LocalApiServer server;

    @Before
    public void serveTheSolutions() throws Exception {
        // Any other request gets an empty JSON array.
        server = new LocalApiServer(exchange -> {
            if (exchange.getRequestURI().getPath().equals("/android/xingce/universal/solutions")) {
                return SOLUTIONS;
            }
            return "[]";
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void favoriteAndNoteRoutesOpenOnTheTappedQuestionsSolution() throws Exception {
        // Both paths take the same query: question ids 101 and 102, with 102 as the tapped one.
        for (String path : new String[]{"/xingce/question/favorite/solution", "/xingce/note/solution"}) {
            List<String> texts = new ArrayList<>();
            // A fresh list for each path, so texts from the first route cannot satisfy the second.
            ExerciseContainer container = openRoute(ExerciseContainer.class, path + "?questionIds=[101,102]&questionId=102", "第二题的解析", texts);

            assertTrue(path + texts, texts.contains("第二题"));
            ViewPager pager = container.findViewById(com.vallenix.android.gwy.question.R.id.view_pager);
            // 102 is second in questionIds, so the pager opens on item 1.
            assertEquals(path, 1, pager.getCurrentItem());
        }
    }
}
