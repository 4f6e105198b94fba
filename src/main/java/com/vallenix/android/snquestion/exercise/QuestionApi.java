/*
 * Declares the Retrofit endpoints for one exercise: fetching its detail, requesting one upload
 * slot per answer image, and submitting the answer. Each result is wrapped in an RxJava Observable
 * of BaseRsp.
 */
package com.vallenix.android.snquestion.exercise;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.GET;

public interface QuestionApi {

    @GET("/lifeskill/android/user_life_skills/get_upload_urls")
    Observable<BaseRsp<List<OssUploader>>> getUploadUrls(@Query("user_exercise_id") long userExerciseId, @Query("upload_count") int uploadCount);

    @GET("/lifeskill/android/user_life_skills/exercise/detail")
    Observable<BaseRsp<SNQuestion>> getExerciseDetail(@Query("user_exercise_id") long exerciseId);

    @POST("/lifeskill/android/user_life_skills/exercise/submit")
    Observable<BaseRsp<Boolean>> submitExercise(@Body SubmitRequest request);

    /**
     * Pairs a resourceUploadUrl with the resourceId that a later submit request refers to.
     */
    class OssUploader extends BaseData {
        public String resourceId;
        public String resourceUploadUrl;
    }

    /**
     * QuestionUI fills images with the resourceIds from getUploadUrls, not with local image paths.
     */
    class SubmitRequest extends BaseData {
        public long userExerciseId;
        public List<String> images;
        public String text;
    }
}
