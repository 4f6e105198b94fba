/*
 * Saves one episode to device storage with LiveApi.saveLocalEpisode, then opens the download list
 * by its route and checks that it lists exactly that episode by its title. No server is started.
 * The list is checked as soon as openByRoute returns, with no waiting, so the saved episodes have
 * to be shown by then.
 */
package com.vallenix.android.ke.download.episode;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.LiveApi;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadEpisodeListActivityTest {

    @Test
    public void theDownloadsOpenByTheirRouteAndListTheEpisodesKeptOnTheDevice() throws Exception {
        Episode episode = new Episode();
        episode.kePrefix = "gwy";
        episode.id = 11;
        episode.title = "第一讲";
        LiveApi.saveLocalEpisode("gwy", episode, new ArrayList<>());

        DownloadEpisodeListActivity downloads = LocalApiServer.openByRoute("/download/lecture", DownloadEpisodeListActivity.class);
        ViewGroup list = downloads.findViewById(R.id.text_list);
        assertEquals(1, list.getChildCount());
        assertEquals("第一讲", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
