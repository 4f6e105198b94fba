package unnamed;

import com.vallenix.android.business.ke.data.MediaMeta;

import java.util.List;

public class MediaMetaUtils {

    /** The first meta of the first media type (format) in order that the metas hold; null if none. */
    public static MediaMeta selectByMediaType(List<MediaMeta> metas, List<Integer> order) {
        for (int type : order) {
            for (MediaMeta meta : metas) {
                if (meta.getFormat() == type) {
                    return meta;
                }
            }
        }
        return null;
    }
}
