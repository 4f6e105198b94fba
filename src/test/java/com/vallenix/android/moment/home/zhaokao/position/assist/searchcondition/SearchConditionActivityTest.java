/*
 * Tests the search condition page, opened by route for an exam id, against a LocalApiServer whose
 * replies depend on the query. Exam 33 has one required condition and no resume conditions. Exam
 * 32 adds a location requirement that is picked first by province, then by city. Other ids get the
 * service category plus a major taken from the resume. Helpers lay out lists and the latest dialog
 * so that rows can be found and clicked. The tests check that the resume section hides, that
 * submit is enabled only once required conditions are chosen, and that submit opens the result
 * page.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.assist.searchresult.PositionAssistResultActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class SearchConditionActivityTest {
    LocalApiServer server;

    @Before
    public void startTheServer() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/position/assistant/search/condition")) {
                // examId=33 is checked first, and its reply has no resumeConditionList.
                if (exchange.getRequestURI().getQuery().contains("examId=33")) {
                    return LocalApiServer.data("{\"requiredConditionList\":[{\"id\":1,\"name\":\"服务类别\"}]}");
                }
                // For examId=32 the location requirement comes second, which is why pickLocation
                // clicks row 1.
                return LocalApiServer.data("{\"requiredConditionList\":[{\"id\":1,\"name\":\"服务类别\"}"
                        + (exchange.getRequestURI().getQuery().contains("examId=32") ? ",{\"id\":2,\"name\":\"工作地点\"}" : "") + "],"
                        + "\"resumeConditionList\":[{\"id\":10,\"name\":\"专业\"}]}");
            }
            if (path.endsWith("/announcement/resume/info")) {
                // The major name 法学 is what the resume list must show in its first row.
                return LocalApiServer.data("{\"userMajors\":[{\"majorName\":\"法学\",\"majorCode\":\"0301\",\"majorLevel\":2}]}");
            }
            if (path.endsWith("/position/assistant/search/requirement")) {
                String query = exchange.getRequestURI().getQuery();
                if (query.contains("requirementId=2")) {
                    // Provinces, then the cities of a province; a city has no level under it.
                    return LocalApiServer.data(query.contains("parentCode=&") ? "[\"北京\",\"江苏\"]"
                            : query.contains("parentCode=江苏&") ? "[\"南京\",\"苏州\"]" : "[]");
                }
                // Any other requirement, such as the service category, gets these two options, and
                // the test picks the first.
                return LocalApiServer.data("[\"中央机关\",\"地方机关\"]");
            }
            // Every other path gets a data reply of null.
            return LocalApiServer.data("null");
        });
        server.serveEndpoint("/moment/");
    }

    @After
    public void stopTheServer() {
        // Stopping here gives each test a fresh server from the @Before step.
        server.stop();
    }

    /**
     * Rows are bound only after measure and layout, and 2000 pixels of height leaves room for
     * every row these tests use.
     */
    static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
    }

    /** The shown text view of the dialog that reads the given text, after laying the dialog out. */
    static TextView shown(String text) {
        // The decor is measured exactly so the dialog's lists bind their rows before the text
        // search runs.
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2000);
        ArrayList<View> found = new ArrayList<>();
        decor.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match that is shown is kept, and hidden views with the same text are skipped.
        for (View view : found) {
            if (view.isShown()) {
                return (TextView) view;
            }
        }
        // Null means no visible match yet, which the callers poll on.
        return null;
    }

    /** Opens the exam's condition page by its route and waits for its requirements. */
    static SearchConditionActivity open(int examId) throws Exception {
        // The route only starts an intent, so the activity is built from that intent to receive
        // the exam id and examName from the route.
        assertTrue(Router.getInstance().open(RuntimeEnvironment.getApplication(),
                "/moment/position/assist/condition/" + examId + "?examName=国考"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchConditionActivity activity = Robolectric.buildActivity(SearchConditionActivity.class, started).setup().get();
        // The adapter is set once the requirements reply arrives.
        LocalApiServer.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.position_require_list)).getAdapter() != null);
        return activity;
    }

    /** Opens the location's picker of the page, picks the given path, and returns the row's text. */
    static String pickLocation(String... path) throws Exception {
        // Exam 32 is the one whose reply has the location requirement, as row 1.
        SearchConditionActivity activity = open(32);
        RecyclerView requirements = activity.findViewById(R.id.position_require_list);
        layOut(requirements);
        requirements.findViewHolderForAdapterPosition(1).itemView.performClick();
        for (String name : path) {
            // Each level's names come from the server, so every name is awaited before it is
            // clicked.
            LocalApiServer.waitFor(() -> shown(name) != null);
            shown(name).performClick();
        }
        // The dialog must close after the last pick before the row's text is read.
        LocalApiServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        layOut(requirements);
        return ((TextView) requirements.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void theLocationIsPickedProvinceThenCityInTheProvinceDialog() throws Exception {
        // The row joins the picked province and city with a space.
        assertEquals("江苏 南京", pickLocation("江苏", "南京"));
    }

    @Test
    public void anExamWithoutResumeConditionsShowsItsRequirementsAlone() throws Exception {
        SearchConditionActivity activity = open(33);
        // Exam 33 has no resume conditions, so their container is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.resume_container).getVisibility());
        // The service category is still unchosen, so submit stays disabled.
        assertFalse(activity.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void aChosenRequirementEnablesTheSearchThatOpensTheResultsWithIt() throws Exception {
        SearchConditionActivity activity = open(31);
        RecyclerView requirements = activity.findViewById(R.id.position_require_list);
        RecyclerView resume = activity.findViewById(R.id.resume_list);
        layOut(resume);
        // The first resume row shows the major from the resume info reply.
        assertEquals("法学", ((TextView) resume.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content)).getText().toString());
        // The service category is still to choose.
        assertFalse(activity.findViewById(R.id.submit).isEnabled());

        layOut(requirements);
        // Clicking the service category opens a dialog whose options come from the requirement
        // endpoint.
        requirements.findViewHolderForAdapterPosition(0).itemView.performClick();
        LocalApiServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view)).getAdapter() != null);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        layOut(options);
        // Picking 中央机关 fills the only required condition, which enables submit.
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(activity.findViewById(R.id.submit).isEnabled());

        activity.findViewById(R.id.submit).performClick();
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(PositionAssistResultActivity.class.getName(), results.getComponent().getClassName());
    }
}
