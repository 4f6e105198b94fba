package unnamed;

import com.vallenix.android.business.question.data.IdName;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The keypoints of questions, on the base URL of a course. The tree names no path (assumed).
 */
public interface KeypointApi {

    /** ids: the question ids joined with commas; one keypoint list a question, in their order. */
    @GET("solution/keypoints")
    Observable<List<List<IdName>>> listKeypoints(@Query("ids") String ids);
}
