/*
 * Carries, unchanged, what a replay engine is opened with: the episode's ids, its data version,
 * the business type and id, and its meta, all fixed at construction.
 */
package unnamed;

import com.vallenix.android.truman.common.data.EpisodeMeta;

/** What a replay engine opens: the episode, its data version and its meta. */
public class ReplayEngineParams {
    public final String kePrefix;
    public final long courseId;
    public final long episodeId;
    /**
     * The version of the episode's replay data to open.
     */
    public final int dataVersion;
    public final int bizType;
    public final long bizId;
    public final EpisodeMeta episodeMeta;

    public ReplayEngineParams(String kePrefix, long courseId, long episodeId, int dataVersion, int bizType, long bizId,
                              EpisodeMeta episodeMeta) {
        this.kePrefix = kePrefix;
        this.courseId = courseId;
        this.episodeId = episodeId;
        this.dataVersion = dataVersion;
        this.bizType = bizType;
        this.bizId = bizId;
        this.episodeMeta = episodeMeta;
    }
}
