package com.vallenix.android.module.snmanage.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.module.snmanage.manage.ItemManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ItemAddActivityTest {
    private final List<String> saved = new CopyOnWriteArrayList<>();
    private LocalApiServer server;

    @Before
    public void serve() throws Exception {
        server = new LocalApiServer(exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/user_items/save")) {
                saved.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
                return LocalApiServer.data("5");
            }
            return LocalApiServer.data("null");
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Without dates the hint asks first; going on saves the item and opens the item list. */
    @Test
    public void theEditRouteSavesANewItemAfterTheMissingDateHint() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/item_management/edit"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        ItemAddActivity activity = Robolectric.buildActivity(ItemAddActivity.class, intent).setup().get();

        activity.binding.itemName.setText("面霜");
        activity.binding.submit.performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        hint.findViewById(R.id.dialog_positive_btn).performClick();

        waitFor(activity::isFinishing);
        assertTrue(saved.get(0).contains("面霜"));
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemManageActivity.class.getName(), list.getComponent().getClassName());
    }
}
