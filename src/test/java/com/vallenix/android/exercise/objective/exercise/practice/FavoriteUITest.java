/*
 * Robolectric test of FavoriteUI with a LocalApiServer that records each request and lists
 * question 5 as a favorite. A FavoriteViewModel first loads that favorite state; a tap on the
 * bound icon must then clear it and send a DELETE for question 5.
 */
package com.vallenix.android.exercise.objective.exercise.practice;

import static org.junit.Assert.assertEquals;
import static unnamed.LocalApiServer.waitFor;

import android.widget.ImageView;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.AnswerCardUITest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ExerciseFeatures;
import unnamed.FavoriteViewModel;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class FavoriteUITest {
    private LocalApiServer server;
    /** The requests the server took, as method and path. */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Question 5 of xingce is a favorite. */
    @Before
    public void serveFavorites() throws Exception {
        server = new LocalApiServer(exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            // A GET gets "[5]" as the favorites list; any other method gets "true".
            return exchange.getRequestMethod().equals("GET") ? "[5]" : "true";
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void tapOnTheIconOfAFavoriteRemovesIt() throws Exception {
        // The Host activity from AnswerCardUITest is enough to provide a context and lifecycle.
        AnswerCardUITest.Host activity = Robolectric.buildActivity(AnswerCardUITest.Host.class).setup().get();
        FavoriteViewModel favorites = new FavoriteViewModel("xingce");
        FavoriteUI favoriteUI = new FavoriteUI(new ExerciseFeatures("xingce", new Exercise()), favorites, activity);
        ImageView icon = new ImageView(activity);

        favoriteUI.bindFavoriteView(icon);
        // The view must be bound to question 5 before the state can be checked; the state then
        // loads from the server.
        favoriteUI.bindToQuestionId(5);
        // The test waits until question 5 reads as a favorite, so that the tap removes it instead
        // of adding it.
        waitFor(() -> favorites.getFavoriteState(5));

        icon.performClick();
        waitFor(() -> !favorites.getFavoriteState(5));
        // The last request must be the DELETE for question 5.
        assertEquals("DELETE /android/xingce/collects/5", requests.get(requests.size() - 1));
    }
}
