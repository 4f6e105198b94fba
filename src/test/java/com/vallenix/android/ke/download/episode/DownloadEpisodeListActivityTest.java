package com.vallenix.android.ke.download.episode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.LiveApi;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class DownloadEpisodeListActivityTest {

    @Test
    public void theDownloadsOpenByTheirRouteAndListTheEpisodesKeptOnTheDevice() throws Exception {
        Episode episode = new Episode();
        episode.kePrefix = "gwy";
        episode.id = 11;
        episode.title = "第一讲";
        LiveApi.saveLocalEpisode("gwy", episode, new ArrayList<>());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/download/lecture"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        DownloadEpisodeListActivity downloads = Robolectric.buildActivity(DownloadEpisodeListActivity.class, intent).setup().get();
        ViewGroup list = downloads.findViewById(R.id.text_list);
        assertEquals(1, list.getChildCount());
        assertEquals("第一讲", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
