package unnamed;

import android.content.Context;
import android.content.Intent;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;

/**
 * The events of a lecture's sale page: the page seen, for one lecture or a lecture with specs,
 * and the clicks on it. The page that opened it comes from the intent's "from".
 */
public final class LectureStatistics {

    public static void trackClick(Context context, String element) {
        KeTrack.send("ke_lecture_sale_click", "page", context.getClass().getSimpleName(), "element", element);
    }

    public static void trackLectureView(String kePrefix, Lecture lecture, Intent intent, String type, String source) {
        KeTrack.send("ke_lecture_sale_view", "ke_prefix", kePrefix, "lecture_id", lecture.getId(),
                "lecture_title", lecture.getTitle(), "type", type, "source", source,
                "from", intent != null ? intent.getStringExtra("from") : null);
    }

    public static void trackSpuView(String kePrefix, LectureSPUDetail detail, Intent intent, String source) {
        KeTrack.send("ke_lecture_sale_view", "ke_prefix", kePrefix, "spu_id", detail.getId(),
                "type", "规格化课程", "source", source,
                "from", intent != null ? intent.getStringExtra("from") : null);
    }

    private LectureStatistics() {
    }
}
