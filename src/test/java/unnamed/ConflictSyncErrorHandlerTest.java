/*
 * Checks how the sync error handler reacts to error codes. A 500 shows nothing. A 423 first shows
 * a confirm dialog, and clicking its positive button sends nothing by itself. The next 423 posts
 * this device's saved answers in the lock request and then stores the answers that the given
 * observable yields. The handler's work reaches the test through the main looper, so the test
 * idles it after each call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import io.reactivex.Observable;
import okio.Buffer;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ConflictSyncErrorHandlerTest {

    /**
     * Robolectric builds this empty BaseActivity so that the conflict handler has a host and a
     * dialog manager to show its dialog through.
     */
    public static class Host extends BaseActivity {
    }

    @Test
    public void aLockedSyncAsksAndOnceTheUserGoesOnTakesTheLockWithThisDevicesAnswers() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AnswerStore store = new ExerciseSessionProvider.ExerciseAnswerStore("xingce", new Exercise());
        UserAnswer own = new UserAnswer();
        own.questionId = 7;
        store.save(own);
        UserAnswer kept = new UserAnswer();
        kept.questionId = 8;
        // A one-slot array lets the lambda record the lock request's body. It stays null until the
        // lock call actually runs.
        String[] lockBody = {null};
        ConflictSyncErrorHandler handler = new ConflictSyncErrorHandler(store,
                new ConflictHandler(host, host.getDialogManager(), (code, choice) -> {
                }), Arrays.asList(7L, 8L),
                body -> {
                    // The request body is written into an okio Buffer and read back as UTF-8, so
                    // the test can search the JSON text.
                    Buffer buffer = new Buffer();
                    try {
                        body.writeTo(buffer);
                    } catch (java.io.IOException e) {
                        throw new AssertionError(e);
                    }
                    lockBody[0] = buffer.readUtf8();
                    return Observable.just(Response.success(true));
                },
                Observable.just(Collections.singletonList(kept)));
        UserAnswerState state = new UserAnswerStateImpl(store, () -> 0, (code, error, s) -> {
        });

        // A 500 is not treated as a lock, so no dialog exists after idling.
        handler.handle(500, null, state);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        // The first 423 shows a ConfirmDialog. Clicking its positive button still leaves the lock
        // request unsent.
        handler.handle(423, null, state);
        shadowOf(Looper.getMainLooper()).idle();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
        assertNull(lockBody[0]);

        // After the user has gone on, a second 423 takes the lock. waitFor keeps idling until
        // answer 8 appears in the store.
        handler.handle(423, null, state);
        LocalApiServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return store.getAnswer(8) != null;
        });
        // The body carries question 7, the answer saved on this device before the handler ran.
        assertTrue(lockBody[0].contains("\"questionId\":7"));
        assertEquals(kept, store.getAnswer(8));
    }
}
