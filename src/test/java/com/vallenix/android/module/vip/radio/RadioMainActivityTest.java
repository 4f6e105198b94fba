/*
 * Covers the radio screen reached by route. RadioMainActivity hosts a RadioMainFragment whose
 * child manager holds an audio tab and a video tab, each found by tag. A local server answers a
 * type 7 member, one audio article, a one-month time line, two videos on page 1, one video for
 * that month, a video's info and the period count. The helpers open the audio tab and switch to
 * the video tab, waiting until the list has laid out its rows. The tests then check the count
 * label, a video tap, month picking, the kind each member type lists and the title bar's menu.
 */
package com.vallenix.android.module.vip.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.article.ArticleAudioFragment;
import com.vallenix.android.module.vip.article.ArticleTimeLineAdapter;
import com.vallenix.android.module.video.play.mp4.Mp4Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class RadioMainActivityTest {
    private LocalApiServer server;

    /** A radio member (type 7) with one audio article, and two radio videos. */
    @Before
    public void serveTheRadio() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Both the plural and the single state endpoints answer type 7 as a member, wrapped in
            // an array for the plural path.
            if (path.endsWith("/user_members/states") || path.endsWith("/user_members/state")) {
                String state = "{\"memberType\":7,\"isMember\":true}";
                return data(path.endsWith("states") ? "[" + state + "]" : state);
            }
            if (path.endsWith("/articles/member_info")) {
                return data("{\"totalCount\":1}");
            }
            if (path.endsWith("/articles/list")) {
                return data("[{\"articleSummary\":{\"id\":5,\"cardType\":8,\"score\":10,\"audio\":{\"id\":9,\"name\":\"电台一\"}}}]");
            }
            if (path.endsWith("/articles/time_line")) {
                return data("[{\"year\":2024,\"month\":5,\"name\":\"2024年5月\"}]");
            }
            // The month branch is checked before the general videos branch, so month 5's request
            // gets only that month's video on page 1 and an empty list after it.
            if (path.endsWith("/radio/videos") && exchange.getRequestURI().getQuery().contains("month=5")) {
                return data(exchange.getRequestURI().getQuery().contains("year=2024&month=5&page=1")
                        ? "[{\"id\":5,\"name\":\"五月讲评\",\"teacherName\":\"王老师\"}]" : "[]");
            }
            if (path.endsWith("/radio/videos")) {
                // Only page 1 has the two videos; any later page gets an empty list.
                return data(exchange.getRequestURI().getQuery().contains("page=1")
                        ? "[{\"id\":1,\"name\":\"讲评一\",\"teacherName\":\"王老师\"},{\"id\":2,\"name\":\"讲评二\",\"teacherName\":\"李老师\"}]"
                        : "[]");
            }
            if (path.endsWith("/radio/video_info")) {
                // detail is JSON carried inside a string, so its quotes are escaped twice, once
                // for the JSON string and once for Java.
                return data("{\"detail\":\"{\\\"id\\\":3,\\\"kePrefix\\\":\\\"gwy\\\",\\\"mediaType\\\":1}\"}");
            }
            if (path.endsWith("/radio/count")) {
                // periodNum 12 is the number the video tab's count label shows.
                return data("{\"periodNum\":12}");
            }
            return data("null");
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the radio of a member type by its route: its audio tab. */
    public ArticleAudioFragment openTheAudioTab(int memberType) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/member/radio/list?memberTypes=[" + memberType + "]"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        RadioMainActivity activity = Robolectric.buildActivity(RadioMainActivity.class, intent).setup().visible().get();
        RadioMainFragment main = (RadioMainFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RadioMainFragment.class.getName());
        // Tabs are found by fixed tags in the main fragment's child manager.
        return (ArticleAudioFragment) main.getChildFragmentManager().findFragmentByTag("javaClass_Audio");
    }

    /** Opens the radio by its route, waits for the audio, and switches to the videos. */
    public Fragment openTheVideoTab() throws Exception {
        ArticleAudioFragment audio = openTheAudioTab(7);
        RadioMainFragment main = (RadioMainFragment) audio.getParentFragment();
        // The header is used only after the single audio item has loaded.
        waitFor(() -> audio.viewModel != null && audio.viewModel.getItems().size() == 1);

        // the header's second entry switches to the videos
        audio.morningHeaderBinding.listHeader.viewVideo.performClick();
        // Runs the switch transaction now so the video fragment can be found by tag.
        main.getChildFragmentManager().executePendingTransactions();
        Fragment video = main.getChildFragmentManager().findFragmentByTag("javaClass_Video");
        // Waits for at least two rows both in the adapter and as laid-out children, since the
        // tests click child views.
        waitFor(() -> {
            RecyclerView list = video.getView().findViewById(R.id.viewContent);
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= 2 && list.getChildCount() >= 2;
        });
        return video;
    }

    @Test
    public void theRadioRouteListsTheAudioThenTheVideosOfItsSecondTab() throws Exception {
        Fragment video = openTheVideoTab();
        waitFor(() -> "已更新12篇".contentEquals(((TextView) video.getView().findViewById(R.id.total_article_count)).getText()));
    }

    @Test
    public void aMemberTapsARadioVideoAndItsReplayOpens() throws Exception {
        Fragment video = openTheVideoTab();
        RecyclerView list = video.getView().findViewById(R.id.viewContent);
        // the membership answers after the list: until then a tap offers the membership instead;
        // no tap while a video's request runs, so that none is left running for the next test
        waitFor(() -> {
            // Each poll taps row 0 again unless a request is showing progress, and the wait ends
            // once some activity start is queued; peek leaves it queued for the check below.
            if (!((FbActivity) video.getActivity()).getDialogManager().isProgressShowing()) list.getChildAt(0).performClick();
            return shadowOf(video.getActivity()).peekNextStartedActivity() != null;
        });
        // Waits for the running request to end before asserting, so the queued start can be read
        // as the replay's.
        waitFor(() -> !((FbActivity) video.getActivity()).getDialogManager().isProgressShowing());
        assertEquals(Mp4Activity.class.getName(), shadowOf(video.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMonthPickedOnTheTimeLineListsThatMonthsVideos() throws Exception {
        Fragment video = openTheVideoTab();
        View panel = video.getView().findViewById(R.id.article_time_line_container);
        video.getView().findViewById(R.id.play_list_icon).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The panel's first child is the month list.
        ArticleTimeLineAdapter months = (ArticleTimeLineAdapter) ((RecyclerView) ((ViewGroup) panel).getChildAt(0)).getAdapter();
        waitFor(() -> months.getItemCount() == 1);

        // Picks the month through the adapter's listener rather than a row click; the panel hides
        // and the list then shows month 5's single video.
        months.listener.onSelect(months.items.get(0));
        assertEquals(View.GONE, panel.getVisibility());
        RecyclerView list = video.getView().findViewById(R.id.viewContent);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.viewTitle) != null
                && "五月讲评".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.viewTitle)).getText()));
    }

    @Test
    public void theAudioTabListsTheArticlesOfTheMemberTypesOwnKind() {
        // member type 7 lists kind 5, 8 lists kind 6, any other kind 2
        assertEquals(5, openTheAudioTab(7).displayLoc);
        assertEquals(6, openTheAudioTab(8).displayLoc);
        assertEquals(2, openTheAudioTab(3).displayLoc);
    }

    @Test
    public void theTitleBarsRightButtonOpensTheAudioTabsMenu() {
        ArticleAudioFragment audio = openTheAudioTab(7);
        TitleBar titleBar = audio.getActivity().findViewById(R.id.titleBar);
        // The button sits on the activity's title bar, but the popup it shows belongs to the audio
        // tab.
        titleBar.rightTextView.performClick();
        assertTrue(audio.popup.isShowing());
    }
}
