/*
 * Today's public episodes for the user: a count and one PublicClassEpisode. The count is stored
 * separately and is not derived from the episode.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class UserTodayEpisode extends BaseData {
    public int publicEpisodeCount;
    public PublicClassEpisode publicEpisode;

    public int getPublicEpisodeCount() {
        return publicEpisodeCount;
    }

    public PublicClassEpisode getPublicEpisode() {
        return publicEpisode;
    }
}
