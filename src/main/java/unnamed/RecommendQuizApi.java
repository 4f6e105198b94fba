/*
 * Retrofit interface for quiz recommendations. getQuizTree fetches the quiz tree, and getUserQuiz
 * posts three quiz-type levels plus province and city ids as query parameters.
 */
package unnamed;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;
import com.vallenix.android.module.account.subject.RecommendQuizList;
import com.vallenix.android.module.account.subject.Subject;
import com.vallenix.android.retrofit.data.BaseRsp;
import retrofit2.http.GET;

public interface RecommendQuizApi {
    @GET("/activity/recommendQuiz/quizTree")
    Observable<BaseRsp<Subject.QuizList>> getQuizTree();

    /**
     * The quizId argument is sent under the query name typeId3.
     */
    @POST("/activity/recommendQuiz/userQuiz")
    Observable<BaseRsp<RecommendQuizList>> getUserQuiz(@Query("typeId1") long quizTypeId1, @Query("typeId2") long quizTypeId2, @Query("typeId3") long quizId, @Query("province") long province, @Query("cityId") long cityId);
}
