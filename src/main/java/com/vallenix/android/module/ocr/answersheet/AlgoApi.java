package com.vallenix.android.module.ocr.answersheet;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import okhttp3.MultipartBody;

import unnamed.t8c;
import retrofit2.http.POST;
import io.reactivex.Observable;
import unnamed.y8c;

public interface AlgoApi {
    @POST("/android/answer_sheet_ocr")
    @t8c
    Observable<BaseRsp<OcrResult>> uploadAnswerSheet(@y8c MultipartBody.Part file);

    /**
     * success false means recognition failed; OcrAnswersComponent then shows message to the user
     * when it is not empty.
     */
    class OcrResult extends BaseData {
        public boolean success;
        public String message;
        public Map<String, int[]> answers;
    }
}
