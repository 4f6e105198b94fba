package unnamed;

import android.app.Activity;
import android.content.Context;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Goods;

/**
 * Opens the sale pages of a course's goods: a lecture's or a lecture SPU's detail, from a source
 * (for tracking), for a province, on one of its tabs; and the pages a play page opens: the comment
 * on its episode.
 */
public class PlayPageRouter {
    /** The request code under which the comment page returns the score given there. */
    public static final int REQUEST_COMMENT = 101;

    /** The last flag of the callers does not change the page that opens. */
    public static Boolean toLecture(Context context, String kePrefix, long lectureId, String source, int provinceId, int initialSelectTab, boolean unused) {
        return openLecture(context, kePrefix, lectureId, source, provinceId, initialSelectTab);
    }

    public static boolean openLecture(Context context, String kePrefix, long lectureId, String source, int initialSelectTab) {
        return openLecture(context, kePrefix, lectureId, source, 0, initialSelectTab);
    }

    public static boolean openLecture(Context context, String kePrefix, long lectureId, String source, int provinceId, int initialSelectTab) {
        return open(context, String.format("/%s/lecture/detail/%s", kePrefix, lectureId), source, provinceId, initialSelectTab);
    }

    public static Boolean toLectureSpu(Context context, String kePrefix, long lectureSPUId, String source, int provinceId, int initialSelectTab) {
        return openLectureSpu(context, kePrefix, lectureSPUId, source, provinceId, initialSelectTab);
    }

    public static boolean openLectureSpu(Context context, String kePrefix, long lectureSPUId, String source, int provinceId, int initialSelectTab) {
        return open(context, String.format("/%s/lecturespus/detail/%s", kePrefix, lectureSPUId), source, provinceId, initialSelectTab);
    }

    /** A lecture or a lecture SPU opens its detail; goods of other kinds have no page here. */
    public static Boolean toGoods(Context context, Goods goods, String kePrefix, String source, int provinceId) {
        if (goods.getContentType() == 0 && goods.getLectureSummary() != null) {
            return openLecture(context, kePrefix, goods.getLectureSummary().getId(), source, provinceId, 0);
        }
        if (goods.getContentType() == 14 && goods.getLectureSPUSummary() != null) {
            return openLectureSpu(context, kePrefix, goods.getLectureSPUSummary().getId(), source, provinceId, 0);
        }
        return false;
    }

    public static boolean openGoods(Context context, Goods goods, String kePrefix, String source) {
        return toGoods(context, goods, kePrefix, source, 0);
    }

    public static boolean open(Context context, String path, String source, int provinceId, int initialSelectTab) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path(path);
        if (source != null) {
            builder.param("source", source);
        }
        builder.param("courseProvinceId", provinceId);
        builder.param("initialSelectTab", initialSelectTab);
        return Router.getInstance().open(context, builder.build());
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
        if (!CharSequenceUtils.isEmpty(query)) {
            url = url + "&" + query;
        }
        if (forResult) {
            Router.getInstance().open(activity, url, REQUEST_COMMENT);
        } else {
            Router.getInstance().open(activity, url);
        }
    }

    /**
     * Where a live page goes when its class ends: the redirect address the route gave, else the
     * comment page of the episode.
     */
    public static void routeAfterClassEnd(Activity activity, Episode episode, String from, String redirectUrl) {
        if (!CharSequenceUtils.isEmpty(redirectUrl)) {
            Router.getInstance().open(activity, redirectUrl);
        } else {
            openCommentPage(activity, episode, from, null, 0f, false);
        }
    }
}
