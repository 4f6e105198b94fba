package unnamed;

import java.io.File;

/**
 * Where an episode's replay data keeps its keynote PDF on this device: one folder per course,
 * episode and data version.
 */
public class PdfPaths {

    public static String getPath(long episodeId, int replayDataVersion, String kePrefix, long keynoteId) {
        File dir = new File(ApplicationHolder.getContext().getFilesDir(),
                String.format("replay/%s/%s/%s", kePrefix, episodeId, replayDataVersion));
        return new File(dir, "keynote_" + keynoteId + ".pdf").getPath();
    }
}
