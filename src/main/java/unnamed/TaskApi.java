/*
 * Retrofit interface for a lecture's practice tasks, built on the base URL plus "/lifeskill/";
 * getTasks returns an observable of one page of tasks.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.snquestion.home.Task;
import io.reactivex.Observable;
import java.util.List;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The practice tasks of a lecture, page by page, by status. */
public interface TaskApi {

    static TaskApi getInstance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/lifeskill/", TaskApi.class);
    }


    /**
     * The start and len query values carry the offset and the page size, and status selects which
     * tasks come back.
     */
    @GET("android/user_life_skills/tasks")
    Observable<BaseRsp<List<Task>>> getTasks(@Query("lecture_id") long lectureId, @Query("start") int offset, @Query("len") int size,
                                            @Query("status") int status);
}
