package unnamed;

import android.content.Context;

/**
 * Opens an episode's player through its route; the player's router looks the episode up by its
 * business type and id. The player answers request code 10, on which the episode lists take the
 * progress it saved.
 */
public class EpisodeRouter {

    public static boolean openEpisode(Context activity, String kePrefix, long episodeId, int bizType, long bizId) {
        return Router.getInstance().open(activity, new RouteRequest.Builder()
                .uri(String.format("/%s/episode/%s/play", kePrefix, episodeId))
                .param("bizType", bizType)
                .param("bizId", bizId)
                .requestCode(10)
                .build());
    }
}
