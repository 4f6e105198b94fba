package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.network.form.BasicNameValuePair;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain form requests: execute sends one and parses the JSON answer; create, call, observe and
 * fromSupplier run a request off the main thread and deliver its result on it.
 */
public final class ApiRequest {
    private static final Gson GSON = GsonHolder.GSON;

    private ApiRequest() {
    }

    public static <T> ApiObservable<T> create(Callable<T> request) {
        return new ApiObservable<>(Observable.fromCallable(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    public static <T> ApiObservable<T> call(Callable<T> request) {
        return create(request);
    }

    public static <T> ApiObservable<T> observe(Callable<T> request) {
        return create(request);
    }

    public static <T> ApiObservable<T> fromSupplier(Callable<T> request) {
        return create(request);
    }

    /**
     * Sends the form to url, as query parameters for a GET or as a form body for a POST, and
     * parses the answer as type. A failed status throws; an empty answer or Void gives null.
     */
    public static <T> T execute(String url, BaseForm form, Type type, boolean get) throws IOException {
        Request.Builder builder = new Request.Builder();
        if (get) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            if (form != null) {
                for (BasicNameValuePair pair : form.listParams()) {
                    urlBuilder.addQueryParameter(pair.getName(), pair.getValue());
                }
            }
            builder.url(urlBuilder.build()).get();
        } else {
            FormBody.Builder body = new FormBody.Builder();
            if (form != null) {
                for (BasicNameValuePair pair : form.listParams()) {
                    body.add(pair.getName(), pair.getValue());
                }
            }
            builder.url(url).post(body.build());
        }
        try (Response response = NetworkHooks.getInstance().getClient().newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            if (type == Void.class || text.isEmpty()) {
                return null;
            }
            return GSON.fromJson(text, type);
        }
    }

    /**
     * Sends the form to url as a GET and hands back the list in the app's reply form; a reply
     * that is not a success throws with the server's message.
     */
    public static <T> List<T> requestList(String url, BaseForm form, Class<T> itemClass) throws IOException {
        Type type = TypeToken.getParameterized(BaseRsp.class, TypeToken.getParameterized(List.class, itemClass).getType()).getType();
        BaseRsp<List<T>> rsp = execute(url, form, type, true);
        if (rsp == null || rsp.getCode() != 1) {
            throw new IOException(rsp == null ? "no reply from " + url : rsp.getMsg());
        }
        return rsp.getData();
    }
}
