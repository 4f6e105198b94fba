package com.vallenix.android.exercise.objective.solution;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.ubb.UbbView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ExerciseSolutionRouterTest {
    /** Questions 101 and 102 of xingce, each a choice, with their analyses. */
    public static final String SOLUTIONS = "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"第一题\",\"solution\":\"第一题的解析\"},"
            + "{\"id\":102,\"type\":1,\"content\":\"第二题\",\"solution\":\"第二题的解析\"}]}";
    private LocalApiServer server;

    @Before
    public void serveTheExercise() throws Exception {
        server = serveDoneExercise7();
    }

    /** Exercise 7 of xingce is done: two questions, the first answered, with their solutions. */
    public static LocalApiServer serveDoneExercise7() throws IOException {
        return new LocalApiServer(Map.of(
                "/android/xingce/exercises/7", "{\"id\":7,\"status\":1,\"sheet\":{\"id\":3,\"name\":\"专项练习\",\"type\":1,\"questionIds\":[101,102]},"
                        + "\"userAnswers\":{\"101\":{\"questionId\":101,\"answer\":{\"type\":1,\"choices\":[1]}}}}",
                "/android/xingce/exercises/7/report", "{\"id\":7}",
                "/android/xingce/universal/solutions", "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"第一题\",\"solution\":\"第一题的解析\","
                        + "\"correctAnswer\":{\"type\":1,\"choices\":[0]},\"source\":\"2020年国考\",\"keypoints\":[{\"id\":5,\"name\":\"数量关系\"}]},"
                        + "{\"id\":102,\"type\":1,\"content\":\"第二题\",\"solution\":\"第二题的解析\"}]}"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void solutionRouteShowsTheFirstQuestionWithItsAnswersAnalysisSourceAndKeypoints() throws Exception {
        List<String> texts = new ArrayList<>();
        openRoute(ExerciseContainer.class, "/xingce/exercise/7/solution", "第一题的解析", texts);

        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("第一题", "正确答案：A", "你的答案：B")));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("来源", "2020年国考", "考点", "数量关系")));
    }

    /** Only the first question is answered wrong, so the wrong-only mode shows it alone. */
    @Test
    public void wrongOnlySolutionRouteShowsOnlyTheQuestionsAnsweredWrong() throws Exception {
        List<String> texts = new ArrayList<>();
        ExerciseContainer container = openRoute(ExerciseContainer.class, "/xingce/exercise/7/solution?onlyError=true", "第一题的解析", texts);

        assertTrue(texts.toString(), texts.contains("第一题的解析"));
        ViewPager pager = find(container.findViewById(android.R.id.content), ViewPager.class);
        assertEquals(1, pager.getAdapter().getCount());
    }

    /** Adds the text of each UBB and text view under view, in order. */
    public static void collectTexts(View view, List<String> texts) {
        if (view instanceof UbbView) {
            texts.add(((UbbView) view).getUbb());
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Opens the route from a plain activity, starts the screen it opens and runs it until the text
     * shows (or the screen finishes); texts holds what the screen shows then.
     */
    public static <A extends Activity> A openRoute(Class<A> screen, String route, String awaited, List<String> texts) throws Exception {
        A opened = LocalApiServer.openByRoute(route, screen);
        ViewGroup content = opened.findViewById(android.R.id.content);
        LocalApiServer.waitFor(() -> {
            texts.clear();
            collectTexts(content, texts);
            return opened.isFinishing() || texts.contains(awaited);
        });
        return opened;
    }
}
