/*
 * Tests two ways into the member episode list. One routes to course 3's lectures, clicks its only
 * lecture and builds MemberEpisodeListActivity from the intent that click started, then waits for
 * the one episode served for lecture 7. The other binds an exam analysis card from parsed Rights
 * JSON to a host activity, clicks its locked episode and checks that the page it opens shows the
 * episode's privilege text. Both use LOCKED_EPISODE, which the server also returns for lecture 7.
 */
package com.vallenix.android.module.vip.course.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.data;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.vallenix.android.module.vip.rights.item.ExamAnalysisViewContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonUtils;
import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class MemberCourseTest {
    /**
     * Describes an episode the user may not watch: qualified and hasAudition are false.
     * privilegePopInfo carries the title and desc the offer page uses, and validMemberTypes lists
     * type 12.
     */
    private static final String LOCKED_EPISODE = "{\"episodeDetail\":{\"id\":5,\"title\":\"数量关系\"},\"qualified\":false,"
            + "\"hasAudition\":false,\"privilegePopInfo\":{\"title\":\"考情分析\",\"desc\":\"开通会员即可观看\"},\"validMemberTypes\":[12]}";
    private LocalApiServer server;

    /** A server on this machine answers course 3's lectures and lecture 7's episodes. */
    @Before
    public void serveTheCourse() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Both paths sit under the gwy prefix. Only lecture 7's episodes are answered, so the
            // episode page opened from the clicked lecture must ask under that prefix for lecture
            // 7 for the wait to end.
            if (path.endsWith("/android/gwy/member/courses/3/lectures")) {
                return data("[{\"id\":7,\"courseId\":3,\"keCoursePrefix\":\"gwy\",\"title\":\"行测精讲\",\"episodeNum\":1}]");
            }
            if (path.endsWith("/android/gwy/member/lectures/7/episodes")) {
                return data("[" + LOCKED_EPISODE + "]");
            }
            return data("null");
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aMemberCoursesLectureOpensOnItsEpisodes() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The route carries course id 3, which the lecture list turns into its lectures request.
        assertTrue(Router.getInstance().open(from, "/gwy/member/lecture/3"));
        MemberLectureActivity lectures = Robolectric.buildActivity(MemberLectureActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        // A single child means the one lecture has loaded and been laid out, so it can be clicked.
        waitFor(() -> lectures.binding.recyclerView.getChildCount() == 1);
        lectures.binding.recyclerView.getChildAt(0).performClick();

        Intent intent = shadowOf(lectures).getNextStartedActivity();
        assertEquals(MemberEpisodeListActivity.class.getName(), intent.getComponent().getClassName());
        MemberEpisodeListActivity episodes = Robolectric.buildActivity(MemberEpisodeListActivity.class, intent).setup().get();
        waitFor(() -> episodes.episodes.size() == 1);
        // With one episode served, the header count reads 共1节.
        assertEquals("共1节", episodes.binding.episodeNum.getText().toString());
    }

    /** The member center's exam analysis card: a locked episode offers the membership that opens it. */
    @Test
    public void aLockedExamAnalysisEpisodeTellsWhatOpensIt() {
        // Built without an intent, this activity only hosts the card. The page under test is the
        // one the card's click starts.
        MemberEpisodeListActivity host = Robolectric.buildActivity(MemberEpisodeListActivity.class).setup().get();
        // memberModuleType 6 with the locked episode under content.episodes is the data the exam
        // analysis card is bound with.
        Rights rights = JsonUtils.fromJson("{\"memberModuleType\":6,\"content\":{\"episodes\":[" + LOCKED_EPISODE + "]}}", Rights.class);
        ExamAnalysisViewContent card = new ExamAnalysisViewContent(host);
        // A default UserMemberState is passed, so the card binds with no member data set.
        card.bindData(rights, new UserMemberState());
        RecyclerView list = card.findViewById(R.id.recycler_view);
        // The card's list is not attached to a window here, so its first row is created and bound
        // by hand before the click.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();

        MemberEpisodeListActivity offer = Robolectric.buildActivity(MemberEpisodeListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The desc from privilegePopInfo appears as the header's VIP tip, and the header is
        // visible.
        assertEquals("开通会员即可观看", offer.headerBinding.vipTip.getText().toString());
        assertEquals(View.VISIBLE, offer.headerBinding.getRoot().getVisibility());
    }
}
