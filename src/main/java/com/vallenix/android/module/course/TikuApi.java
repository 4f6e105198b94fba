/*
 * Declares Retrofit endpoints that each return an RxJava Observable. Each path carries a course
 * set prefix in the {courseSet} segment, which callers supply per request, for example from
 * CourseSet.getPrefix().
 */
package com.vallenix.android.module.course;

import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.course.subject.RelatedQuiz;
import com.vallenix.android.module.course.subject.Subject;

import java.util.List;

import unnamed.ApiResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TikuApi {
    @GET("/android/{courseSet}/courseset/candidate")
    Observable<List<Subject>> listCandidateSubjects(@Path("courseSet") String prefix);

    @GET("/android/{courseSet}/quizzes")
    Observable<List<Quiz>> listQuizzes(@Path("courseSet") String prefix);

    @GET("/android/{courseSet}/favorite_quiz_list")
    Observable<List<FavoriteQuiz>> listFavoriteQuizzes(@Path("courseSet") String prefix);

    /**
     * Request body element pairing a course set id with a quiz id; it is sent as a list to
     * listFavoriteQuizzesForSubjects.
     */
    class SubjectInfo extends BaseData {
        public int courseSetId;
        public int quizId;

        public SubjectInfo(int courseSetId, int quizId) {
            this.courseSetId = courseSetId;
            this.quizId = quizId;
        }
    }

    /**
     * The status=1 query is fixed in the path; only the prefix and the body vary.
     */
    @POST("/android/{courseSet}/favorite_quiz_list?status=1")
    Observable<List<FavoriteQuiz>> listFavoriteQuizzesForSubjects(@Path("courseSet") String prefix, @Body List<SubjectInfo> quizList);

    /**
     * The result carries no payload, only the ApiResponse wrapper.
     */
    @POST("/android/{courseSet}/users/quiz/{quizId}")
    Observable<ApiResponse<Void>> updateUserQuiz(@Path("courseSet") String prefix, @Path("quizId") int quizId);

    /**
     * Here quizId goes in the query string, unlike updateUserQuiz, where it is a path segment.
     */
    @GET("/android/{courseSet}/courseset/candidate/related")
    Observable<List<RelatedQuiz>> listRelatedQuizzes(@Path("courseSet") String prefix, @Query("quizId") int quizId);
}
