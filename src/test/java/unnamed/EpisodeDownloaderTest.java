/*
 * Checks EpisodeDownloader against a LocalApiServer. A material is written under the app's files
 * directory, at the given folder and file name, with the server's reply as its content. Local
 * broadcasts mark the add and then either success or failure, each carrying the given key as the
 * "key.episode.material" extra. Asking again while the episode downloads starts nothing. After
 * success or failure, isDownloading turns false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallenix.android.business.ke.data.Episode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EpisodeDownloaderTest {

    /** An episode's material is fetched from the server into its folder, and its success is announced. */
    @Test
    public void anEpisodesMaterialIsDownloadedAndAnnounced() throws Exception {
        // Each broadcast is recorded as its action plus its material key, so both the order and
        // the count can be checked. The list fills while waitFor polls it.
        List<String> actions = new ArrayList<>();
        IntentFilter filter = new IntentFilter("action.download.material.add");
        filter.addAction("action.download.material.succ");
        filter.addAction("action.download.material.fail");
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction() + " " + intent.getStringExtra("key.episode.material"));
            }
        }, filter);
        // Only /materials/9.pdf gets "lecture notes". Any other path gets an empty body, which
        // would show up as wrong file content.
        LocalApiServer server = new LocalApiServer(exchange -> exchange.getRequestURI().getPath().equals("/materials/9.pdf") ? "lecture notes" : "");
        try {
            Episode episode = new Episode();
            episode.id = 9;
            episode.title = "Episode 9";
            EpisodeDownloader downloader = new EpisodeDownloader();
            // The arguments are the file name, the URL, the episode, the key sent in each
            // broadcast, and the folder under the files directory. Together these give the file
            // ke/material/9.pdf.
            downloader.download("9.pdf", "http://" + server.host + "/materials/9.pdf", episode, "notes", "ke/material");
            // a second request for the episode while it downloads starts nothing
            downloader.download("9.pdf", "http://" + server.host + "/materials/9.pdf", episode, "notes", "ke/material");
            // Exactly two broadcasts are expected, add and then succ. The repeat request added no
            // second "add", and nothing failed.
            LocalApiServer.waitFor(() -> actions.size() == 2);
            assertEquals("action.download.material.add notes", actions.get(0));
            assertEquals("action.download.material.succ notes", actions.get(1));
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ke/material/9.pdf");
            assertEquals("lecture notes", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            assertFalse(downloader.isDownloading(episode));
        } finally {
            server.stop();
        }
    }

    /** A material the server can't give is announced as failed, and the episode may be asked for again. */
    @Test
    public void aFailedDownloadIsAnnouncedAndReleasesTheEpisode() throws Exception {
        List<String> actions = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction());
            }
        }, new IntentFilter("action.download.material.fail"));
        // The server is stopped before the download starts, so the request can't connect.
        // server.host still holds the port it was given.
        LocalApiServer server = new LocalApiServer(exchange -> "");
        server.stop();
        Episode episode = new Episode();
        episode.id = 10;
        EpisodeDownloader downloader = new EpisodeDownloader();
        downloader.download("10.pdf", "http://" + server.host + "/materials/10.pdf", episode, "notes", "ke/material");
        // Only the fail action is registered, so one entry means the failure was announced.
        LocalApiServer.waitFor(() -> actions.size() == 1);
        // A failure also releases the episode, so it can be asked for again.
        assertFalse(downloader.isDownloading(episode));
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "ke/material/10.pdf").exists());
    }
}
