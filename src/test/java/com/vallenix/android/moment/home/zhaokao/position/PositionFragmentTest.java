/*
 * Runs PositionFragment inside the test host activity against a MomentServer that replies with
 * fixed JSON. The first test checks three things: the article's id goes into the list request, the
 * reply's total reaches onNumChangeListener, and the list shows matched, marker and other items.
 * The second test opens the region picker and confirms the choice it starts with. It then checks
 * the button's new text and the filters sent in the list request that follows.
 */
package com.vallenix.android.moment.home.zhaokao.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.MomentServer;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoFragmentTest;
import com.vallenix.android.moment.home.zhaokao.position.filter.PositionFilterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonUtils;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class PositionFragmentTest {

    @Test
    public void theArticlesPositionsLoadAndTheirTotalIsHandedOn() throws Exception {
        // The reply's total is 2, which must be the one value handed to the listener.
        try (MomentServer server = new MomentServer().reply("/position/list", "{\"total\":2,"
                + "\"matchedPositions\":[{\"positionId\":1,\"positionName\":\"科员\"}],"
                + "\"otherPositions\":[{\"positionId\":2,\"positionName\":\"办事员\"}]}")) {
            ZhaokaoFragmentTest.Host host = Robolectric.buildActivity(ZhaokaoFragmentTest.Host.class).setup().get();
            PositionFragment fragment = PositionFragment.newInstance(JsonUtils.fromJson("{\"id\":77}", Article.class));
            List<Integer> totals = new ArrayList<>();
            // The listener is set before the fragment is added, so the total of the first load is
            // not missed.
            fragment.onNumChangeListener = totals::add;
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // The load finishes off the test thread, so the test polls until the listener has
            // fired.
            LocalApiServer.waitFor(() -> !totals.isEmpty());
            assertEquals(List.of(2), totals);
            // The id 77 given to newInstance must appear as articleId in the list request.
            assertTrue(server.request("/position/list").contains("\"articleId\":77"));
            // The matched position, the marker where the others begin, then the other position.
            assertEquals(3, fragment.binding.positionView.listView.filteredViewModel.getItems().size());
        }
    }

    /** A region picked in the city picker names the button and filters the article's positions by it. */
    @Test
    public void aRegionPickedInTheCityPickerFiltersThePositions() throws Exception {
        try (MomentServer server = new MomentServer().reply("/position/list", "{\"total\":0}")
                .reply("/announcement/tag/filter/list/v2", "[{\"id\":1,\"name\":\"北京\"},{\"id\":2,\"name\":\"上海\"},"
                        + "{\"id\":3,\"name\":\"江苏\"}]")) {
            ZhaokaoFragmentTest.Host host = Robolectric.buildActivity(ZhaokaoFragmentTest.Host.class).setup().get();
            PositionFragment fragment = PositionFragment.newInstance(JsonUtils.fromJson("{\"id\":77}", Article.class));
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            PositionFilterView filter = fragment.binding.positionView.filterView;
            // The click opens cityPickerDialog, whose provinces come from the tag filter endpoint.
            filter.binding.regionView.performClick();
            // the third province starts chosen, and its cities begin with all of them
            LocalApiServer.waitFor(() -> filter.cityPickerDialog.binding.secondLevelWheel.getSelectedItemData() != null);
            // Requests from the first load are dropped, so the list request found next can only
            // come from the confirm.
            server.requests.clear();
            filter.cityPickerDialog.binding.confirm.performClick();
            LocalApiServer.waitFor(() -> server.request("/position/list") != null);
            // 江苏 is the third of the three regions served, the one chosen without moving the
            // wheel.
            assertEquals("江苏", filter.binding.regionView.getText().toString());
            // The filter is sent by the region's name, not by its id 3.
            assertTrue(server.request("/position/list"), server.request("/position/list").contains("\"filters\":[\"江苏\"]"));
        }
    }
}
