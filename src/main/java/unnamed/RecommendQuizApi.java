package unnamed;

import com.vallenix.android.module.account.subject.RecommendQuizList;
import com.vallenix.android.module.account.subject.Subject;
import com.vallenix.android.retrofit.data.BaseRsp;
import retrofit2.http.GET;

public interface RecommendQuizApi {
    @GET("/activity/recommendQuiz/quizTree")
    wka<BaseRsp<Subject.QuizList>> getQuizTree();

    /**
     * Java names differ from sent names: quizId is sent as typeId3.
     */
    @w8c("/activity/recommendQuiz/userQuiz")
    wka<BaseRsp<RecommendQuizList>> getUserQuiz(@b9c("typeId1") long quizTypeId1, @b9c("typeId2") long quizTypeId2, @b9c("typeId3") long quizId, @b9c("province") long province, @b9c("cityId") long cityId);
}
