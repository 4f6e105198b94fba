/*
 * Robolectric tests of the position selection screen, each standing in for PositionService.Api
 * with a java.lang.reflect.Proxy put into RetrofitManager's apiCache under the API host, a "|" and
 * the interface name. The proxy answers the screen's calls in-process and, in two tests, records
 * each method name it receives. Each test registers its proxy before opening the screen, by route
 * or by intent, so requests made while the screen opens already reach it. The tests then drive the
 * level spinners, the code field or the skip button, and wait with waitFor for asynchronous
 * results. They check whether the finish button is enabled, which service methods ran, and the
 * result the screen finishes with.
 */
package com.vallenix.android.gwy.mkds.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.mkds.data.JamEnrollPosition;
import com.vallenix.android.gwy.mkds.data.JamEnrollPositionMeta;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;
import unnamed.AppEnvironment;
import unnamed.LocalApiServer;
import unnamed.PositionService;
import unnamed.RetrofitManager;

@RunWith(RobolectricTestRunner.class)
public class MkdsPositionSelectActivityTest {

    /**
     * Sets only id, name and hasMore. In the first test, hasMore true on the first province is
     * what makes a second spinner appear once that province is picked.
     */
    static JamEnrollPositionMeta position(long id, String name, boolean hasMore) {
        JamEnrollPositionMeta meta = new JamEnrollPositionMeta();
        meta.positionId = id;
        meta.positionName = name;
        meta.hasMore = hasMore;
        return meta;
    }

    @Test
    public void positionIsPickedLevelByLevelAndTheEnrollmentReturnsIt() throws Exception {
        // Synchronized because the proxy may run on a background scheduler thread while the test
        // thread reads the list.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        // The server, in place of the network: two provinces, one with a post below it.
        Object server = Proxy.newProxyInstance(PositionService.Api.class.getClassLoader(),
                new Class<?>[]{PositionService.Api.class}, (proxy, method, args) -> {
                    // Every call is logged before it is answered, so the final asserts can check
                    // that enroll and updatePosition were reached.
                    calls.add(method.getName());
                    switch (method.getName()) {
                        // An empty list for getLastPositions gives the screen no earlier choice to
                        // restore.
                        case "getLastPositions":
                            return Observable.just(Collections.emptyList());
                        case "getPositions":
                            // A null third argument is answered with the two top-level entries
                            // (ids 1 and 2). Any other value is answered with the single child, id
                            // 11, which has nothing below it.
                            return Observable.just(args[2] == null
                                    ? Arrays.asList(position(1, "北京", true), position(2, "上海", false))
                                    : Collections.singletonList(position(11, "海淀区税务局", false)));
                        // Every other method, including enroll and updatePosition, gets a bodiless
                        // success.
                        default:
                            return Observable.just(Response.success(null));
                    }
                });
        // The key is the host, "|" and the interface name. The manager hands back whatever object
        // is cached under that key instead of building a Retrofit service.
        RetrofitManager.getDefault().apiCache.put(
                AppEnvironment.getApiHost() + "|" + PositionService.Api.class.getName(), server);

        // The route's query carries the same values (jamId 5, status 1, enrollMode 3, type 1) that
        // the other tests put on an intent as extras.
        MkdsPositionSelectActivity screen = LocalApiServer.openByRoute("/xingce/mkds/position/select?jamId=5&status=1&enrollMode=3&type=1", MkdsPositionSelectActivity.class);
        // waitFor polls until the first level has loaded and its spinner exists.
        waitFor(() -> screen.spinners.size() == 1);
        assertEquals(1, screen.spinners.size());
        // Finish stays disabled while no level has been picked.
        assertFalse(screen.btnFinish.isEnabled());

        // The result ids 1 and 11 checked below show that index 1 in each spinner maps to the
        // first served entry. Picking it here (id 1, hasMore true) makes the screen ask for its
        // children and add a second spinner.
        screen.spinners.get(0).setSelection(1);
        waitFor(() -> screen.spinners.size() == 2);
        // Still disabled, because the chosen entry has more levels below it.
        assertFalse(screen.btnFinish.isEnabled());
        // Index 1 of the second level is id 11, whose hasMore is false, so the pick is complete
        // and finish turns on.
        screen.spinners.get(1).setSelection(1);
        waitFor(screen.btnFinish::isEnabled);
        assertTrue(screen.btnFinish.isEnabled());

        // In enrollMode 3, finishing calls both enroll and updatePosition before the screen
        // closes.
        screen.btnFinish.performClick();
        waitFor(screen::isFinishing);
        assertTrue(calls.contains("enroll"));
        assertTrue(calls.contains("updatePosition"));
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result carries one meta per picked level, top level first, so the ids read [1, 11].
        JamEnrollPosition picked = (JamEnrollPosition) shadow.getResultIntent().getSerializableExtra("position_meta");
        assertEquals(Arrays.asList(1L, 11L), Arrays.asList(picked.metas.get(0).positionId, picked.metas.get(1).positionId));
    }

    @Test
    public void aScreenOpenedWithoutAnExamOrModeCloses() {
        // No extras at all: no jamId, status or enrollMode.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MkdsPositionSelectActivity.class);
        MkdsPositionSelectActivity screen = Robolectric.buildActivity(MkdsPositionSelectActivity.class, intent).setup().get();
        // The screen closes during setup and never builds a spinner.
        assertTrue(screen.isFinishing());
        assertTrue(screen.spinners.isEmpty());
    }

    @Test
    public void aTypedPositionCodeIsLookedUpAndAnUnknownOneIsTold() throws Exception {
        // The 13-digit positionIdStr is the only code the proxy below will find.
        JamEnrollPositionMeta found = position(21, "海关", false);
        found.positionIdStr = "1234567890123";
        Object server = Proxy.newProxyInstance(PositionService.Api.class.getClassLoader(),
                new Class<?>[]{PositionService.Api.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getPositionByIdStr")) {
                        // The third argument is the typed code. Only an exact match returns the
                        // entry; anything else fails the Observable.
                        return found.positionIdStr.equals(args[2]) ? Observable.just(found)
                                : Observable.error(new IllegalStateException("no such position"));
                    }
                    // Every other call gets an empty list.
                    return Observable.just(Collections.emptyList());
                });
        RetrofitManager.getDefault().apiCache.put(
                AppEnvironment.getApiHost() + "|" + PositionService.Api.class.getName(), server);
        // Here enrollMode is 2 and a tiCourse extra is added; this test drives the code field, not
        // the spinners.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MkdsPositionSelectActivity.class)
                .putExtra("jamId", 5).putExtra("status", 1).putExtra("enrollMode", 2).putExtra("type", 1)
                .putExtra("tiCourse", "xingce");
        MkdsPositionSelectActivity screen = Robolectric.buildActivity(MkdsPositionSelectActivity.class, intent).setup().get();

        // The last digit differs from the served code, so the lookup errors. The hint then shows
        // the not-found text and finish stays disabled.
        screen.editText.setText("1234567890124");
        waitFor(() -> screen.positionHint.getText().length() > 0);
        assertEquals("没有找到该职位代码", screen.positionHint.getText().toString());
        assertFalse(screen.btnFinish.isEnabled());

        // The matching code puts the found entry's name, 海关, into the hint and enables finish.
        screen.editText.setText("1234567890123");
        waitFor(() -> screen.positionHint.getText().toString().equals("海关"));
        assertEquals("海关", screen.positionHint.getText().toString());
        assertTrue(screen.btnFinish.isEnabled());
    }

    @Test
    public void cancellingTheSkipConfirmationEnrollsWithoutAPosition() throws Exception {
        // Synchronized for the same reason as in the first test.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        Object server = Proxy.newProxyInstance(PositionService.Api.class.getClassLoader(),
                new Class<?>[]{PositionService.Api.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    // Every get* call answers with an empty list and every other call succeeds. As
                    // a result the screen has nothing to pick and the load ends in failure.
                    return method.getName().startsWith("get") ? Observable.just(Collections.emptyList())
                            : Observable.just(Response.success(null));
                });
        RetrofitManager.getDefault().apiCache.put(
                AppEnvironment.getApiHost() + "|" + PositionService.Api.class.getName(), server);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MkdsPositionSelectActivity.class)
                .putExtra("jamId", 5).putExtra("status", 1).putExtra("enrollMode", 3).putExtra("type", 2);
        MkdsPositionSelectActivity screen = Robolectric.buildActivity(MkdsPositionSelectActivity.class, intent).setup().get();
        // The server has no positions, so the load fails and its loading dialog closes.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(BaseActivity.LoadingDataDialog.class.getName()) == null);

        // Skip opens SkipConfirmDialog as a fragment. Idling the main looper commits that
        // transaction, so the lookup by class-name tag below finds it.
        screen.skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MkdsPositionSelectActivity.SkipConfirmDialog dialog = (MkdsPositionSelectActivity.SkipConfirmDialog)
                screen.getSupportFragmentManager().findFragmentByTag(MkdsPositionSelectActivity.SkipConfirmDialog.class.getName());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button still enrolls and closes the screen: enroll is called, while
        // updatePosition is not.
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertTrue(calls.contains("enroll"));
        assertFalse(calls.contains("updatePosition"));
    }
}
