/*
 * Checks the position search page opened by route for article 77. Typing a word and releasing
 * Enter runs a search whose request carries both the article id and the query. The one matched
 * position from the reply then appears in the search view model.
 */
package com.vallenix.android.moment.home.zhaokao.position.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;

import com.vallenix.android.moment.MomentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class PositionSearchActivityTest {

    @Test
    public void theNoticesSearchRouteLoadsThePositionsOfTheSearchedWords() throws Exception {
        try (MomentServer server = new MomentServer().reply("/position/search", "{\"total\":1,"
                + "\"matchedPositions\":[{\"positionId\":1,\"positionName\":\"科员\"}]}")) {
            // The 77 in the route path becomes articleId in the search request.
            PositionSearchActivity activity = LocalApiServer.openByRoute("/moment/position/search/77", PositionSearchActivity.class);
            EditText input = activity.binding.searchBar.getInputView();
            input.setText("科员");
            // A single Enter ACTION_UP sent to the input starts the search.
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            PositionSearchViewModel viewModel = activity.binding.positionListView.searchViewModel;
            // Results arrive off the test thread, so the test polls until the list fills.
            LocalApiServer.waitFor(() -> !viewModel.getItems().isEmpty());
            assertEquals(1, viewModel.getItems().size());
            String request = server.request("/position/search");
            assertTrue(request, request.contains("articleId=77") && request.contains("query=科员"));
        }
    }
}
