/*
 * Declares one multipart upload that sends a photo of an answer and returns the recognized text,
 * plus a getter that builds this API from the shared Retrofit manager. The course and question ids
 * go into the path, and the exercise and jam ids go into the query.
 */
package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.business.question.ocr.ShenlunRecognitionResult;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Recognizes the text of a photographed answer to a shenlun question. */
public interface OcrApi {

    @Multipart
    @POST("/android/{tiCourse}/ocr/questions/{questionId}")
    Observable<ShenlunRecognitionResult> recognize(@Part MultipartBody.Part file, @Path("tiCourse") String tiCourse,
                                            @Path("questionId") long questionId, @Query("exerciseId") long exerciseId,
                                            @Query("jamId") long jamId);

    /**
     * Built against the API host; the leading slash on the POST path makes the request path start
     * from the host's root.
     */
    static OcrApi getInstance() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, OcrApi.class);
    }
}
