package unnamed;

import com.vallenix.android.gwy.mkds.data.JamEnrollPositionMeta;
import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.network.exception.HttpStatusException;
import com.vallenix.android.network.exception.RequestAbortedException;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The positions (posts applied for) that a mock exam's candidates enroll with: the user's last
 * ones, and one looked up by its 13-character code. Calls block, so they run off the main thread.
 */
public class PositionService {
    public static volatile PositionService instance;

    public static PositionService getInstance() {
        if (instance == null) {
            synchronized (PositionService.class) {
                if (instance == null) {
                    instance = new PositionService();
                }
            }
        }
        return instance;
    }

    public static Api api() {
        return ApiClientFactory.create(AppEnvironment.getApiHost(), Api.class);
    }

    /**
     * Waits for the request; a failure becomes an ApiException, an HTTP error status its code, and
     * a cancelled (interrupted) wait a RequestAbortedException.
     */
    public static <T> T call(Observable<T> request) throws ApiException, RequestAbortedException {
        try {
            return request.blockingFirst();
        } catch (HttpException e) {
            throw new HttpStatusException(e.code());
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InterruptedException) {
                throw new RequestAbortedException("cancelled");
            }
            throw new ApiException(e.getCause() != null ? e.getCause() : e);
        }
    }

    /** Fails with the status of a reply that is not a success. */
    public static void checkStatus(Response<Void> response) throws HttpStatusException {
        if (!response.isSuccessful()) {
            throw new HttpStatusException(response.code());
        }
    }

    public List<JamEnrollPositionMeta> getLastPositions(int jamId, String tiCourse) throws ApiException, RequestAbortedException {
        return call(api().getLastPositions(tiCourse, jamId));
    }

    public JamEnrollPositionMeta getPositionByIdStr(int jamId, String positionIdStr, String tiCourse) throws ApiException, RequestAbortedException {
        return call(api().getPositionByIdStr(tiCourse, jamId, positionIdStr));
    }

    public interface Api {
        @GET("/android/{tiCourse}/jams/{jamId}/positions/last")
        Observable<List<JamEnrollPositionMeta>> getLastPositions(@Path("tiCourse") String tiCourse, @Path("jamId") int jamId);

        @GET("/android/{tiCourse}/jams/{jamId}/positions/search")
        Observable<JamEnrollPositionMeta> getPositionByIdStr(@Path("tiCourse") String tiCourse, @Path("jamId") int jamId,
                                                             @Query("positionIdStr") String positionIdStr);

        /** The positions under a parent; the top level without one. */
        @GET("/android/{tiCourse}/jams/{jamId}/positions")
        Observable<List<JamEnrollPositionMeta>> getPositions(@Path("tiCourse") String tiCourse, @Path("jamId") int jamId,
                                                             @Query("parentId") Long parentId);

        @POST("/android/{tiCourse}/jams/{jamId}/enroll")
        Observable<Response<Void>> enroll(@Path("tiCourse") String tiCourse, @Path("jamId") int jamId);

        @PUT("/android/{tiCourse}/jams/{jamId}/position")
        Observable<Response<Void>> updatePosition(@Path("tiCourse") String tiCourse, @Path("jamId") int jamId,
                                                  @Query("positionId") long positionId);
    }
}
