/*
 * Pairs an episode count with a list of episode nodes; nothing here keeps the count equal to the
 * list's size.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.common.data.BaseData;
import java.util.List;

public class EpisodeNodes extends BaseData {
    public int episodeCount;
    public List<EpisodeNode> episodeNodes;

    public int getEpisodeCount() {
        return episodeCount;
    }

    public List<EpisodeNode> getEpisodeNodes() {
        return episodeNodes;
    }
}
