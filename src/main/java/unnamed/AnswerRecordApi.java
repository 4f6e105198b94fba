package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Records how the user answered questions on a solution page, on the base URL of the course. The
 * tree names none of these paths (assumed).
 */
public interface AnswerRecordApi {

    /** The question was answered right. */
    @POST("questions/{questionId}/correct")
    Observable<Response<Void>> reportCorrect(@Path("questionId") long questionId);

    /** The wrong answers, which join the user's wrong questions. */
    @POST("errors")
    Observable<Response<Void>> reportWrong(@Body List<UserAnswer> userAnswers);

    /** An answer was recorded. */
    @POST("answers/done")
    Observable<Response<Void>> reportDone();
}
