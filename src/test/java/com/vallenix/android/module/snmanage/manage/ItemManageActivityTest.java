/*
 * Exercises ItemManageActivity against a stub that records every request path in arrival order in
 * paths. The stub answers the categories, stat, cats, delete and list paths. The tests check the
 * first load order of categories, stat, then list, and the remaining-days hint. They also check
 * which requests follow a delete, a category pick and a state tab tap. Before each action the test
 * clears paths and then waits for the expected count, so only that action's requests are compared.
 */
package com.vallenix.android.module.snmanage.manage;

import static org.junit.Assert.assertEquals;
import static unnamed.LocalApiServer.waitFor;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.module.snmanage.commom.category_dialog.CategorySelectDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ConfirmDialog;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ItemManageActivityTest {
    /**
     * The handler adds paths while the test reads them, so the list is copy-on-write.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private LocalApiServer server;

    /** One category, two state tabs and two items. */
    @Before
    public void serveItems() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Every path is recorded, including unmatched ones, so any unexpected request changes
            // the compared list.
            paths.add(path);
            if (path.endsWith("/user_items/categories")) {
                return LocalApiServer.data("[{\"catId\":0,\"catType\":1,\"title\":\"全部\"}]");
            } else if (path.endsWith("/user_items/stat")) {
                // Two stat entries, status 0 with count 2 and status 1 with count 1, become the
                // two state tabs.
                return LocalApiServer.data("{\"detail\":[{\"count\":2,\"status\":0,\"statusName\":\"全部\"},"
                        + "{\"count\":1,\"status\":1,\"statusName\":\"未拆封\"}]}");
            } else if (path.endsWith("/user_items/cats")) {
                // The title dialog's source: catId 0 and catId 5.
                return LocalApiServer.data("[{\"catId\":0,\"catType\":1,\"title\":\"全部\"},{\"catId\":5,\"catType\":2,\"title\":\"护肤\"}]");
            } else if (path.endsWith("/user_items/delete")) {
                return LocalApiServer.data("true");
            } else if (path.endsWith("/user_items/list")) {
                // Two items are served. Id 1 has status 1, an expiry and restDays 30. Id 2 has
                // status 5 and no expiry.
                return LocalApiServer.data("[{\"id\":1,\"title\":\"面霜\",\"status\":1,\"images\":[],\"hasExpiredDate\":true,\"restDays\":30},"
                        + "{\"id\":2,\"title\":\"眼霜\",\"status\":5,\"images\":[],\"hasExpiredDate\":false}]");
            }
            return LocalApiServer.data("null");
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theItemListRouteLoadsCategoriesStatesAndItems() throws Exception {
        ItemManageActivity activity = LocalApiServer.openByRoute("/userItem/list", ItemManageActivity.class);

        RecyclerView states = activity.findViewById(R.id.type_list);
        // Both items present means the list request, the last of the three, has been handled.
        waitFor(() -> activity.viewModel.getItems().size() == 2);
        assertEquals(2, states.getAdapter().getItemCount());
        // Each path starts with /lifeskill/android. These three asserts fix the order: categories,
        // stat, list.
        assertEquals("/lifeskill/android/user_items/categories", paths.get(0));
        assertEquals("/lifeskill/android/user_items/stat", paths.get(1));
        assertEquals("/lifeskill/android/user_items/list", paths.get(2));

        RecyclerView list = activity.binding.listView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView hint = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hint);
        // Item 1's restDays of 30 is expected to appear in its hint as 剩余30天.
        assertEquals("剩余30天", hint.getText().toString());
    }

    @Test
    public void anItemDeletedFromItsMenuLeavesAndTheCountsReload() throws Exception {
        ItemManageActivity activity = Robolectric.buildActivity(ItemManageActivity.class).setup().get();
        waitFor(() -> activity.viewModel.getItems().size() == 2);
        RecyclerView list = activity.binding.listView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The more button opens an ItemEditDialog. Its delete button then opens a ConfirmDialog.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more).performClick();
        ((ItemEditDialog) ShadowDialog.getLatestDialog()).binding.delete.performClick();
        // Cleared after the delete tap and before confirming, so only the confirm's requests are
        // counted.
        paths.clear();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
        // A delete is expected to be followed by stat and list reloads, and categories are not
        // fetched again.
        waitFor(() -> paths.size() == 3);
        assertEquals("[/lifeskill/android/user_items/delete, /lifeskill/android/user_items/stat, "
                + "/lifeskill/android/user_items/list]", paths.toString());
    }

    @Test
    public void aCategoryPickedFromTheTitleNamesTheListAndReloadsItsCounts() throws Exception {
        ItemManageActivity activity = Robolectric.buildActivity(ItemManageActivity.class).setup().get();
        waitFor(() -> activity.viewModel.getItems().size() == 2);
        // Tapping the title opens a CategorySelectDialog.
        activity.binding.titleBar.getTitleView().performClick();
        RecyclerView cats = ((CategorySelectDialog) ShadowDialog.getLatestDialog()).binding.listView;
        // Here both served categories are listed, catId 0 included.
        waitFor(() -> cats.getAdapter().getItemCount() == 2);
        cats.measure(0, 0);
        cats.layout(0, 0, 1000, 1000);
        paths.clear();
        // Position 1 is catId 5, whose title becomes the list's title.
        cats.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> paths.size() == 2);
        assertEquals("护肤", activity.binding.titleBar.getTitleView().getText().toString());
        // Picking a category reloads stat and list only.
        assertEquals("[/lifeskill/android/user_items/stat, /lifeskill/android/user_items/list]", paths.toString());
    }

    @Test
    public void aStateTabShowsTheItemsOfItsState() throws Exception {
        ItemManageActivity activity = Robolectric.buildActivity(ItemManageActivity.class).setup().get();
        waitFor(() -> activity.viewModel.getItems().size() == 2);
        RecyclerView states = activity.binding.typeList;
        states.measure(0, 0);
        states.layout(0, 0, 1000, 200);
        paths.clear();
        // Tab position 1 is the status 1 entry. The view model's status becomes 1, and only the
        // list is fetched again.
        states.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> paths.size() == 1);
        assertEquals(1, activity.viewModel.getStatus());
        assertEquals("[/lifeskill/android/user_items/list]", paths.toString());
    }
}
