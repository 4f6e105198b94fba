package unnamed;

import com.vallenix.android.business.question.data.Sheet;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * A course's paper sheets: the questions of a paper, under the course's base URL.
 */
public interface SheetApi {

    @GET("papers/{paperId}/sheet")
    Observable<Sheet> getSheet(@Path("paperId") long paperId);
}
