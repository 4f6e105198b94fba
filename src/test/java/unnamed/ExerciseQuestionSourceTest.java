/*
 * Checks that ExerciseQuestionSource fetches the solutions of the given question ids from a
 * LocalApiServer and merges in the plugin accessories of each question. Each solution is published
 * through its own LiveData, whether or not the exercise has a sheet. Loading starts on a separate
 * thread, and waitFor idles the main looper until the awaited value arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ExerciseQuestionSourceTest {
    /**
     * A new server is started before each test and stopped after it, so no reply runs into the
     * next test.
     */
    private LocalApiServer server;

    /** Questions 1 (a choice) and 2 (a sketch, whose board is a plugin) of xingce. */
    @Before
    public void serveSolutions() throws Exception {
        // The solutions path gives questions 1 and 2. The plugins path gives accessory type 115
        // for question 2 only. Any other path gets "[]" from the map constructor.
        server = new LocalApiServer(Map.of(
                "/android/xingce/universal/solutions", "{\"solutions\":[{\"id\":1,\"type\":1,\"content\":\"第一题\"},{\"id\":2,\"type\":88,\"content\":\"第二题\"}]}",
                "/android/xingce/question/plugins", "[{\"questionId\":2,\"accessories\":[{\"type\":115}]}]"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loadsTheSolutionsOfTheQuestionsWithTheirPlugins() throws Exception {
        Exercise exercise = new Exercise();
        exercise.setSheet(new Sheet());
        ExerciseQuestionSource source = new ExerciseQuestionSource("xingce", exercise, new ViewModelStore());

        // Off the main thread, as the pages load; the replies arrive through the main looper.
        new Thread(() -> source.loadSolutions(Arrays.asList(1L, 2L))).start();
        // Question 2 is the one that carries a plugin, so the test waits on its value.
        LocalApiServer.waitFor(() -> source.getSolutionLiveData(2L).getValue() != null);

        assertEquals("第一题", source.getSolutionLiveData(1L).getValue().getContent());
        Solution sketch = source.getSolutionLiveData(2L).getValue();
        // Type 115 comes only from the plugins reply, which shows the two replies were merged.
        assertEquals(115, sketch.getAccessories()[0].getType());
    }

    @Test
    public void anExerciseWithoutASheetLoadsTheSolutionsOfItsQuestions() throws Exception {
        // No sheet is set here, unlike the first test, yet the plugin still reaches question 2.
        ExerciseQuestionSource source = new ExerciseQuestionSource("xingce", new Exercise(), new ViewModelStore());

        new Thread(() -> source.loadSolutions(Arrays.asList(1L, 2L))).start();
        LocalApiServer.waitFor(() -> source.getSolutionLiveData(2L).getValue() != null);

        assertEquals(115, source.getSolutionLiveData(2L).getValue().getAccessories()[0].getType());
    }
}
