/*
 * Retrofit declaration of episode, course, watch-history, mark, exercise, note and lottery
 * endpoints, each returning an RxJava Observable of a BaseRsp wrapper. Most paths begin with a
 * kePrefix segment supplied by the caller. The course, watch-history, timetable and lottery paths
 * are fixed. getPage takes start as a boxed Integer, and Retrofit leaves a null query value out of
 * the URL.
 */
package unnamed;

import com.vallenix.android.module.video.play.common.lottery.LotteryRsp;
import com.vallenix.android.module.video.play.common.lottery.result.AwardUser;

import retrofit2.http.Field;

import retrofit2.http.FormUrlEncoded;

import io.reactivex.Observable;

import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Query;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.module.video.play.common.ketangexercise.data.KeTangExercise;
import com.vallenix.android.module.video.play.common.mark.data.Note;
import com.vallenix.android.business.ke.data.UserTodayEpisode;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import java.util.Map;
import retrofit2.http.GET;

public interface EpisodeApi {

  /** The service on the app's API host, under its /android/ paths. */
  static EpisodeApi getInstance() {
    // Relative paths below resolve against this base. The leading slash in getMyCourses resolves
    // from the host root instead, and it spells out /android/ itself, so it reaches the same
    // place.
    return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/android/", EpisodeApi.class);
  }
  /**
   * Query keys go out exactly as written, so this one sends bizType in camel case while the others
   * send biz_type.
   */
  @GET("{kePrefix}/v3/episodes/{episodeId}")
  Observable<BaseRsp<Episode>> getEpisode(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId, @Query("bizType") int bizType, @Query("biz_id") long bizId);

  /**
   * Same path as getMediaMeta, with an extra content_id query.
   */
  @Deprecated
  @GET("{kePrefix}/v3/episodes/{episodeId}/mediafile/meta")
  Observable<BaseRsp<List<MediaMeta>>> getEpisodeMediaMeta(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId, @Query("content_id") long contentId, @Query("biz_type") int bizType, @Query("biz_id") long bizId);

  /**
   * The response data maps integer keys to LectureCourse objects.
   */
  @GET("v3/courses/config")
  Observable<BaseRsp<Map<Integer, LectureCourse>>> getLectureConfig();

  /**
   * Paged by a start offset and a len count.
   */
  @GET("v3/watch/history")
  Observable<BaseRsp<List<ContentEpisode>>> getWatchHistory(@Query("start") int start, @Query("len") int len);

  /**
   * Takes no parameters, so the server picks the user and the day.
   */
  @GET("v3/timetable/today_with_public_episodes")
  Observable<BaseRsp<UserTodayEpisode>> getTodayTimetable();

  /**
   * The Mark goes as the request body through the Retrofit converter. The response data is a Long.
   */
  @POST("{kePrefix}/v3/my/episodes/mark/add")
  Observable<BaseRsp<Long>> addMark(@Path("kePrefix") String prefix, @Body Mark mark);

  /**
   * tiku_ids carries a JSON string built by the caller. The result nests maps: Long keys, then
   * Integer keys, then Episode values.
   */
  @GET("{kePrefix}/v3/episodes/tiku_episodes_with_multi_type")
  Observable<BaseRsp<Map<Long, Map<Integer, Episode>>>> getTikuEpisodes(@Path("kePrefix") String kePrefix, @Query("tiku_prefix") String tiKuPrefix, @Query("tiku_ids") String tiKuIdsJsonString, @Query("tiku_type") int tiKuType);

  /**
   * Deletion is a POST, but the id travels in the query string.
   */
  @POST("{kePrefix}/v3/my/episodes/mark/delete")
  Observable<BaseRsp<Boolean>> deleteMark(@Path("kePrefix") String kePrefix, @Query("id") long id);

  /**
   * The biz query names are snake case here, unlike the camel bizType that getEpisode sends.
   */
  @GET("{kePrefix}/v3/episodes/{episodeId}/mediafile/meta")
  Observable<BaseRsp<List<MediaMeta>>> getMediaMeta(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId, @Query("biz_type") int bizType, @Query("biz_id") long bizId);

  @FormUrlEncoded
  @POST("{kePrefix}/v3/watch/episodes/{episodeId}")
  Observable<BaseRsp<Boolean>> updateWatchProgress(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId, @Query("biz_id") long bizId, @Query("biz_type") int bizType, @Field("is_live") boolean isLive, @Field("is_finished") boolean isFinished, @Field("total_length") long totalLength, @Field("watched_length") long watchedLength, @Field("valid_duration") long secondsReal, @Field("duration") long secondsCurr);

  /**
   * questionIdsJsonString is passed through unchanged as a query value.
   */
  @GET("{kePrefix}/v3/episodes/question_episodes_with_multi_type")
  Observable<BaseRsp<Map<Long, Map<Integer, Episode>>>> getQuestionEpisodes(@Path("kePrefix") String kePrefix, @Query("tiku_prefix") String tiKuPrefix, @Query("question_ids") String questionIdsJsonString);

  /**
   * The new mark text is a query parameter, so it is URL-encoded in the URL rather than sent as a
   * body.
   */
  @POST("{kePrefix}/v3/my/episodes/mark/update")
  Observable<BaseRsp<Boolean>> updateMark(@Path("kePrefix") String kePrefix, @Query("id") long id, @Query("mark") String mark);

  /**
   * Takes no prefix, unlike the other per-user episode calls.
   */
  @GET("/android/v3/courses/my")
  Observable<BaseRsp<List<LectureCourse>>> getMyCourses();

  /**
   * Lists the marks on one episode, given as a query parameter rather than in the path.
   */
  @GET("{kePrefix}/v3/my/episodes/marks")
  Observable<BaseRsp<List<Mark>>> getMarks(@Path("kePrefix") String kePrefix, @Query("episode_id") long episodeId);

  /** The episode tree (sets and episodes) that the episode sits in, for its play page's episode list. */
  @GET("{kePrefix}/v3/episodes/{episodeId}/episode_node_tree")
  Observable<BaseRsp<NodeWrapper<EpisodeNode>>> getEpisodeNodes(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId, @Query("biz_id") long bizId, @Query("biz_type") int bizType);

  /** The user's own comment on the episode; null data when there is none yet. */
  @GET("{kePrefix}/v3/episodes/{episodeId}/my_comment")
  Observable<BaseRsp<Object>> getEpisodeComment(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId);

  /**
   * Returns the list of exercises attached to the episode.
   */
  @GET("{kePrefix}/v3/episodes/{episodeId}/ketang_exercises")
  Observable<BaseRsp<List<KeTangExercise>>> listExercises(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId);

  /**
   * Returns a single Note for the episode.
   */
  @GET("{kePrefix}/v3/episodes/{episodeId}/note")
  Observable<BaseRsp<Note>> getNote(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId);

  /** Joins the room's lottery. */
  @POST("v3/episodes/{episodeId}/lottery/join")
  Observable<BaseRsp<LotteryRsp>> joinLottery(@Path("episodeId") long episodeId, @Query("biz_id") long bizId, @Query("biz_type") int bizType, @Query("activity_item_id") long activityItemId);

  /** Where a won prize goes. */
  @POST("v3/lotteries/{lotteryId}/address")
  Observable<BaseRsp<Boolean>> submitAddress(@Path("lotteryId") long lotteryId, @Query("address_id") long addressId);

  /** The user's own result of the lottery. */
  @GET("v3/episodes/{episodeId}/lottery/my_result")
  Observable<BaseRsp<LotteryRsp>> getFirstPage(@Path("episodeId") long episodeId, @Query("biz_id") long bizId, @Query("biz_type") int bizType, @Query("activity_item_id") long lotteryId);

  /** The winners of the lottery, a page from start. */
  @GET("v3/episodes/{episodeId}/lotteries/{lotteryId}/winners")
  Observable<BaseRsp<List<AwardUser>>> getPage(@Path("episodeId") long episodeId, @Path("lotteryId") long lotteryId, @Query("biz_id") long bizId, @Query("biz_type") int bizType, @Query("start") Integer start, @Query("len") int len);
}
