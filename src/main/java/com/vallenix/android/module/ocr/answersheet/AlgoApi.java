/*
 * Retrofit declaration of a single multipart POST that uploads an answer sheet image and emits a
 * BaseRsp wrapping an OcrResult.
 */
package com.vallenix.android.module.ocr.answersheet;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.Multipart;
import retrofit2.http.Part;

public interface AlgoApi {
    @POST("/android/answer_sheet_ocr")
    @Multipart
    Observable<BaseRsp<OcrResult>> uploadAnswerSheet(@Part MultipartBody.Part file);

    class OcrResult extends BaseData {
        /**
         * OcrAnswersComponent treats false here as a failed recognition and shows message, or a
         * default text when message is empty.
         */
        public boolean success;
        public String message;
        public Map<String, int[]> answers;
    }
}
