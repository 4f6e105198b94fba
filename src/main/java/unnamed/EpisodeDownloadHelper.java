package unnamed;

import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;

import java.io.File;
import java.io.IOException;

/** How an episode was downloaded, kept beside its downloaded data; null when it was not downloaded. */
public final class EpisodeDownloadHelper {
    private EpisodeDownloadHelper() {
    }

    public static EpisodeDownloadMeta getDownloadMeta(String kePrefix, long episodeId) {
        File file = new File(MediaCachePaths.getEpisodeDir(kePrefix, episodeId, 0).getParentFile(), "download.json");
        if (!file.exists()) {
            return null;
        }
        try {
            return JsonUtils.fromJson(LiveApi.read(file), EpisodeDownloadMeta.class);
        } catch (IOException e) {
            return null;
        }
    }
}
