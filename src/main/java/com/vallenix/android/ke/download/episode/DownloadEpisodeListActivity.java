/*
 * Lists the episodes kept on the device. Each subdirectory of the episode cache root names a
 * prefix, and each subdirectory inside it names an episode id. Each pair for which LiveApi reports
 * local data becomes a TextView row in text_list, titled by the stored Episode. A tap routes to
 * that prefix's play path and passes the Episode as the "episode" param. The rows are built in
 * onCreate.
 */
package com.vallenix.android.ke.download.episode;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.R;
import com.vallenix.android.router.annotation.Route;

import java.io.File;
import java.util.Map;

import unnamed.LiveApi;
import unnamed.MediaCachePaths;
import unnamed.RouteRequest;
import unnamed.Router;

/**
 * The downloaded episodes: each episode that a download kept on the device (LiveApi), by title; a
 * tap plays it.
 */
@Route("/download/lecture")
public class DownloadEpisodeListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ke_text_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup list = findViewById(R.id.text_list);
        // listFiles returns null when the root is missing, is not a directory or cannot be read;
        // the list then stays empty.
        File[] prefixDirs = MediaCachePaths.getEpisodeRoot().listFiles(File::isDirectory);
        if (prefixDirs == null) {
            return;
        }
        for (File prefixDir : prefixDirs) {
            String kePrefix = prefixDir.getName();
            File[] episodeDirs = prefixDir.listFiles(File::isDirectory);
            // A prefix directory that cannot be listed adds no rows, and the loop goes on to the
            // next prefix.
            for (File episodeDir : episodeDirs == null ? new File[0] : episodeDirs) {
                // The directory name is taken as the episode id, so it must parse as a long.
                long episodeId = Long.parseLong(episodeDir.getName());
                // getLocalEpisode is reached only after hasLocalData confirms the pair; otherwise
                // the directory is skipped.
                Map<String, Object> local = LiveApi.hasLocalData(kePrefix, episodeId) ? LiveApi.getLocalEpisode(kePrefix, episodeId) : null;
                if (local == null) {
                    continue;
                }
                // The stored map keys the Episode by its class's simple name, here "Episode".
                Episode episode = (Episode) local.get(Episode.class.getSimpleName());
                TextView text = new TextView(this);
                text.setText(episode.getTitle());
                text.setOnClickListener(v -> {
                    RouteRequest.Builder builder = new RouteRequest.Builder();
                    // With prefix "abc" and id 42 the path is "/abc/episode/42/play"; each row's
                    // listener keeps the pair from its own iteration.
                    builder.path(String.format("/%s/episode/%s/play", kePrefix, episodeId));
                    builder.param("episode", episode);
                    Router.getInstance().open(this, builder.build());
                });
                list.addView(text);
            }
        }
    }
}
