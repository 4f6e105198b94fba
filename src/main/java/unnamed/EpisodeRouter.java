package unnamed;

import android.content.Context;

/** Plays an episode of a lecture: the play route picks the live, replay or video screen. */
public class EpisodeRouter {

    public static boolean openEpisode(Context context, String kePrefix, long episodeId, int bizType, long bizId) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path(String.format("/%s/episode/%s/play", kePrefix, episodeId));
        builder.param("bizType", bizType);
        builder.param("bizId", bizId);
        return Router.getInstance().open(context, builder.build());
    }
}
