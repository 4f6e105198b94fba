/*
 * Checks that a PageRouter built on the activity's result registry starts the chat screen for a
 * route and hands that screen's result to the callback given with the launch, exactly once.
 * Robolectric's shadow activity records the started intent and sends results back to it. The test
 * uses one launch and answers it twice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.vallenix.android.kefu.chat.ChatActivity;
import com.vallenix.android.module.account.privacy.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageRouterTest {

    @Test
    public void eachScreenStartedByRouteHandsItsResultToItsOwnCallbackOnce() {
        // The privacy agreement is global, and RouteHandlerTest shows "/kefu/chat" waiting on a
        // dialog until it is agreed. Setting it first lets the route start at once.
        PrivacyManager.setAgreed(true);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageRouter router = new PageRouter(activity.getActivityResultRegistry());
        List<ActivityResult> results = new ArrayList<>();

        assertTrue(router.startForResult(activity, new RouteRequest.Builder().path("/kefu/chat").build(), results::add));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        // Answers the recorded intent with RESULT_OK and a "name" extra, which should arrive as a
        // single ActivityResult in the results list.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("name", "pen"));

        assertEquals(1, results.size());
        assertEquals(Activity.RESULT_OK, results.get(0).getResultCode());
        assertEquals("pen", results.get(0).getData().getStringExtra("name"));

        // The launch is unregistered once answered: a second answer reaches no one.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertEquals(1, results.size());
        // Only the one launch was recorded, so the shadow holds no further started-for-result
        // intent.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
