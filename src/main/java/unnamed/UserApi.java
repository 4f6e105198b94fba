package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallenix.android.business.common.model.PicUrls;
import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.network.exception.RequestAbortedException;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The user account API: each call is a request that execute() runs on the calling thread, giving
 * the server's reply.
 */
public class UserApi {
    public static final UserApi instance = new UserApi();
    public final OkHttpClient client = new OkHttpClient.Builder().cookieJar(CookieRepository.getInstance()).build();

    public static UserApi getInstance() {
        return instance;
    }

    public ApiCall<BaseRsp<PicUrls>> getAvatarUrls() {
        return new ApiCall<>(client, LogConstants.BASE_URL + "android/users/avatar/urls",
                new TypeToken<BaseRsp<PicUrls>>() {
                }.getType());
    }

    public static class ApiCall<T> {
        public final OkHttpClient client;
        public final String url;
        public final Type type;

        public ApiCall(OkHttpClient client, String url, Type type) {
            this.client = client;
            this.url = url;
            this.type = type;
        }

        public T execute() throws RequestAbortedException, ApiException {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new ApiException("HTTP " + response.code() + " " + url);
                }
                return new Gson().fromJson(response.body().string(), type);
            } catch (InterruptedIOException e) {
                throw new RequestAbortedException(e.getMessage());
            } catch (IOException | RuntimeException e) {
                throw new ApiException(e);
            }
        }
    }
}
