/*
 * Robolectric tests that drive ItemAddActivity against a LocalApiServer stub and check what
 * reaches the save endpoint. serve starts the stub before each test, and stopServer stops it
 * afterwards. The stub answers the save, cats and detail paths, and it records every save body in
 * saved in arrival order. Each test fills in the form or loads it through the activity's binding,
 * then clicks submit and waits until the activity is finishing. Only after that does it inspect
 * the first recorded body.
 */
package com.vallenix.android.module.snmanage.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.waitFor;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.module.snmanage.commom.category_dialog.CategorySelectDialog;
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

@RunWith(RobolectricTestRunner.class)
public class ItemAddActivityTest {
    /**
     * Holds the save request bodies. It is a copy-on-write list because the handler appends while
     * the test thread reads it, and the handler need not run on the test thread.
     */
    private final List<String> saved = new CopyOnWriteArrayList<>();
    private LocalApiServer server;

    @Before
    public void serve() throws Exception {
        server = new LocalApiServer(exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/user_items/save")) {
                saved.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
                // Every save gets the answer 5, which is the same id that the detail stub serves.
                return LocalApiServer.data("5");
            }
            if (exchange.getRequestURI().getPath().endsWith("/user_items/cats")) {
                // Serves two categories: catId 0 with catType 1, and catId 5 with catType 2. The
                // dialog test expects only catId 5 to be offered.
                return LocalApiServer.data("[{\"catId\":0,\"catType\":1,\"title\":\"全部\"},{\"catId\":5,\"catType\":2,\"title\":\"护肤\"}]");
            }
            if (exchange.getRequestURI().getPath().endsWith("/user_items/detail")) {
                // Detail for id 5 has one image URL with the matching resource id r1,
                // qualityPeriod 12 and quantity 2. The edit tests expect these values back in the
                // form and in the save body.
                return LocalApiServer.data("{\"id\":5,\"title\":\"眼霜\",\"images\":[\"http://127.0.0.1:9/a.png\"],"
                        + "\"imageResourceIds\":[\"r1\"],\"productionDateTime\":1700000000000,\"qualityPeriod\":12,\"quantity\":2}");
            }
            // Any other path gets a data-wrapped null.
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
        // The activity is opened by route path rather than by an Intent with an itemId, so it
        // starts as a new item.
        ItemAddActivity activity = LocalApiServer.openByRoute("/item_management/edit", ItemAddActivity.class);

        // Only the name is set and no dates are given, so submit shows the missing-date hint
        // before it saves anything.
        activity.binding.itemName.setText("面霜");
        activity.binding.submit.performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        // The positive button goes on past the hint, and that is what sends the save.
        hint.findViewById(R.id.dialog_positive_btn).performClick();

        // The save runs asynchronously, so the test waits for the activity to be finishing before
        // it reads saved.
        waitFor(activity::isFinishing);
        assertTrue(saved.get(0).contains("面霜"));
        // After saving a new item, the activity is expected to have started ItemManageActivity.
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemManageActivity.class.getName(), list.getComponent().getClassName());
    }

    /** An item opened by its id fills the form and is saved again under that id with its stored picture. */
    @Test
    public void anItemOpenedByItsIdIsSavedUnderItsId() throws Exception {
        // The itemId extra of 5 makes the activity request the detail for that id.
        ItemAddActivity activity = Robolectric.buildActivity(ItemAddActivity.class,
                new Intent().putExtra("itemId", 5L)).setup().get();
        // The form fills in asynchronously, so the loaded name is the signal that the detail has
        // arrived.
        waitFor(() -> "眼霜".equals(activity.binding.itemName.getText().toString()));
        // The expiration field shows the qualityPeriod of 12 from the detail.
        assertEquals("12", activity.binding.expirationDate.getText().toString());
        // the stored picture, then the add button
        activity.binding.imageList.measure(0, 0);
        // RecyclerView creates no child views until it has been measured and laid out, so the test
        // forces one pass.
        activity.binding.imageList.layout(0, 0, 1080, 300);
        assertEquals(2, activity.binding.imageList.getChildCount());

        activity.binding.submit.performClick();
        waitFor(activity::isFinishing);
        // The first save must carry id 5, the stored resource id list ["r1"] and quantity 2. The
        // message argument prints the whole body if the check fails.
        assertTrue(saved.get(0), saved.get(0).contains("\"id\":5") && saved.get(0).contains("[\"r1\"]")
                && saved.get(0).contains("\"quantity\":2"));
    }

    /** A quantity left empty saves the item with no quantity instead of failing. */
    @Test
    public void anItemWithAnEmptyQuantityIsSaved() throws Exception {
        ItemAddActivity activity = Robolectric.buildActivity(ItemAddActivity.class,
                new Intent().putExtra("itemId", 5L)).setup().get();
        waitFor(() -> "眼霜".equals(activity.binding.itemName.getText().toString()));
        // The quantity is cleared after the detail has loaded, so the save must cope with an empty
        // number.
        activity.binding.quantity.setText("");

        activity.binding.submit.performClick();
        waitFor(activity::isFinishing);
        // An empty quantity is expected to be sent as 0.
        assertTrue(saved.get(0), saved.get(0).contains("\"quantity\":0"));
    }

    /** The category is picked in the editing dialog, which leaves out "all", and confirmed with its button. */
    @Test
    public void aCategoryPickedAndConfirmedFillsTheCategoryField() throws Exception {
        // No extras are given, so the activity edits a new item.
        ItemAddActivity activity = Robolectric.buildActivity(ItemAddActivity.class).setup().get();
        // Clicking the category field's input opens a CategorySelectDialog.
        activity.binding.cat.getBinding().input.performClick();
        CategorySelectDialog dialog = (CategorySelectDialog) ShadowDialog.getLatestDialog();
        RecyclerView cats = dialog.getBinding().listView;
        // the one category, then the cell that adds one
        waitFor(() -> cats.getAdapter().getItemCount() == 2);
        cats.measure(0, 0);
        cats.layout(0, 0, 1000, 1000);
        // Position 0 holds the category with catId 5, because the dialog leaves out catId 0.
        cats.findViewHolderForAdapterPosition(0).itemView.performClick();
        // After a pick, the action button is expected to read 确定.
        assertEquals("确定", dialog.getBinding().action.getText().toString());
        dialog.getBinding().action.performClick();
        // The category field takes the chosen title only after the action button confirms it.
        assertEquals("护肤", activity.binding.cat.getText().toString());
    }
}
