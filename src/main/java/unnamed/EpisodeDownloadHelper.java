package unnamed;

import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** How an episode was downloaded, kept beside its downloaded data; null when it was not downloaded. */
public final class EpisodeDownloadHelper {
    private EpisodeDownloadHelper() {
    }

    public static EpisodeDownloadMeta getDownloadMeta(String kePrefix, long episodeId) {
        File file = new File(MediaCachePaths.getEpisodeDir(kePrefix, episodeId, 0).getParentFile(), "download.json");
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return JsonUtils.fromJson(new String(bytes, 0, read, StandardCharsets.UTF_8), EpisodeDownloadMeta.class);
        } catch (IOException e) {
            return null;
        }
    }
}
