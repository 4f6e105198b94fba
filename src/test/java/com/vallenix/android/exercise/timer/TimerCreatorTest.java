/*
 * Tests the ExerciseTimer that TimerCreator builds from an Exercise and binds to a lifecycle and a
 * ViewModelStore. The timer starts from the exercise's elapsedTime and counts only while the
 * lifecycle is resumed and the timer is enabled. A second create call given the same store returns
 * the same timer.
 */
package com.vallenix.android.exercise.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import unnamed.ExerciseTimer;

@RunWith(RobolectricTestRunner.class)
public class TimerCreatorTest {

    @Test
    public void timerCountsOnlyWhileResumedAndEnabledFromTheTimeAlreadySpent() {
        Exercise exercise = new Exercise();
        exercise.elapsedTime = 5000;
        LifecycleRegistry registry = QuestionStateSyncerTest.lifecycle();
        ViewModelStore store = new ViewModelStore();
        ExerciseTimer timer = new TimerCreator(exercise, new TimerParam()).create(registry, store);

        // The 2000 ms pass while the lifecycle is still as QuestionStateSyncerTest.lifecycle()
        // left it, and they count.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        registry.setCurrentState(Lifecycle.State.STARTED);
        ShadowSystemClock.advanceBy(Duration.ofMillis(9000));
        // The 5000 ms already spent plus 2000 make 7000. The 9000 ms that pass after dropping to
        // STARTED add nothing.
        assertEquals(7000, timer.getElapsedTime());

        registry.setCurrentState(Lifecycle.State.RESUMED);
        // Going back to RESUMED is not enough: disabling the timer keeps the next 9000 ms
        // uncounted.
        timer.setEnabled(false);
        ShadowSystemClock.advanceBy(Duration.ofMillis(9000));
        assertEquals(7000, timer.getElapsedTime());

        // A recreated screen gets the same timer from the store.
        assertSame(timer, new TimerCreator(exercise, new TimerParam()).create(QuestionStateSyncerTest.lifecycle(), store));
    }
}
