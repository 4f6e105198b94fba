/*
 * Retrofit service definitions for the position and announcement screens. They cover position
 * lists, details, matching, saved and uninterested positions, the assistant search, the enrollment
 * calendar, resume data, tags, tabs, batch follow and notification counts. get() resolves each
 * relative path against the host plus /moment/, so position/list becomes
 * host/moment/position/list. Every call returns a cold RxJava Observable of a BaseRsp wrapper, and
 * no request is sent until it is subscribed.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.home.collects.data.BatchFollowReqData;
import com.vallenix.android.moment.home.feed.data.RecommendWrapper;
import com.vallenix.android.moment.home.zhaokao.data.ArticleNumInfo;
import com.vallenix.android.moment.home.zhaokao.data.AssistMajor;
import com.vallenix.android.moment.home.zhaokao.data.AssistSearchCondition;
import com.vallenix.android.moment.home.zhaokao.data.CompareInfo;
import com.vallenix.android.moment.home.zhaokao.data.DeleteMyPositionRequest;
import com.vallenix.android.moment.home.zhaokao.data.DeleteUnInterestPositionRequest;
import com.vallenix.android.moment.home.zhaokao.data.EnrollCalendar;
import com.vallenix.android.moment.home.zhaokao.data.ExamTypeTab;
import com.vallenix.android.moment.home.zhaokao.data.MatchFeedbackRequest;
import com.vallenix.android.moment.home.zhaokao.data.Position;
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExam;
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExamType;
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistRequest;
import com.vallenix.android.moment.home.zhaokao.data.PositionDetail;
import com.vallenix.android.moment.home.zhaokao.data.PositionMatchRet;
import com.vallenix.android.moment.home.zhaokao.data.PositionRequest;
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo;
import com.vallenix.android.moment.home.zhaokao.data.ResumeRequest;
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoBannerTab;
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoHotExam;
import com.vallenix.android.moment.home.zhaokao.filter.FilterRequest;
import com.vallenix.android.moment.home.zhaokao.position.my.PositionItem;
import com.vallenix.android.moment.notifications.data.NotificationCount;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paging differs by endpoint: saved and uninterested lists use lastId with num, position search
 * uses offset with limit, and calendar dates use offset with num. Check which pair an endpoint
 * takes before reusing paging code.
 */
public interface PositionApi {

    /** The API on the app's host, built and cached by the default manager. */
    static PositionApi get() {
        // The trailing slash on /moment/ is what lets the relative paths below append to it
        // instead of replacing its last segment.
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/moment/", PositionApi.class);
    }


    /**
     * Filter conditions for the assistant search of one exam, selected by examId.
     */
    @GET("position/assistant/search/condition")
    Observable<BaseRsp<AssistSearchCondition>> getAssistSearchCondition(@Query("examId") long examId);

    /**
     * Takes no parameters and returns the exam types offered by the assistant.
     */
    @GET("position/assistant/exam/type")
    Observable<BaseRsp<PositionAssistExamType>> getAssistExamTypes();

    /**
     * Years for which the given exam type has assistant data, returned as plain integers.
     */
    @GET("position/assistant/exam/year")
    Observable<BaseRsp<List<Integer>>> getAssistExamYears(@Query("examType") int examType);

    /**
     * Assistant exams narrowed by exam type, year and province. Retrofit leaves a null province
     * out of the query string.
     */
    @GET("position/assistant/exam/list")
    Observable<BaseRsp<List<PositionAssistExam>>> getAssistExams(@Query("examType") int examType,
                                                                    @Query("year") int year,
                                                                    @Query("province") String province);

    /**
     * 岗位学校助手-岗位列表
     */
    @POST("position/assistant/list")
    Observable<BaseRsp<Position>> getAssistPositions(@Body PositionAssistRequest data);

    /**
     * 岗位学校助手-报名条件搜索
     */
    @GET("position/assistant/search/requirement")
    Observable<BaseRsp<List<String>>> searchRequirements(@Query("examId") long examId,
                                                            @Query("requirementId") int requirementId,
                                                            @Query("parentCode") String parentCode);

    /**
     * 岗位学校助手-专业搜索
     */
    @GET("position/assistant/search/major")
    Observable<BaseRsp<List<AssistMajor>>> searchAssistMajors(@Query("examId") long examId,
                                                                 @Query("degreeCode") String degreeCode,
                                                                 @Query("parentCode") String parentCode);

    /**
     * 岗位列表
     */
    @POST("position/list")
    Observable<BaseRsp<Position>> getPositions(@Body PositionRequest data);

    /**
     * 岗位详情
     */
    @GET("position/detail")
    Observable<BaseRsp<PositionDetail>> getPositionDetail(@Query("id") long positionId);

    /**
     * 岗位搜索
     */
    @GET("position/search")
    Observable<BaseRsp<Position>> searchPositions(@Query("query") String query,
                                                     @Query("articleId") long articleId,
                                                     @Query("offset") int offset,
                                                     @Query("limit") int limit);

    /**
     * 岗位资料统计
     */
    @GET("position/stat")
    Observable<BaseRsp<ArticleNumInfo>> getPositionStat();

    /**
     * 添加我的岗位
     */
    @GET("position/my/add")
    Observable<BaseRsp<Boolean>> addMyPosition(@Query("positionId") long positionId,
                                                  @Query("examType") int examType);

    /**
     * 我的岗位列表
     */
    @GET("position/my/list")
    Observable<BaseRsp<List<PositionItem>>> getMyPositions(@Query("examType") int examType,
                                                              @Query("lastId") long lastId,
                                                              @Query("num") int num);

    /**
     * 删除我的岗位
     */
    @POST("position/my/delete")
    Observable<BaseRsp<Boolean>> deleteMyPosition(@Body DeleteMyPositionRequest data);

    /**
     * 不感兴趣岗位列表
     */
    @GET("position/uninterest/list")
    Observable<BaseRsp<List<PositionItem>>> getUninterestList(@Query("lastId") long lastId,
                                                                 @Query("num") int num);

    /**
     * 添加不感兴趣岗位
     */
    @GET("position/uninterest/add")
    Observable<BaseRsp<Boolean>> addUninterestPosition(@Query("positionId") long positionId);

    /**
     * 删除不感兴趣岗位
     */
    @POST("position/uninterest/delete")
    Observable<BaseRsp<Boolean>> deleteUninterestPosition(@Body DeleteUnInterestPositionRequest data);

    /**
     * 比较岗位
     */
    @GET("position/compare")
    Observable<BaseRsp<CompareInfo>> comparePositions(@Query("positionIds") String positionIds);

    /**
     * 报考日历
     */
    @GET("announcement/calendar")
    Observable<BaseRsp<List<EnrollCalendar>>> getEnrollCalendar(@Query("timestamp") long inMillis,
                                                                   @Query("onlyFocusProvince") boolean onlyFocusProvince);

    /**
     * 关注学校
     */
    @GET("announcement/add/school")
    Observable<BaseRsp<Boolean>> addSchool(@Query("name") String name);

    /**
     * 关注标签
     */
    @GET("announcement/tag/follow/v2")
    Observable<BaseRsp<List<List<ArticleTag>>>> getFollowTags(@Query("type") int type);

    /**
     * 上传标签
     */
    @POST("announcement/tag/upload")
    Observable<BaseRsp<Boolean>> uploadTags(@Query("type") int type, @Body List<List<Long>> tagIds);

    /**
     * Notification feed filtered by the request body. It shares FilterRequest and RecommendWrapper
     * with the announcement list and the position feed, so the same filter object and result type
     * serve all three.
     */
    @POST("announcement/notification/list")
    Observable<BaseRsp<RecommendWrapper>> getNotifications(@Body FilterRequest data);

    /**
     * Articles for one calendar date, selected by timestamp and paged by offset and num.
     * onlyFocusProvince is sent as a query flag.
     */
    @GET("announcement/calendar/date/list")
    Observable<BaseRsp<List<Article>>> getCalendarDates(@Query("timestamp") long timeInMillis,
                                                           @Query("onlyFocusProvince") boolean onlyFocusProvince,
                                                           @Query("offset") int offset,
                                                           @Query("num") int num);

    /**
     * Announcement list filtered by the body, with pageId added as a query parameter; a null
     * pageId is left out of the URL.
     */
    @POST("announcement/list/v2")
    Observable<BaseRsp<RecommendWrapper>> getAnnouncementList(@Body FilterRequest data,
                                                                 @Query("pageId") String pageId);

    /**
     * 招聘公告统计
     */
    @GET("announcement/stat")
    Observable<BaseRsp<ArticleNumInfo>> getAnnouncementStat();

    /**
     * Filter tags under a parent tag id and of a given tag type. The resume major tag call takes
     * the same parameter pair.
     */
    @GET("announcement/tag/filter/list/v2")
    Observable<BaseRsp<List<ArticleTag>>> getFilterTags(@Query("parentId") long parentId,
                                                           @Query("tagType") int tagType);

    /**
     * 简历专业标签
     */
    @GET("announcement/tag/resume/major/list")
    Observable<BaseRsp<List<ArticleTag>>> getResumeMajorTags(@Query("parentId") long parentId,
                                                                @Query("tagType") int tagType);

    /**
     * 简历信息
     */
    @GET("announcement/resume/info")
    Observable<BaseRsp<ResumeInfo>> getResumeInfo(@Query("examId") long examId);

    /**
     * 简历编辑
     */
    @POST("announcement/resume/edit")
    Observable<BaseRsp<Boolean>> editResume(@Body ResumeRequest data);

    /**
     * 简历清空数据
     */
    @GET("announcement/resume/clear")
    Observable<BaseRsp<Boolean>> clearResume();

    /**
     * 简历标记填写完成
     */
    @GET("announcement/resume/complete")
    Observable<BaseRsp<Boolean>> completeResume();

    /**
     * 招考公告搜索学校
     */
    @GET("announcement/search/school")
    Observable<BaseRsp<List<String>>> searchSchools(@Query("query") String query);

    /**
     * 招考公告搜索专业
     */
    @GET("announcement/search/major")
    Observable<BaseRsp<List<List<ArticleTag>>>> searchMajors(@Query("degreeTagId") long degreeTagId,
                                                                @Query("query") String query);

    /**
     * 岗位匹配度
     */
    @GET("position/match/detail")
    Observable<BaseRsp<PositionMatchRet>> getPositionMatchDetail(@Query("positionId") long positionId);

    /**
     * 岗位匹配度反馈
     */
    @POST("position/match/feedback")
    Observable<BaseRsp<Boolean>> submitMatchFeedback(@Body MatchFeedbackRequest data);

    /**
     * Zhaokao banner tabs; takes no parameters.
     */
    @GET("announcement/zhaokao/tab/list")
    Observable<BaseRsp<List<ZhaokaoBannerTab>>> getZhaokaoTabs();

    /**
     * Zhaokao hot exam list; takes no parameters.
     */
    @GET("announcement/zhaokao/hotexam/list")
    Observable<BaseRsp<List<ZhaokaoHotExam>>> getZhaokaoHotExams();

    /**
     * Position feed taking the same FilterRequest body and returning the same RecommendWrapper as
     * the notification and announcement lists.
     */
    @POST("position/feed/list")
    Observable<BaseRsp<RecommendWrapper>> getFeedPositions(@Body FilterRequest data);

    /**
     * 考试类型tab
     */
    @GET("position/examType/tab")
    Observable<BaseRsp<List<ExamTypeTab>>> getExamTypeTabs();

    /**
     * Follows the chosen suggested users at once.
     */
    @POST("user/follow/batch")
    Observable<BaseRsp<Boolean>> batchFollow(@Body BatchFollowReqData data);

    /**
     * The unread counts of the moment tabs.
     */
    @GET("notification/count")
    Observable<BaseRsp<NotificationCount>> getNotificationCount();
}
