package com.vallenix.android.speech.tencent;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.o8c;
import io.reactivex.Observable;

public interface RecognizeApi
{
    @o8c("android/resource_auth/tencentasr_auth")
    Observable<BaseRsp<TencentAuthParams>> getAuthParams();

    /**
     * Credentials returned by the auth endpoint inside BaseRsp.
     */
    public static class TencentAuthParams extends BaseData
    {
        public String secretId;
        public String secretKey;
        public String token;
        public long expireTime;
    }
}
