/*
 * Checks how ExerciseContainer reacts to the exercise loader handed to it in its intent: a
 * successful response attaches the loader's entry point to the container, and a failed one
 * finishes it. TestCreator's loader answers at once with a BaseRsp carrying the chosen code, and
 * its entry point writes the host it is attached to into attachedTo. setUp clears attachedTo and
 * sends IO-scheduler work to the trampoline so it runs inline, and tearDown resets RxJavaPlugins.
 */
package com.vallenix.android.exercise;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.retrofit.data.BaseRsp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.ExerciseIntents;
import unnamed.FragmentContract;

@RunWith(RobolectricTestRunner.class)
public class ExerciseContainerTest {

    /**
     * Static so the entry point built inside the loader can record its host without a reference to
     * a test instance; setUp resets it before each test.
     */
    static Object attachedTo;

    /** A loader that answers with a given code, and whose entry records where it is attached. */
    public static class TestCreator implements ExerciseLoaderCreator {
        /**
         * The response code the loader reports: the tests use 1 for a load that succeeds and 0 for
         * one that fails.
         */
        final int code;

        TestCreator(int code) {
            this.code = code;
        }

        @Override
        public ExerciseLoader create() {
            return new ExerciseLoader() {
                @Override
                public LiveData<BaseRsp<Exercise>> getExercise(ViewModelStore viewModelStore) {
                    // The message and a non-null Exercise are the same for both codes, so only the
                    // code tells success from failure.
                    BaseRsp<Exercise> rsp = new BaseRsp<>();
                    rsp.setCode(code);
                    rsp.setMsg("failed");
                    rsp.setData(new Exercise());
                    return new MutableLiveData<>(rsp);
                }

                @Override
                public FragmentContract createExerciseEntryPoint(Exercise exercise, BaseActivity activity) {
                    // A lambda that returns an attach lambda; attaching stores the host in
                    // attachedTo.
                    return () -> host -> attachedTo = host;
                }
            };
        }
    }

    @Before
    public void setUp() {
        attachedTo = null;
        // Runs work scheduled on the IO scheduler on the calling thread, so the load finishes
        // within setup.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Puts the creator into the intent and takes the activity through setup. It then idles the
     * main looper so posted work, such as LiveData delivery, runs before the asserts.
     */
    private ExerciseContainer open(int code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseContainer.class);
        ExerciseIntents.putLoaderCreator(intent, new TestCreator(code));
        ExerciseContainer activity = Robolectric.buildActivity(ExerciseContainer.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void loadedExerciseAttachesItsEntry() {
        ExerciseContainer activity = open(1);
        // With code 1 the entry point was attached to the container itself, and the screen stays
        // open.
        assertSame(activity, attachedTo);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedLoadClosesTheScreen() {
        ExerciseContainer activity = open(0);
        // With code 0 the screen is finishing and no entry point was attached.
        assertTrue(activity.isFinishing());
        assertSame(null, attachedTo);
    }
}
