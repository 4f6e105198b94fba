/*
 * Retrofit endpoints for creating an interview-remark exercise and reading the user's benefit
 * limits; both return RxJava Observables of BaseRsp.
 */
package unnamed;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;

import com.vallenix.android.business.mnms.student.MnmsExerciseLimit;
import com.vallenix.android.retrofit.data.BaseRsp;
import retrofit2.http.Query;

public interface InterviewRemarkApi {

    @Signed
    @POST("interview_remark/create_exercise")
    Observable<BaseRsp<Integer>> createExercise(@Query("tiku_prefix")String tikuPrefix, @Query("tiku_paper_id")long tikuPaperId, @Query("tiku_question_id")long tikuQuestionId, @Query("create_mode")int createMode);

    @GET("user_consumable_benefits/my_benefit")
    Observable<BaseRsp<MnmsExerciseLimit>> getMyBenefit();
}
