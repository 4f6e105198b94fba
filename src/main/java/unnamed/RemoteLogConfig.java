/*
 * Process-wide singleton that downloads a JSON configuration from a set URL, keeps the parsed map,
 * and builds log-store descriptions from it. Each ILogStore made by createLogStore reads one named
 * section of the map plus shared endpoint and credential fields. getLogStore reuses the cached map
 * when there is one, while refreshLogStore always downloads again. setConfigUrl has to be called
 * before a download is subscribed, because the request reads configUrl when it runs.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import com.vallenix.android.log.aliyun.AliLogClient;
import com.vallenix.android.log.aliyun.ILogStore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RemoteLogConfig {
    public String configUrl;
    /**
     * Null until the first download finishes; each later download replaces it.
     */
    public Map<String, Object> configMap = null;
    public static RemoteLogConfig instance = null;

    /**
     * Checks once without the lock and again inside it, so two callers racing on first use still
     * create only one instance.
     */
    public static RemoteLogConfig getInstance() {
        if (instance == null) {
            synchronized (RemoteLogConfig.class) {
                if (instance == null) {
                    instance = new RemoteLogConfig();
                }
            }
        }
        return instance;
    }

    public final Observable<Map<String, Object>> loadConfig(boolean useCached) {
        Map<String, Object> map;
        // A new download is returned when useCached is false or nothing is cached yet; otherwise
        // the cached map is emitted at once.
        if (!useCached || (map = this.configMap) == null) {
            // Nothing is fetched until subscription; the request then runs on the IO scheduler,
            // and every subscription downloads again.
            return Observable.<Map<String, Object>>create(observableEmitter -> {
                OkHttpClient okHttpClient = new OkHttpClient();
                // A failed request or parse throws inside the emitter lambda, and RxJava delivers
                // that to the subscriber as an error.
                String string = okHttpClient.newCall(new Request.Builder().url(this.configUrl).build()).execute().body().string();
                // In a Map<String, Object>, Gson parses JSON numbers as Double, which is why
                // effectiveTime is later read through its string form.
                this.configMap = (Map) new Gson().fromJson(string, new TypeToken<Map<String, Object>>() {
                }.getType());
                observableEmitter.onNext(this.configMap);
                observableEmitter.onComplete();
            }).subscribeOn(Schedulers.io());
        }
        return Observable.just(map);
    }

    public ILogStore getDebugLogStore() {
        return createLogStore("debugLogStore");
    }

    public ILogStore getInfoLogStore() {
        return createLogStore("infoLogStore");
    }

    public ILogStore getSensorLogStore() {
        return createLogStore("sensorLogStore");
    }

    public final ILogStore createLogStore(final String storeType) {
        return new ILogStore() {
            @Override // com.vallenix.android.log.aliyun.ILogStore
            public Observable<AliLogClient.LogStoreInfo> getLogStore() {
                return fetchLogStore(true);
            }

            public final Observable<AliLogClient.LogStoreInfo> fetchLogStore(boolean useCached) {
                return RemoteLogConfig.fetchConfig(RemoteLogConfig.this, useCached).map(config -> {
                    Map<String, Object> t = (Map<String, Object>) config;
                    Map<String, Object> storeConfig = (Map<String, Object>) t.get(storeType);
                    // Example: an effectiveTime of 3600 arrives as 3600.0, so it goes through
                    // Float.parseFloat and is cast to 3600. If any key read here is absent, its
                    // toString call throws and the stream ends with an error.
                    return new AliLogClient.LogStoreInfo("https://" + t.get("endPoint").toString(), storeConfig.get("project").toString(), storeConfig.get("store").toString(), t.get("accessKeyID").toString(), t.get("accessKeySecret").toString(), t.get("securityToken").toString(), (int) Float.parseFloat(t.get("effectiveTime").toString()));
                });
            }

            @Override // com.vallenix.android.log.aliyun.ILogStore
            public Observable<AliLogClient.LogStoreInfo> refreshLogStore() {
                return fetchLogStore(false);
            }
        };
    }

    public void setConfigUrl(String url) {
        this.configUrl = url;
    }

    /**
     * Static bridge that the anonymous ILogStore uses to call loadConfig.
     */
    public static Observable fetchConfig(RemoteLogConfig remoteLogConfig, boolean useCached) {
        return remoteLogConfig.loadConfig(useCached);
    }
}
