/*
 * Covers the position assistant results page. It is opened by route with a PositionAssistRequest
 * for exam 31. The server answers the first page (start 0) with a total of 2 and one position, and
 * every later page with the total alone, keeping each request body. The tests check that the exam
 * id is sent, that a header row comes before the position, the next-key arithmetic of
 * AssistResultViewModel, and that picking an order in the relation dialog searches again with that
 * sortType.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;
import unnamed.RemoteConfig;
import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PositionAssistResultActivityTest {
    /**
     * Copy-on-write, because the server handler appends from its own thread while the test thread
     * reads.
     */
    final List<String> requests = new CopyOnWriteArrayList<>();
    LocalApiServer server;

    @Before
    public void startTheServer() throws Exception {
        server = new LocalApiServer(exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            requests.add(body);
            // The first page is told apart by "start":0 in the request body.
            boolean firstPage = body.contains("\"start\":0");
            return LocalApiServer.data(firstPage
                    ? "{\"total\":2,\"matchedPositions\":[{\"positionId\":9,\"positionName\":\"科员\",\"recruitNum\":2,\"matchDegree\":85}]}"
                    : "{\"total\":2}");
        });
        server.serveEndpoint("/moment/");
        // The notice was agreed to before.
        RemoteConfig.putBoolean("sp_moment_zhakao_assist_result", "key_result_agree", true);
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    PositionAssistResultActivity open() throws Exception {
        PositionAssistRequest request = new PositionAssistRequest();
        request.setExamId(31);
        assertTrue(Router.getInstance().open(RuntimeEnvironment.getApplication(), new RouteRequest.Builder()
                .path("/moment/position/assist/result").param("positionAssistRequest", request).build()));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PositionAssistResultActivity activity = Robolectric.buildActivity(PositionAssistResultActivity.class, started).setup().get();
        // The count text reads the total 2 only after the first page has arrived.
        LocalApiServer.waitFor(() -> activity.binding.positionNum.getText().toString().equals("共2个职位"));
        return activity;
    }

    @Test
    public void theRouteSearchesThePositionsAndShowsThemUnderTheCount() throws Exception {
        PositionAssistResultActivity activity = open();
        assertTrue(requests.get(0), requests.get(0).contains("\"examId\":31"));
        RecyclerView list = activity.binding.loadListView.recyclerView;
        list.measure(0, 0);
        // A tall layout lets both the header row and the position row bind.
        list.layout(0, 0, 1080, 5000);
        // The header row, then the position.
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title);
        assertEquals("科员", title.getText().toString());
    }

    @Test
    public void eachNextPageStartsAfterTheResultsAlreadyLoaded() {
        AssistResultViewModel model = new AssistResultViewModel();
        List<BaseData> firstPage = Arrays.asList(AssistResultViewModel.Companion.getSharedData(), new BaseData(), new BaseData());
        // The first page holds the shared item plus two results, and the next key 2 counts only
        // the results; then key 2 plus one more result gives 3.
        assertEquals(2, (int) model.getNextKey(0, firstPage));
        assertEquals(3, (int) model.getNextKey(2, Collections.singletonList(new BaseData())));
    }

    @Test
    public void anOrderChosenInTheRelationDialogSearchesAgainSortedByIt() throws Exception {
        PositionAssistResultActivity activity = open();
        activity.binding.relation.performClick();
        // The relation view is marked selected while its dialog is open, and cleared once an order
        // is chosen.
        assertTrue(activity.binding.relation.isSelected());
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.selectable_group);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 600);
        // Row 1 of the order options is the one that sends sortType 1.
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waits until some request body carries the new sort.
        LocalApiServer.waitFor(() -> requests.toString().contains("\"sortType\":1"));
        assertEquals(false, activity.binding.relation.isSelected());
    }
}
