package com.vallenix.android.moment.home.zhaokao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.MomentServer;
import com.vallenix.android.moment.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZhaokaoFragmentTest {
    public static class Host extends FbActivity {
    }

    MomentServer server;

    @Before
    public void startTheServer() throws Exception {
        server = new MomentServer()
                .reply("/announcement/tag/follow/v2", "[[{\"id\":11,\"name\":\"北京\",\"type\":1}]]")
                .reply("/announcement/resume/complete", "true")
                .reply("/announcement/list/v2", "{\"refreshInfo\":\"更新1条\",\"hotList\":["
                        + "{\"type\":1,\"article\":{\"id\":7,\"title\":\"北京市考公告\",\"category\":1,\"enrollStatus\":2}},"
                        + "{\"type\":1}]}");
    }

    @After
    public void stopTheServer() {
        server.close();
    }

    @Test
    public void theFeedLoadsTheFollowedTagsThenTheAnnouncementsFilteredByThem() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZhaokaoFragment fragment = new ZhaokaoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 100 && fragment.feedAdapter.getDataCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The header, then the one article; the entry without an article is dropped.
        assertEquals(2, fragment.feedAdapter.getDataCount());
        String list = server.request("/announcement/list/v2");
        assertTrue(list, list.contains("\"tags\":[{\"type\":1,\"ids\":[11]}]"));
        fragment.binding.listView.measure(0, 0);
        fragment.binding.listView.layout(0, 0, 1080, 5000);
        TextView title = fragment.binding.listView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title);
        assertEquals("北京市考公告", title.getText().toString());
    }
}
