/*
 * Routes to the xingce cram home, waits for the single served item and opens its difficulty dialog
 * by tapping the item's title panel. The test sets the dialog's selected difficulty to the second
 * one directly and confirms. It then checks that the activity's first item now holds that
 * difficulty as its local current one. Only the cram home path gets data; every other request gets
 * null.
 */
package com.vallenix.android.module.vip.cram.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.cram.widget.ModelSelectorDialog;
import com.vallenix.android.module.vip.databinding.VipCramActivityItemBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class CramActivityTest {
    private LocalApiServer server;

    /** A server on this machine answers the xingce course's daily cram: one item, two difficulties. */
    @Before
    public void serveTheCram() throws Exception {
        // Serves one daily model with one template and one item, id 8, offering difficulty type 1
        // with status 1 and type 2 with status 0 plus an unLockDesc.
        server = new LocalApiServer(exchange -> exchange.getRequestURI().getPath().endsWith("/android/xingce/member/cram/home")
                ? data("{\"dailyModels\":[{\"templates\":[{\"templateItems\":[{\"id\":8,\"difficultys\":["
                + "{\"type\":1,\"status\":1},{\"type\":2,\"status\":0,\"unLockDesc\":\"连续打卡7天解锁\"}]}]}]}]}")
                : data("null"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCramRouteListsTheItemsAndPicksADifficulty() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/xingce/member/cram/home"));
        CramActivity activity = Robolectric.buildActivity(CramActivity.class, shadowOf(from).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> activity.binding.recyclerView.getChildCount() == 1);
        // Each row's view carries its item binding as its tag, which gives the test the title and
        // the panel.
        VipCramActivityItemBinding item = (VipCramActivityItemBinding) activity.binding.recyclerView.getChildAt(0).getTag();
        // Groups are numbered from 1, so the only item's title reads 第1组.
        assertEquals("第1组", item.titleView.getText().toString());

        item.titlePanel.performClick();
        ModelSelectorDialog dialog = (ModelSelectorDialog) ShadowDialog.getLatestDialog();
        // Setting selectedDifficulty picks type 2 without tapping its row. Confirm then copies it
        // to the item, whose type must be 2.
        dialog.selectedDifficulty = dialog.difficulties.get(1);
        dialog.findViewById(R.id.confirmBtn).performClick();
        assertEquals(2, activity.items.get(0).localCurrentDifficultyBean.getType());
    }
}
