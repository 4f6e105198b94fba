package unnamed;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.question.common.data.QuestionPlugin;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The solutions of a course's questions or papers, and the plugins that some question types need
 * beside their solutions.
 */
public class QuestionApi {
    public final Service service;

    public QuestionApi(Service service) {
        this.service = service;
    }

    public Observable<List<Solution>> getPaperSolutions(long paperId) {
        return service.getPaperSolutions(paperId);
    }

    /** The solutions in the order of the ids. */
    public Observable<List<Solution>> getSolutions(IdListParams ids) {
        return service.getSolutions(ids.toString()).map(UniSolutions::getSolutions);
    }

    public AsyncStream<List<QuestionPlugin>> getQuestionPlugins(IdListParams ids, long sheetId) {
        return QuestionApis.wrap(service.getQuestionPlugins(ids.toString(), sheetId));
    }

    /** The requests, on the base URL of a course. */
    public interface Service {
        @GET("papers/{paperId}/solutions")
        Observable<List<Solution>> getPaperSolutions(@Path("paperId") long paperId);

        @GET("universal/solutions")
        Observable<UniSolutions> getSolutions(@Query("questionIds") String questionIds);

        @GET("question/plugins")
        Observable<List<QuestionPlugin>> getQuestionPlugins(@Query("questionIds") String questionIds, @Query("sheetId") long sheetId);
    }
}
