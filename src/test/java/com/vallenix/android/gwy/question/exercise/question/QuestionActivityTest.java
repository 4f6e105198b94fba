package com.vallenix.android.gwy.question.exercise.question;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    @Test
    public void legacyExerciseRouteLoadsTheExerciseAndShowsAPageForEachQuestion() throws Exception {
        LocalApiServer server = new LocalApiServer(exchange -> {
            switch (exchange.getRequestURI().getPath()) {
                case "/android/xingce/exercises/7":
                    return "{\"id\":7,\"status\":0,\"sheet\":{\"id\":3,\"name\":\"专项练习\",\"type\":1,\"questionIds\":[101,102]}}";
                case "/android/xingce/universal/solutions":
                    return "{\"solutions\":[{\"id\":101,\"type\":89,\"content\":\"[p]1+1=[input][/input][/p]\"},{\"id\":102,\"type\":89,\"content\":\"[p]2+2=[input][/input][/p]\"}]}";
                default:
                    return "[]";
            }
        });
        try {
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            Router.getInstance().open(home, "/legacy/xingce/exercise/7");
            QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            LocalApiServer.waitFor(() -> find(content, ViewPager2.class) != null);
            // Two questions and the answer card.
            assertEquals(3, find(content, ViewPager2.class).getAdapter().getItemCount());
            assertEquals(7L, activity.getExerciseId());
        } finally {
            server.stop();
        }
    }
}
