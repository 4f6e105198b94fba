package com.vallenix.android.question.common;

import com.vallenix.android.business.question.data.Exercise;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Makes a new exercise of a course from a paper, a sheet or a keypoint, on the API host.
 */
public interface CreateExerciseApi {

    @FormUrlEncoded
    @POST("/android/{tiCourse}/exercises")
    Observable<Exercise> createExercise(@Path("tiCourse") String tiCourse, @FieldMap Map<String, String> parameters);
}
