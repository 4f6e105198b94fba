/*
 * Tests QuestionStateSyncer, which passes an answer-enabled flag to question views registered with
 * a lifecycle. A view whose lifecycle is destroyed before the flag changes is left as it was. A
 * view registered after the flag is set gets the current value when it registers.
 */
package com.vallenix.android.exercise.objective.exercise.questions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionStateSyncerTest {

    /** A lifecycle of its own owner, resumed. */
    public static LifecycleRegistry lifecycle() {
        // createUnsafe builds a registry without main-thread checks. The anonymous owner returns
        // its own registry, so the cast below gets back that same instance before it is moved to
        // RESUMED.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        registry.setCurrentState(Lifecycle.State.RESUMED);
        return registry;
    }

    @Test
    public void everyLivePageFollowsTheFlagAndALatePageGetsItAtOnce() {
        QuestionStateSyncer syncer = new QuestionStateSyncer();
        View first = new View(RuntimeEnvironment.getApplication());
        View gone = new View(RuntimeEnvironment.getApplication());
        LifecycleRegistry goneLifecycle = lifecycle();
        // Each SimpleQuestionView applies the flag by enabling or disabling its plain View.
        syncer.register(new SimpleQuestionView(first, enabled -> { first.setEnabled(enabled); return kotlin.Unit.INSTANCE; }), lifecycle());
        syncer.register(new SimpleQuestionView(gone, enabled -> { gone.setEnabled(enabled); return kotlin.Unit.INSTANCE; }), goneLifecycle);

        // The second lifecycle is destroyed before the flag changes, so "gone" keeps a new View's
        // default enabled state.
        goneLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        syncer.setAnswerEnabled(false);
        assertFalse(first.isEnabled());
        assertTrue(gone.isEnabled());

        View late = new View(RuntimeEnvironment.getApplication());
        // The late view starts enabled and should become disabled as soon as it registers.
        syncer.register(new SimpleQuestionView(late, enabled -> { late.setEnabled(enabled); return kotlin.Unit.INSTANCE; }), lifecycle());
        assertFalse(late.isEnabled());
    }
}
