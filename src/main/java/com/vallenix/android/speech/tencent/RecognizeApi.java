/*
 * Declares the Retrofit endpoint that fetches temporary speech-recognition credentials, returned
 * as an RxJava Observable of TencentAuthParams inside the common BaseRsp envelope.
 */
package com.vallenix.android.speech.tencent;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface RecognizeApi
{
    @GET("android/resource_auth/tencentasr_auth")
    Observable<BaseRsp<TencentAuthParams>> getAuthParams();

    public static class TencentAuthParams extends BaseData
    {
        public String secretId;
        public String secretKey;
        public String token;
        public long expireTime;
    }
}
