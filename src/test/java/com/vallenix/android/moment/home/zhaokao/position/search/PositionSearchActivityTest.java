package com.vallenix.android.moment.home.zhaokao.position.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.vallenix.android.moment.MomentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PositionSearchActivityTest {

    @Test
    public void theNoticesSearchRouteLoadsThePositionsOfTheSearchedWords() throws Exception {
        try (MomentServer server = new MomentServer().reply("/position/search", "{\"total\":1,"
                + "\"matchedPositions\":[{\"positionId\":1,\"positionName\":\"科员\"}]}")) {
            assertTrue(Router.getInstance().open(RuntimeEnvironment.getApplication(), "/moment/position/search/77"));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            PositionSearchActivity activity = Robolectric.buildActivity(PositionSearchActivity.class, started).setup().get();
            EditText input = activity.binding.searchBar.getInputView();
            input.setText("科员");
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            PositionSearchViewModel viewModel = activity.binding.positionListView.searchViewModel;
            for (int i = 0; i < 100 && viewModel.getItems().isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, viewModel.getItems().size());
            String request = server.request("/position/search");
            assertTrue(request, request.contains("articleId=77") && request.contains("query=科员"));
        }
    }
}
