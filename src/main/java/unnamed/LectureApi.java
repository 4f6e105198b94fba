/*
 * Declares the HTTP endpoints for timetable, public classes, course configuration and visibility,
 * lecture content and its part_refund variants, search, favorites, marks, comments, sale, groupon
 * and exercises as a Retrofit interface. getInstance is the entry point and returns an
 * implementation bound to the API host. Each method maps to exactly one request: arguments fill
 * {placeholder} path segments and query parameters. Every method except the two timetable calls
 * returns an Observable of BaseRsp wrapping the payload. Paged lists take start and len, and the
 * interface itself keeps no state and enforces no call order.
 */
package unnamed;

import io.reactivex.Observable;

import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.Url;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.business.ke.data.PublicClassEpisode;
import com.vallenix.android.business.pay.data.LectureRecCoupons;
import com.vallenix.android.ke.calendar.entity.TimetableMergeData;
import com.vallenix.android.ke.comment.episode.edit.EpisodeCommentTags;
import com.vallenix.android.ke.data.AgreementInfo;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.ke.data.EpisodeCommentRequest;
import com.vallenix.android.ke.data.EpisodeNodes;
import com.vallenix.android.ke.data.Groupon;
import com.vallenix.android.ke.data.HotWord;
import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.ke.data.LectureMyEntrance;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.data.SearchHintWord;
import com.vallenix.android.ke.data.SelectableEpisode;
import com.vallenix.android.ke.data.UserAgreementInfo;
import com.vallenix.android.ke.data.UserVisibleInfo;
import com.vallenix.android.ke.my.detail.exercise.ExerciseSummary;
import com.vallenix.android.ke.my.detail.exercise.LectureExercise;
import com.vallenix.android.ke.my.detail.filter.TagGroup;
import com.vallenix.android.ke.my.detail.mark.LectureMark;
import com.vallenix.android.ke.publicclass.data.PublicClassNumbers;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.spec.SpecRequest;
import com.vallenix.android.ke.sale.search.filter.FilterData;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.HashMap;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LectureApi {

    /** The service on the app's API host. */
    static LectureApi getInstance() {
        // Delegates to RetrofitManager's default instance, with LogConstants.API_HOST as the host.
        // The returned object only describes requests, and nothing is sent until an Observable
        // from one of its methods is subscribed. Each subscription to the same Observable issues
        // its own request, so sharing one Observable among several subscribers repeats the call.
        // The interface declares no schedulers, so threading is left to whoever subscribes.
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, LectureApi.class);
    }

    /**
     * Unlike every other method, this call and the detail call below return their data types
     * directly rather than inside BaseRsp, so callers read fields straight off the result. The
     * range travels as two query parameters: startTimestamp 1000 and endTimestamp 2000 produce
     * /android/v3/timetable/item/list?start_time=1000&end_time=2000. The path has no {kePrefix}
     * segment, so the same URL is used whatever course prefix is active elsewhere.
     */
    @GET("/android/v3/timetable/item/list")
    Observable<TimetableMergeData.ListData> getTimetableItems(@Query("start_time") long startTimestamp,
                                                              @Query("end_time") long endTimestamp);

    // 获取课程表详情
    @GET("/android/v3/timetable/item/detail")
    Observable<TimetableMergeData.DetailData> getTimetableItemDetail(@Query("day") long dateTimestamp);


    // 获取课程公共信息
    @GET("/android/{kePrefix}/v3/content/config")
    Observable<BaseRsp<FilterData>> getContentConfig(@Path("kePrefix") String kePrefix);

    // 获取公开课首页信息
    @GET("/android/v3/public_episode/home")
    Observable<BaseRsp<PublicClassNumbers>> getPublicClassHome();

    // 获取公开课列表
    @GET("/android/v3/public_episode/list")
    Observable<BaseRsp<List<PublicClassEpisode>>> getPublicClassEpisodes(@Query("type") int type,
                                                                         @Query("start") int start,
                                                                         @Query("len") int len);

    // 公开课预约
    @POST("/android/v3/public_episode/reserve")
    Observable<BaseRsp<Boolean>> reservePublicEpisode(@Query("biz_type") int bizType, @Query("biz_id") long bizId, @Query("episode_id") long episodeId);


    // 获取课程配置
    @GET("/android/v3/courses/config")
    Observable<BaseRsp<HashMap<Integer, LectureCourse>>> getCourseConfig();

    // 设置用户的自定义课程
    @POST("/android/v3/users/set/usercourse")
    Observable<BaseRsp<Boolean>> setUserCourses(@Query("customized_courseIds") String customizedCourseIds);

    // 获取我的课程入口信息
    @GET("/android/{kePrefix}/v3/my/lectures/entrance")
    Observable<BaseRsp<LectureMyEntrance>> getLectureMyEntrance(@Path("kePrefix") String kePrefix);

    // 获取课程列表
    @GET("/android/v3/courses")
    Observable<BaseRsp<List<LectureCourse>>> getLectureCourses();

    // 获取课程分享信息
    @GET("/android/{kePrefix}/v3/lectures/{lectureId}/shareinfo")
    Observable<BaseRsp<ShareInfo>> getLectureShareInfo(@Path("kePrefix") String kePrefix,
                                                       @Path("lectureId") long lectureId);

    // 获取当前用户的可见信息
    @GET("/android/v3/users/get_visible_info")
    Observable<BaseRsp<UserVisibleInfo>> getUserVisibleInfo();

    // 获取可见课程列表
    @GET("/android/{kePrefix}/v3/my/lectures/visible")
    Observable<BaseRsp<List<Lecture>>> getVisibleLectures(@Path("kePrefix") String kePrefix,
                                                          @Query("start") int start,
                                                          @Query("len") int len);

    // 获取隐藏课程列表
    @GET("/android/{kePrefix}/v3/my/lectures/hidden")
    Observable<BaseRsp<List<Lecture>>> getHiddenLectures(@Path("kePrefix") String kePrefix,
                                                         @Query("start") int start,
                                                         @Query("len") int len);

    // 获取省份信息列表
    @GET("/android/{kePrefix}/v3/provinces")
    Observable<BaseRsp<List<Location>>> getProvinces(@Path("kePrefix") String kePrefix);

    // 选择省份
    @POST("/android/v3/my/provinces/select_province")
    Observable<BaseRsp<Boolean>> selectProvince(@Query("province_id") int provinceId);

    // 隐藏某门课程
    @POST("/android/{kePrefix}/v3/my/lectures/{lectureId}/hide")
    Observable<BaseRsp<Boolean>> hideLecture(@Path("kePrefix") String kePrefix,
                                             @Path("lectureId") long lectureId);

    // 取消隐藏某门课程
    @POST("/android/{kePrefix}/v3/my/lectures/{lectureId}/unhide")
    Observable<BaseRsp<Boolean>> unhideLecture(@Path("kePrefix") String kePrefix,
                                               @Path("lectureId") long lectureId);

    // 置顶某门课程
    @POST("/android/{kePrefix}/v3/my/lectures/{lectureId}/pin")
    Observable<BaseRsp<Boolean>> pinLecture(@Path("kePrefix") String kePrefix,
                                            @Path("lectureId") long lectureId);

    // 取消置顶某门课程
    @POST("/android/{kePrefix}/v3/my/lectures/{lectureId}/unpin")
    Observable<BaseRsp<Boolean>> unpinLecture(@Path("kePrefix") String kePrefix,
                                              @Path("lectureId") long lectureId);

    // 获取讲座全局信息
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/summary")
    Observable<BaseRsp<LectureSummary>> getLectureSummary(@Path("keCourse") String keCourse,
                                                          @Path("lectureId") long lectureId);

    // 获取用户信息表单是否已填写
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/user_form/is_filled")
    Observable<BaseRsp<Boolean>> isUserFormFilled(@Path("keCourse") String keCourse,
                                                  @Path("lectureId") long lectureId,
                                                  @Query("type") int type);

    // 全局搜索
    @GET("/android/v3/search/contents")
    Observable<BaseRsp<List<Goods>>> searchContents(@Query("ke_prefix") String kePrefix,
                                                    @Query("keyword") String keyword,
                                                    @Query("province_id") long provinceId,
                                                    @Query("lecture_types") String lectureTypes,
                                                    @Query("price_types") String priceTypes,
                                                    @Query("target_exam_types") String targetExamTypes,
                                                    @Query("teach_channels") String teachChannels,
                                                    @Query("start") int start,
                                                    @Query("len") int len);

    // 搜索用户自己的讲座
    @GET("/android/v3/search/user_lectures")
    Observable<BaseRsp<List<Lecture>>> searchUserLectures(@Query("keyword") String keyword,
                                                          @Query("start") int start,
                                                          @Query("len") int len);

    // 获取推荐优惠券
    @GET("/android/v3/coupon/lecture_rec_coupons")
    Observable<BaseRsp<LectureRecCoupons>> getLectureRecCoupons(@Query("content_type") int contentType,
                                                                @Query("content_id") long contentId,
                                                                @Query("fb_source") String fbSource);

    // 获取讲座的协议信息
    @GET("/android/{kePrefix}/v3/my/agreement_info")
    Observable<BaseRsp<AgreementInfo>> getAgreementInfo(@Path("kePrefix") String kePrefix,
                                                        @Query("lecture_id") long lectureId);

    // 获取用户协议签署信息
    @GET("/android/{kePrefix}/v3/agreements/user_agreement_sign_info")
    Observable<BaseRsp<UserAgreementInfo>> getUserAgreementSignInfo(@Path("kePrefix") String kePrefix,
                                                                    @Query("agreement_id") long agreementIds,
                                                                    @Query("user_agreement_id") long userAgreementId);

    @GET("/android/{keCourse}/v3/lectures/episode_sets/{episodeSetId}/tags")
    Observable<BaseRsp<List<TagGroup>>> getEpisodeSetTags(@Path("keCourse") String keCourse,
                                                          @Path("episodeSetId") long episodeSetId,
                                                          @Query("tag_ids") String tagIds);

    // 获取讲座的讲义列表
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets")
    Observable<BaseRsp<List<EpisodeSet>>> getEpisodeSets(@Path("kePrefix") String kePrefix,
                                                         @Path("lectureId") long lectureId);

    /**
     * All three values go into the path, in the order prefix, lecture, then root episode set. For
     * kePrefix "abc", lectureId 5 and rootEpisodeSetId 9, the path is
     * /android/abc/v3/my/lectures/5/episode_sets/9/latest_playable_episode. The body carries a
     * single Long rather than an Episode object, so only that number comes back from this call.
     * This differs from the last-watch call below, which returns a whole Episode.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets/{rootEpisodeSetId}/latest_playable_episode")
    Observable<BaseRsp<Long>> getLatestPlayableEpisode(@Path("kePrefix") String kePrefix,
                                                       @Path("lectureId") long lectureId,
                                                       @Path("rootEpisodeSetId") long rootEpisodeSetId);

    // 获取某个讲座的视频/音频列表
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episodes")
    Observable<BaseRsp<List<Episode>>> getLectureEpisodes(@Path("kePrefix") String kePrefix,
                                                          @Path("lectureId") long lectureId,
                                                          @Query("live_cat") int liveCategory,
                                                          @Query("start") int start,
                                                          @Query("len") int len);

    /**
     * Returns a full Episode. The third path segment is named lectureSetId but sits in the
     * episode_sets position, so whatever value is passed lands there. The episode-node queries
     * below accept a null episode_set_id, tags, start and len. Retrofit leaves a null query
     * parameter out of the URL, so getEpisodeNodes with all three nulls requests just
     * /android/{keCourse}/v3/lectures/{lectureId}/episode_nodes.
     */
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/episode_sets/{lectureSetId}/last_watch_episode")
    Observable<BaseRsp<Episode>> getLastWatchEpisode(@Path("keCourse") String keCourse,
                                                     @Path("lectureId") long lectureId,
                                                     @Path("lectureSetId") long lectureSetId);

    // 获取讲座的视频/音频列表（v2）
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episodes_v2")
    Observable<BaseRsp<List<Episode>>> getLectureEpisodesV2(@Path("kePrefix") String kePrefix,
                                                            @Path("lectureId") long lectureId,
                                                            @Query("live_cat") int liveCategory,
                                                            @Query("start") int start,
                                                            @Query("len") int len);

    // 获取某个讲义下的视频/音频列表
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets/{episodeSetId}/episodes")
    Observable<BaseRsp<List<Episode>>> getEpisodeSetEpisodes(@Path("kePrefix") String kePrefix,
                                                             @Path("lectureId") long lectureId,
                                                             @Path("episodeSetId") long episodeSetId,
                                                             @Query("live_cat") int liveCategory,
                                                             @Query("start") int start,
                                                             @Query("len") int len);

    // 获取讲座的目录节点
    @GET("/android/{keCourse}/v3/lectures/{lectureId}/episode_nodes")
    Observable<BaseRsp<List<EpisodeNode>>> getEpisodeNodes(@Path("keCourse") String keCourse,
                                                           @Path("lectureId") long lectureId,
                                                           @Query("episode_set_id") @Nullable Long episodeSetId,
                                                           @Query("start") @Nullable Integer start,
                                                           @Query("len") @Nullable Integer len);


    // 获取有标签属性的讲座讲义下目录及下属视频
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/episode_sets/{rootEpisodeSetId}/episode_nodes")
    Observable<BaseRsp<EpisodeNodes>> getRootEpisodeNodes(@Path("keCourse") String keCourse,
                                                          @Path("lectureId") long lectureId,
                                                          @Path("rootEpisodeSetId") long rootEpisodeSetId,
                                                          @Query("episode_set_id") @Nullable Long episodeSetId,
                                                          @Query("tags") @Nullable String tags,
                                                          @Query("start") @Nullable Integer start,
                                                          @Query("len") @Nullable Integer len);

    /**
     * Starts the part_refund family. The calls through getPartRefundEpisodes repeat the
     * /my/lectures list, summary, episode-set, episode-node and episode requests, with part_refund
     * inserted after /my/. They return the same data types as those counterparts, so the same
     * result handling fits both. Paging goes through plain query values, e.g. start 20 and len 10
     * produce ?start=20&len=10. Marks work differently: they flag part-refund lectures through the
     * is_part_refund query of getLectureMarks rather than a separate path.
     */
    @GET("/android/{kePrefix}/v3/my/part_refund/lectures")
    Observable<BaseRsp<List<Lecture>>> getPartRefundLectures(@Path("kePrefix") String kePrefix,
                                                             @Query("start") int start,
                                                             @Query("len") int len);

    /**
     * Has the same result type and the same {keCourse}/{lectureId} placeholders as
     * getLectureSummary; only the part_refund segment differs. For keCourse "abc" and lectureId 5,
     * the path is /android/abc/v3/my/part_refund/lectures/5/summary. Both values are required path
     * segments, and a lectureId of 0 is sent as the segment 0 rather than being omitted.
     */
    @GET("/android/{keCourse}/v3/my/part_refund/lectures/{lectureId}/summary")
    Observable<BaseRsp<LectureSummary>> getPartRefundLectureSummary(@Path("keCourse") String keCourse,
                                                                    @Path("lectureId") long lectureId);

    @GET("/android/{kePrefix}/v3/my/part_refund/lectures/{lectureId}/episode_sets")
    Observable<BaseRsp<List<EpisodeSet>>> getPartRefundEpisodeSets(@Path("kePrefix") String kePrefix,
                                                                   @Path("lectureId") long lectureId);

    // 获取部分退款课程下有标签属性的讲座讲义下目录及下属视频
    @GET("/android/{keCourse}/v3/my/part_refund/lectures/{lectureId}/episode_sets/{episodeSetId}/episode_nodes")
    Observable<BaseRsp<EpisodeNodes>> getPartRefundEpisodeNodes(@Path("keCourse") String keCourse,
                                                                @Path("lectureId") long lectureId,
                                                                @Path("episodeSetId") long rootEpisodeSetId,
                                                                @Query("tags") @Nullable String tags,
                                                                @Query("start") @Nullable Integer start,
                                                                @Query("len") @Nullable Integer len);

    @GET("/android/{kePrefix}/v3/my/part_refund/lectures/{lectureId}/episode_sets/{episodeSetId}/episodes")
    Observable<BaseRsp<List<Episode>>> getPartRefundEpisodes(@Path("kePrefix") String kePrefix,
                                                             @Path("lectureId") long lectureId,
                                                             @Path("episodeSetId") long episodeSetId,
                                                             @Query("live_cat") int liveCategory,
                                                             @Query("start") int start,
                                                             @Query("len") int len);

    // 获取讲座讲义下目录路径树
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/episode_sets/{episodeSetId}/episode_node_path_tree")
    Observable<BaseRsp<NodeWrapper<EpisodeNode>>> getEpisodeNodePathTree(@Path("keCourse") String keCourse,
                                                                         @Path("lectureId") long lectureId,
                                                                         @Path("episodeSetId") long rootEpisodeSetId,
                                                                         @Query("episode_id") long episodeId);

    // 获取课程集下的商品列表
    @GET("/android/{kePrefix}/v3/lecturesets/{lectureSetId}/contents")
    Observable<BaseRsp<List<Goods>>> getLectureSetContents(@Path("kePrefix") String kePrefix,
                                                           @Path("lectureSetId") long lectureSetId,
                                                           @Query("start") int start,
                                                           @Query("len") int len);

    // 获取课程集的附加内容(banner位)
    @GET("/android/{kePrefix}/v3/lecturesets/{lectureSetId}/brief")
    Observable<BaseRsp<CourseNav.Banner>> getLectureSetBrief(@Path("kePrefix") String kePrefix,
                                                             @Path("lectureSetId") long lectureSetId,
                                                             @Query("width") int width,
                                                             @Query("height") int height);

    // 获取我收藏的直播(回放）列表
    @GET("/android/{kePrefix}/v3/favorites/episodes")
    Observable<BaseRsp<List<SelectableEpisode>>> getFavoriteEpisodes(@Path("kePrefix") String kePrefix,
                                                                     @Query("start") int start,
                                                                     @Query("len") int len);

    // 删除收藏的直播
    @POST("/android/{kePrefix}/v3/favorites/episodes/batch_delete")
    Observable<BaseRsp<Boolean>> deleteFavoriteEpisodes(@Path("kePrefix") String kePrefix,
                                                        @Query("episode_ids") String episodeIds);

    // 删除全部收藏直播
    @POST("/android/{kePrefix}/v3/favorites/episodes/batch_delete")
    Observable<BaseRsp<Boolean>> deleteAllFavoriteEpisodes(@Path("kePrefix") String kePrefix,
                                                           @Query("delete_all") int deleteAll);

    // 获取标记列表
    @GET("/android/{kePrefix}/v3/my/episodes/marks/by_lecture")
    Observable<BaseRsp<List<LectureMark>>> getLectureMarks(@Path("kePrefix") String kePrefix,
                                                           @Query("lecture_id") long lectureId,
                                                           @Query("start") int start,
                                                           @Query("len") int len,
                                                           @Query("is_part_refund") boolean isPartRefund);

    // 获取所有课程评论列表
    @GET("/android/{kePrefix}/v3/lectures/{lectureId}/episode_comments")
    Observable<BaseRsp<List<LectureComment>>> getLectureComments(@Path("kePrefix") String kePrefix,
                                                                 @Path("lectureId") long lectureId,
                                                                 @Query("start") int start,
                                                                 @Query("len") int len);

    // 获取所有课程热门评论列表
    @GET("/android/{kePrefix}/v3/lectures/{lectureId}/episode_comments/hot")
    Observable<BaseRsp<List<LectureComment>>> getHotLectureComments(@Path("kePrefix") String kePrefix,
                                                                    @Path("lectureId") long lectureId);

    // 获取评论模板
    @GET("/android/{kePrefix}/v3/comments/episodes/template")
    Observable<BaseRsp<EpisodeCommentTags>> getEpisodeCommentTemplate(@Path("kePrefix") String kePrefix,
                                                                      @Query("episode_id") long episodeId);

    // 获取音视频评论列表
    @GET("/android/{kePrefix}/v3/comments/episodes/{episodeId}")
    Observable<BaseRsp<List<EpisodeComment>>> getEpisodeComments(@Path("kePrefix") String kePrefix,
                                                                 @Path("episodeId") long episodeId,
                                                                 @Query("start") int start,
                                                                 @Query("len") int len);

    // 获取用户对应音视频评论
    @GET("/android/{kePrefix}/v3/comments/episodes/{episodeId}/my")
    Observable<BaseRsp<EpisodeComment>> getMyEpisodeComment(@Path("kePrefix") String kePrefix,
                                                            @Path("episodeId") long episodeId);

    // 发送评论
    @POST("/android/{kePrefix}/v3/comments/episodes/{episodeId}")
    Observable<BaseRsp<Object>> submitEpisodeComment(@Path("kePrefix") String kePrefix,
                                                     @Path("episodeId") long episodeId,
                                                     @Query("biz_type") int bizType,
                                                     @Query("biz_id") long bizId,
                                                     @Body EpisodeCommentRequest commentRequest);

    // 点赞评论
    @POST("/android/v3/comments/{id}/like")
    Observable<BaseRsp<Boolean>> likeComment(@Path("id") int commentId);

    // 取消评论点赞
    @POST("/android/v3/comments/{id}/like/cancel")
    Observable<BaseRsp<Boolean>> cancelCommentLike(@Path("id") int commentId);

    @GET
    Observable<BaseRsp<Object>> getByUrl(@Url String url);

    // 获取推荐搜索词
    @GET("/android/v3/search/search_words")
    Observable<BaseRsp<List<SearchHintWord>>> getSearchHintWords(@Query("type") int type);

    // 获取全局热搜词
    @GET("/android/v3/search/hot_words")
    Observable<BaseRsp<List<HotWord>>> getHotWords();

    // 获取课程售卖详情
    @GET("/android/{kePrefix}/v3/lecturespus/{id}/detail")
    Observable<BaseRsp<LectureSPUDetail>> getLectureSpuDetail(@Path("kePrefix") String kePrefix,
                                                              @Path("id") long lectureSpuId);

    // 获取课程售卖信息
    @GET("/android/{kePrefix}/v3/lectures/{lectureId}/detail_for_sale")
    Observable<BaseRsp<LectureSPUDetail.LectureForSale>> getLectureForSale(@Path("kePrefix") String kePrefix,
                                                                           @Path("lectureId") long lectureId);

    // 选择规格
    @POST("/android/{kePrefix}/v3/lecturespus/{id}/choose")
    Observable<BaseRsp<LectureSPUDetail>> chooseLectureSpu(@Path("kePrefix") String kePrefix,
                                                           @Path("id") long lectureSpuId,
                                                           @Body SpecRequest specRequest);

    // 发起拼团
    @POST("/android/{kePrefix}/v3/groupons/sponsor")
    Observable<BaseRsp<Groupon>> sponsorGroupon(@Path("kePrefix") String kePrefix,
                                                @Query("content_type") int contentType,
                                                @Query("content_id") long contentId,
                                                @Query("groupon_rule_id") long grouponRuleId);

    // 获取课程练习概况
    @GET("/android/{kePrefix}/v3/lecture_exercise")
    Observable<BaseRsp<ExerciseSummary>> getExerciseSummary(@Path("kePrefix") String kePrefix,
                                                            @Query("lecture_id") long lectureId);

    // 获取未完成的课程练习
    @GET("/android/{kePrefix}/v3/lecture_exercise/unfinished_exercise")
    Observable<BaseRsp<List<LectureExercise>>> getUnfinishedExercises(@Path("kePrefix") String kePrefix,
                                                                      @Query("lecture_id") long lectureId,
                                                                      @Query("start") int start,
                                                                      @Query("len") int len);

    // 获取已完成的课程练习
    @GET("/android/{kePrefix}/v3/lecture_exercise/finished_exercise")
    Observable<BaseRsp<List<LectureExercise>>> getFinishedExercises(@Path("kePrefix") String kePrefix,
                                                                    @Query("lecture_id") long lectureId,
                                                                    @Query("start") int start,
                                                                    @Query("len") int len);

    // 创建课程练习
    @POST("/android/{kePrefix}/v3/lecture_exercise/create_exercise")
    Observable<BaseRsp<LectureExercise.TikuExercise>> createLectureExercise(@Path("kePrefix") String kePrefix,
                                                                            @Query("lecture_exercise_task_id") long lectureExerciseTaskId);
}
