package com.vallenix.android.exercise.objective.exercise;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.openRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.ExerciseBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ExerciseActionBarUITest {
    private LocalApiServer server;

    /** Exercise 7 of xingce, not handed in: two questions. */
    @Before
    public void serveTheExercise() throws Exception {
        server = new LocalApiServer(exchange -> {
            switch (exchange.getRequestURI().getPath()) {
                case "/android/xingce/exercises/7":
                    return "{\"id\":7,\"status\":0,\"sheet\":{\"id\":3,\"name\":\"专项练习\",\"type\":1,\"questionIds\":[101,102]}}";
                case "/android/xingce/universal/solutions":
                    return "{\"solutions\":[{\"id\":101,\"type\":89,\"content\":\"[p]1+1=[input][/input][/p]\"},"
                            + "{\"id\":102,\"type\":89,\"content\":\"[p]2+2=[input][/input][/p]\"}]}";
                default:
                    return "[]";
            }
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void answerCardEntryOpensTheCardWhoseCellTurnsToItsQuestion() throws Exception {
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/7");
        ExerciseBar bar = find(container.findViewById(android.R.id.content), ExerciseBar.class);
        ViewPager2 pager = find(container.findViewById(android.R.id.content), ViewPager2.class);

        bar.findViewById(R.id.question_bar_answercard).performClick();
        ShadowLooper.idleMainLooper();
        Dialog card = ShadowDialog.getLatestDialog();
        RecyclerView cells = find(card.getWindow().getDecorView(), RecyclerView.class);
        LocalApiServer.waitFor(() -> cells.getChildCount() > 0);
        View second = cells.getChildAt(cells.getChildCount() - 1);
        assertEquals("2", ((TextView) second).getText().toString());
        second.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(card.isShowing());
    }

    @Test
    public void scratchEntryKeepsASheetForTheQuestionShown() throws Exception {
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/7");
        ExerciseBar bar = find(container.findViewById(android.R.id.content), ExerciseBar.class);
        ViewPager2 pager = find(container.findViewById(android.R.id.content), ViewPager2.class);
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();

        bar.findViewById(R.id.question_bar_scratch).performClick();
        TextView close = closeButton(container.findViewById(android.R.id.content));
        close.performClick();
        assertTrue(Scratch.SHEETS.containsKey("exercise_normal_7/exercise_normal_7_102"));
    }

    @Test
    public void markEntryMarksAndUnmarksTheQuestionShown() throws Exception {
        ObjectiveExerciseContainer container = openRoute("/xingce/exercise/7");
        View mark = find(container.findViewById(android.R.id.content), ExerciseBar.class).findViewById(R.id.question_bar_mark);
        ShadowLooper.idleMainLooper();

        mark.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(mark.isSelected());
        mark.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(mark.isSelected());
    }

    private static TextView closeButton(View view) {
        if (view instanceof TextView && "关闭".contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = closeButton(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
