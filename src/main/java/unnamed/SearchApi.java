package unnamed;

import com.vallenix.android.business.question.data.Exercise;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Makes an exercise from a paper or a question found by search.
 */
public interface SearchApi {

    @POST("papers/{paperId}/exercise")
    Observable<Exercise> getPaperExercise(@Path("paperId") long paperId);

    @POST("questions/{questionId}/exercise")
    Observable<Exercise> getQuestionExercise(@Path("questionId") long questionId);
}
