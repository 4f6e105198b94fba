/*
 * Reads and writes per-lecture timestamps through RemoteConfig under the "ke" group, using keys
 * made of a fixed prefix and the ids, joined by underscores. getFirstOpenTime defaults to 0, and
 * both click getters fall back to the first open time until a click is stored.
 */
package unnamed;

/**
 * 讲座相关时间戳的本地存储。
 */
public class LectureLocalStore {

    public static long getFirstOpenTime(long lectureId) {
        return RemoteConfig.get("ke", String.format("%s_%s", "my_lecture_detail_first_time_open", lectureId), 0L).longValue();
    }

    public static long getLastClickExtraLecture(long lectureId) {
        return RemoteConfig.get("ke", String.format("%s_%s", "my_lecture_detail_last_click_extra_lecture", lectureId), Long.valueOf(getFirstOpenTime(lectureId))).longValue();
    }

    public static long getExtraEpisodeSetLastClick(long lectureId, long extraEpisodeSetId) {
        return RemoteConfig.get("ke", String.format("%s_%s_%s", "extra_episode_set_last_click", lectureId, extraEpisodeSetId), Long.valueOf(getFirstOpenTime(lectureId))).longValue();
    }

    public static void setFirstOpenTime(long id, long time) {
        RemoteConfig.put("ke", String.format("%s_%s", "my_lecture_detail_first_time_open", id), time);
    }

    public static void setLastClickExtraLecture(long lectureId, long time) {
        RemoteConfig.put("ke", String.format("%s_%s", "my_lecture_detail_last_click_extra_lecture", lectureId), time);
    }

    public static void setExtraEpisodeSetLastClick(long lectureId, long extraEpisodeSetId, long time) {
        // For lecture 7 and set 3 the key is extra_episode_set_last_click_7_3.
        RemoteConfig.put("ke", String.format("%s_%s_%s", "extra_episode_set_last_click", lectureId, extraEpisodeSetId), time);
    }

}
