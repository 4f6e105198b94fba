/*
 * Checks that the search solution route opens SearchSolutionAct on the searched question within
 * its material. The server lists questions 101 and 102 for material 9 and serves SOLUTIONS, so a
 * route with questionId 102 and materialId 9 must show the second question and put the pager on
 * it.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers;

import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.SOLUTIONS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.openRoute;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class SearchSolutionActTest {
    private LocalApiServer server;

    /** Material 9 of xingce holds questions 101 and 102, with their solutions. */
    @Before
    public void serveTheMaterial() throws Exception {
        // The material endpoint gives only question ids; the texts come from the universal
        // solutions body.
        server = new LocalApiServer(Map.of(
                "/android/xingce/materials/9/solutions", "[{\"id\":101},{\"id\":102}]",
                "/android/xingce/universal/solutions", SOLUTIONS));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void searchedQuestionOfAMaterialOpensOnItsSolution() throws Exception {
        List<String> texts = new ArrayList<>();
        // openRoute waits for the second question's solution text and returns the
        // SearchSolutionAct it opened.
        SearchSolutionAct act = openRoute(SearchSolutionAct.class, "/xingce/search/solution?questionId=102&materialId=9", "第二题的解析", texts);

        assertTrue(texts.toString(), texts.contains("第二题"));
        ViewPager pager = act.findViewById(com.vallenix.android.gwy.question.R.id.view_pager);
        // 102 is second in the material's list, so the current item is 1.
        assertEquals(1, pager.getCurrentItem());
    }
}
