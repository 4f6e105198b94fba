package unnamed;

import android.app.Activity;

import com.vallenix.android.business.ke.data.Episode;

/** Pages a play page opens: the comment on its episode. */
public final class PlayPageRouter {
    /** The request code under which the comment page returns the score given there. */
    public static final int REQUEST_COMMENT = 101;

    private PlayPageRouter() {
    }

    /**
     * Opens the episode's comment editor with the score already picked; query (may be null) is
     * added to the route as it is. forResult asks the page to return the score under
     * REQUEST_COMMENT.
     */
    public static void openCommentPage(Activity activity, Episode episode, String from, String query,
                                       float score, boolean forResult) {
        String url = String.format("/%s/episode/comment/edit/%s?from=%s&score=%s",
                episode.getKePrefix(), episode.getId(), from, score);
        if (!StringUtils2.isEmpty(query)) {
            url = url + "&" + query;
        }
        if (forResult) {
            Router.getInstance().open(activity, url, REQUEST_COMMENT);
        } else {
            Router.getInstance().open(activity, url);
        }
    }
}
