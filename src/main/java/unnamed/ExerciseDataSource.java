package unnamed;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.gwy.mkds.data.Jam;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The content of a mock exam on its course's service: the exam, its answer sheet and its
 * questions and their solutions, as a province sees them, at the version the client asks for.
 */
public interface ExerciseDataSource {

    @GET("jams/{jamId}")
    Observable<Jam> getJam(@Path("jamId") long jamId, @Query("provinceId") long provinceId,
                           @Query("version") long version);

    @GET("jams/{jamId}/sheet")
    Observable<Sheet> getSheet(@Path("jamId") long jamId, @Query("provinceId") long provinceId,
                               @Query("version") long version);

    @GET("jams/{jamId}/questions")
    Observable<List<Question>> getQuestions(@Path("jamId") long jamId, @Query("provinceId") long provinceId,
                                            @Query("version") long version);

    @GET("jams/{jamId}/solutions")
    Call<UniSolutions> fetchSolutions(@Path("jamId") long jamId, @Query("provinceId") long provinceId,
                                      @Query("version") long version);
}
