/*
 * Checks the analytics events of ExerciseEvents through shadows of SensorsDataAPI that record each
 * tracked event as its name and duration property in a static list, with -1 when no duration is
 * given. Both the API class and its empty implementation are shadowed, and the package is
 * instrumented, so whichever instance the SDK returns records. The first test drives question
 * focus with a lifecycle set to resumed by hand and Robolectric's clock. The second opens the
 * essay exercise route against a local server and takes the container screen from setup to
 * destroy.
 */
package com.vallenix.android.exercise.objective.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.ExerciseContext;
import unnamed.ExerciseSessionProvider;
import unnamed.LocalApiServer;
import unnamed.Router;
import unnamed.SolutionsState;
import unnamed.ViewPagerPositionState;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ExerciseEventsTest.ShadowSensorsDataAPI.class, ExerciseEventsTest.ShadowEmptySensorsDataAPI.class},
        instrumentedPackages = "com.sensorsdata")
public class ExerciseEventsTest {

    @Implements(SensorsDataAPI.class)
    public static class ShadowSensorsDataAPI {
        /**
         * Shared across both shadows and all tests; each test clears it before the step it checks.
         */
        static final List<String> EVENTS = new ArrayList<>();

        @Implementation
        public void track(String event, JSONObject properties) {
            // optLong with -1 as default, so an event without a duration is recorded as "name -1".
            EVENTS.add(event + " " + properties.optLong("duration", -1));
        }
    }

    // Extends the other shadow and delegates, so both classes append to the same EVENTS list.
    @Implements(className = "com.sensorsdata.analytics.android.sdk.SensorsDataAPIEmptyImplementation")
    public static class ShadowEmptySensorsDataAPI extends ShadowSensorsDataAPI {
        @Override
        @Implementation
        public void track(String event, JSONObject properties) {
            super.track(event, properties);
        }
    }

    @Test
    public void leavingAQuestionLogsHowLongItWasShown() {
        Exercise exercise = new Exercise();
        exercise.setId(3);
        Solution first = new Solution();
        first.id = 11;
        // createUnsafe skips the main-thread check, so the test can set the lifecycle state
        // directly.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        ViewPagerPositionState positionState = new ViewPagerPositionState();
        // The owner is resumed before tracking starts. Tracking covers exercise 3 with questions
        // 11 and 12 and a solution only for 11, and trackQuestionFocus observes the position state
        // through the owner.
        new ExerciseEvents(exercise, new ExerciseContext(null, Arrays.asList(11L, 12L)), Arrays.asList(11L, 12L),
                new SolutionsState(Arrays.asList(first)),
                new UserAnswerStateImpl(new ExerciseSessionProvider.ExerciseAnswerStore("xingce", exercise), () -> 0, null),
                positionState).trackQuestionFocus(owner);

        // Drops events logged when tracking began, so only the event for leaving the question is
        // checked.
        ShadowSensorsDataAPI.EVENTS.clear();
        // Moves Robolectric's clock on by 1500 ms and then to page 1, which ends the focus on
        // question 11.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        positionState.positionLiveData.setValue(1);

        // One event naming exercise 3 and question 11, with the 1500 ms shown as its duration.
        assertEquals(Arrays.asList("question/exercise/3/question/11 1500"), ShadowSensorsDataAPI.EVENTS);
    }

    /** The essay exercise logs its entry, and its exit when its screen goes. */
    @Test
    public void essayExerciseLogsItsEntryAndExit() throws Exception {
        // Exercise 42 has status 0 and a sheet with question 7, and the essay solutions list is
        // empty.
        LocalApiServer server = new LocalApiServer(Map.of("/android/shenlun/exercises/42", "{\"id\":42,\"status\":0,\"sheet\":{\"questionIds\":[7]}}",
                "/android/shenlun/universal/solutions", "{\"solutions\":[]}"));
        try {
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            // The route is opened from a plain activity, and the intent it started is used to
            // build the container.
            Router.getInstance().open(home, "/shenlun/exercise/42");
            // Cleared so the waits and asserts below see only the container's events.
            ShadowSensorsDataAPI.EVENTS.clear();
            ActivityController<ExerciseContainer> screen = Robolectric.buildActivity(ExerciseContainer.class, shadowOf(home).getNextStartedActivity()).setup();
            // The entry event has no duration and so reads -1; the test waits for it because the
            // exercise loads through the server.
            LocalApiServer.waitFor(() -> ShadowSensorsDataAPI.EVENTS.contains("exercise_enter -1"));

            // Taking the screen down through pause, stop and destroy must log the exit event, also
            // without a duration.
            screen.pause().stop().destroy();
            assertTrue(ShadowSensorsDataAPI.EVENTS.contains("exercise_exit -1"));
        } finally {
            server.stop();
        }
    }
}
