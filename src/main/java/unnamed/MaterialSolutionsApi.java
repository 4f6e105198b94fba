package unnamed;

import com.vallenix.android.business.question.data.Solution;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The solutions of the questions of a material, on the base URL of a course.
 */
public interface MaterialSolutionsApi {

    @GET("materials/{materialId}/solutions")
    Observable<List<Solution>> getMaterialSolutions(@Path("materialId") long materialId);
}
