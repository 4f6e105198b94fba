package unnamed;

import com.vallenix.android.business.question.data.UniSolutions;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The solutions of questions of a course, on the API host.
 */
public interface UniSolutionsApi {

    @GET("/android/{tiCourse}/universal/solutions")
    Observable<UniSolutions> getSolutions(@Path("tiCourse") String tiCourse, @Query("questionIds") long questionId);

    /** questionIds: the ids joined with commas. */
    @GET("/android/{tiCourse}/universal/solutions")
    Observable<UniSolutions> getSolutions(@Path("tiCourse") String tiCourse, @Query("questionIds") String questionIds);
}
