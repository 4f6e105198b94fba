package com.vallenix.android.gwy.mkds;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.gwy.mkds.data.Jam;
import com.vallenix.android.gwy.mkds.data.RunningStatus;

import java.util.List;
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
 * The mock exam service of a course, on the base URL of that course: an exam's running state,
 * the user's answers and their submission, the answering lock and the exams of a union.
 */
public interface Api {

    @GET("jams/globalVersion")
    Observable<GlobalVersion> getGlobalVersion();

    /** The user's exams: those of a union, and those whose report is still awaited. */
    @GET("jams/userJamStatus")
    Observable<UserJamStatus> getUserJamStatus();

    @GET("jams/{jamId}/running")
    Observable<RunningStatus> getRunningStatus(@Path("jamId") String jamId);

    @GET("jams/{jamId}/userAnswers")
    Observable<List<UserAnswer>> getUserAnswers(@Path("jamId") long jamId);

    @GET("jams/{jamId}/userAnswers")
    Observable<List<UserAnswer>> getUserAnswers(@Path("jamId") long jamId, @Query("token") String token);

    @PUT("jams/{jamId}/userAnswers")
    Observable<Response<Void>> saveUserAnswers(@Path("jamId") long jamId, @Body Map<Long, UserAnswer> answers);

    @POST("jams/userAnswers/{questionId}")
    Observable<Response<Void>> submitAnswer(@Path("questionId") long questionId, @Body RequestBody body);

    @POST("jams/{jamId}/submit")
    Observable<Response<Void>> submitExercise(@Path("jamId") long jamId);

    /** Takes the answering lock of an exam for this device; the body tells whether it was granted. */
    @POST("jams/{jamId}/lock")
    Observable<Response<Boolean>> requireLock(@Path("jamId") long jamId, @Body RequestBody answers);

    @GET("jams/{jamId}/jams")
    Observable<List<Jam>> getJamList(@Path("jamId") long jamId, @Query("token") String token);

    class UserJamStatus extends BaseData {
        public List<Integer> combineJamIds;
        public List<Long> waitingReportList;
    }
}
