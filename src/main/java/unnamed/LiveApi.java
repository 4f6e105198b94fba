package unnamed;

import com.vallenix.android.truman.common.data.EpisodeMeta;
import com.vallenix.android.truman.common.data.Ticket;

import com.google.gson.reflect.TypeToken;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * An episode with its media files, from the server or from what a download kept on the device.
 * Either way the result maps Episode's and MediaMeta's simple names to the episode and its list
 * of media.
 */
public final class LiveApi {
    private LiveApi() {
    }

    public static Observable<Map<String, Object>> getEpisode(String kePrefix, long episodeId, long bizId, int bizType) {
        EpisodeApi api = EpisodeApi.getInstance();
        return Observable.zip(
                api.getEpisode(kePrefix, episodeId, bizType, bizId).map(rsp -> rsp.getDataWhenSuccess()),
                api.getMediaMeta(kePrefix, episodeId, bizType, bizId).map(rsp -> rsp.getDataWhenSuccess()),
                LiveApi::toResult);
    }

    private static Map<String, Object> toResult(Episode episode, List<MediaMeta> metas) {
        Map<String, Object> result = new HashMap<>();
        result.put(Episode.class.getSimpleName(), episode);
        result.put(MediaMeta.class.getSimpleName(), metas);
        return result;
    }

    private static File localFile(String kePrefix, long episodeId, String name) {
        return new File(MediaCachePaths.getEpisodeDir(kePrefix, episodeId, 0).getParentFile(), name);
    }

    public static boolean hasLocalData(String kePrefix, long episodeId) {
        return localFile(kePrefix, episodeId, "episode.json").exists()
                && localFile(kePrefix, episodeId, "media.json").exists();
    }

    /** Null when the kept data cannot be read. */
    public static Map<String, Object> getLocalEpisode(String kePrefix, long episodeId) {
        try {
            Episode episode = JsonUtils.fromJson(read(localFile(kePrefix, episodeId, "episode.json")), Episode.class);
            List<MediaMeta> metas = JsonUtils.fromJson(read(localFile(kePrefix, episodeId, "media.json")),
                    new TypeToken<List<MediaMeta>>() {
                    }.getType());
            return toResult(episode, metas);
        } catch (IOException e) {
            return null;
        }
    }

    /** Kept by a download, so that the episode plays without the network. */
    public static void saveLocalEpisode(String kePrefix, Episode episode, List<MediaMeta> metas) throws IOException {
        write(localFile(kePrefix, episode.getId(), "episode.json"), JsonUtils.toJson(episode));
        write(localFile(kePrefix, episode.getId(), "media.json"), JsonUtils.toJson(metas));
    }

    /** The whole file as UTF-8 text. */
    static String read(File file) throws IOException {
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
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        }
    }

    private static void write(File file, String text) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The episode with its meta and the ticket of its room, keyed by their simple names. */
    public static Observable<Map<String, Object>> load(String kePrefix, long episodeId, long bizId, int bizType) {
        return getEpisode(kePrefix, episodeId, bizId, bizType).map(LiveApi::toRoomResult);
    }

    /** The same for an episode already at hand: only its media are asked for. */
    public static Observable<Map<String, Object>> loadByEpisode(String kePrefix, Episode episode) {
        return EpisodeApi.getInstance().getMediaMeta(kePrefix, episode.getId(), episode.getBizType(), episode.getBizId())
                .map(rsp -> toRoomResult(toResult(episode, rsp.getDataWhenSuccess())));
    }

    /** What a download kept on the device, in the same form; null when it cannot be read. */
    public static Map<String, Object> loadLocalData(String kePrefix, long episodeId) {
        Map<String, Object> local = getLocalEpisode(kePrefix, episodeId);
        return local == null ? null : toRoomResult(local);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toRoomResult(Map<String, Object> result) {
        EpisodeMeta meta = new EpisodeMeta();
        meta.mediaMetas = (List<MediaMeta>) result.get(MediaMeta.class.getSimpleName());
        result.put(EpisodeMeta.class.getSimpleName(), meta);
        result.put(Ticket.class.getSimpleName(), new Ticket());
        return result;
    }
}
