package unnamed;

import com.vallenix.android.business.ke.data.EpisodeNode;

import java.io.File;

/**
 * Tells whether an episode's replay data stands ready on this device: 1 when its keynote PDF is
 * there and not empty, 0 when it is not.
 */
public class ReplayDataChecker {

    public static int check(String kePrefix, long episodeId, int replayDataVersion, long keynoteId, int bizType, long bizId, EpisodeNode node) {
        File keynote = new File(PdfPaths.getPath(episodeId, replayDataVersion, kePrefix, keynoteId));
        return keynote.isFile() && keynote.length() > 0 ? 1 : 0;
    }
}
