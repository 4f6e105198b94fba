package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.report.ExerciseReport;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The exercises of a question bank course, on the base URL of that course.
 */
public interface ExerciseApi {

    @GET("exercises/{exerciseId}")
    Observable<Exercise> getExercise(@Path("exerciseId") long exerciseId);

    /** token: lets another user's exercise be read, or null. */
    @GET("exercises/{exerciseId}")
    Observable<Exercise> getExercise(@Path("exerciseId") long exerciseId, @Query("token") String token);

    /** Takes the answering lock of an exercise for this device; the body tells whether it was granted. */
    @POST("exercises/{exerciseId}/lock")
    Observable<Response<Boolean>> requireExerciseLock(@Path("exerciseId") long exerciseId, @Body RequestBody answers);

    /** Keeps the user's answers of an exercise, by question id. */
    @PUT("exercises/{exerciseId}/userAnswers")
    Observable<Response<Void>> saveUserAnswers(@Path("exerciseId") long exerciseId, @Body Map<Long, UserAnswer> answers);

    /** Hands the exercise in. */
    @POST("exercises/{exerciseId}/submit")
    Observable<Response<Void>> submitExercise(@Path("exerciseId") long exerciseId);

    /** The report of a finished exercise. */
    @GET("exercises/{exerciseId}/report")
    Observable<ExerciseReport> getReport(@Path("exerciseId") long exerciseId);
}
