/*
 * Downloads one media file of an episode so it can be played offline. download picks the smallest
 * file and marks the episode's key in the shared running set. It then fetches the file on an IO
 * thread and saves the episode with its full media list once the file is complete. On the main
 * thread it clears the key and updates the view either way. getDownloadState reads that same set,
 * then the local data, so a running download reports as downloading.
 */
package com.vallenix.android.module.video.play.common.download;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.activity.FbActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.LiveApi;
import unnamed.MediaCachePaths;
import unnamed.NetworkHooks;
import unnamed.ToastHelper;

/**
 * Downloads an episode's video for playing without the network: the episode and its media list
 * are kept beside one media file, written under a temporary name and renamed when complete.
 */
public class DownloadPresenter {
    /**
     * The states passed to DownloadView and returned by getDownloadState.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_DONE = 2;

    /** Keys ("kePrefix/episodeId") of the downloads running in this process. */
    public static final Set<String> running = new HashSet<>();

    public final FbActivity activity;
    public final DownloadView view;
    public final String kePrefix;
    public final Episode episode;

    public DownloadPresenter(FbActivity activity, DownloadView view, String kePrefix, Episode episode) {
        this.activity = activity;
        this.view = view;
        this.kePrefix = kePrefix;
        this.episode = episode;
    }

    /**
     * The running check comes first, so a download in progress reads as downloading even if local
     * data already exists.
     */
    public int getDownloadState(String kePrefix, long episodeId) {
        if (running.contains(kePrefix + "/" + episodeId)) {
            return STATE_DOWNLOADING;
        }
        return LiveApi.hasLocalData(kePrefix, episodeId) ? STATE_DONE : STATE_NONE;
    }

    /** The smallest of the media files is downloaded; a failed download leaves nothing behind. */
    public void download(List<MediaMeta> metas) {
        // A linear scan for the smallest size, where ties keep the first. For sizes 300, 120, 120
        // it picks the first 120.
        MediaMeta meta = null;
        for (MediaMeta m : metas) {
            if (meta == null || m.getSize() < meta.getSize()) {
                meta = m;
            }
        }
        // An empty list gives no file, so nothing is marked as running.
        if (meta == null) {
            ToastHelper.show("没有可下载的视频");
            return;
        }
        String key = kePrefix + "/" + episode.getId();
        running.add(key);
        view.setDownloadState(STATE_DOWNLOADING);
        final MediaMeta target = meta;
        // The episode is saved only after fetch returns without throwing, so a failed fetch saves
        // no episode data.
        Completable.fromAction(() -> {
                    // The path depends on the prefix, episode id, replay data version and format.
                    File file = new File(MediaCachePaths.buildFilePath(kePrefix, episode.getId(),
                            episode.getReplayDataVersion(), target.getFormat()));
                    fetch(target.getUrl(), file);
                    LiveApi.saveLocalEpisode(kePrefix, episode, metas);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    running.remove(key);
                    view.setDownloadState(STATE_DONE);
                    ToastHelper.show(episode.getTitle() + " 下载成功");
                }, t -> {
                    running.remove(key);
                    view.setDownloadState(STATE_NONE);
                    ToastHelper.show(episode.getTitle() + "下载失败");
                });
    }

    private static void fetch(String url, File file) throws IOException {
        File dir = file.getParentFile();
        // Only a failed mkdirs on a missing directory is an error. An existing directory, or none
        // at all, goes on.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        // Bytes go to a sibling ".part" file, so the final name exists only once the copy is
        // complete.
        File part = new File(file.getPath() + ".part");
        Request request = new Request.Builder().url(url).build();
        try (Response response = NetworkHooks.getInstance().getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body counts as failure, before anything is written.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: " + response.code());
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        // The rename happens after the streams are closed. If it fails, the part file is deleted
        // too, so nothing is left behind.
        if (!part.renameTo(file)) {
            part.delete();
            throw new IOException("cannot rename " + part);
        }
    }

}
