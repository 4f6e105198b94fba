/*
 * Keeps one manager per service type and, within each manager, one Retrofit per endpoint and one
 * API proxy per endpoint and interface. getApi looks in the proxy cache and, on a miss, builds
 * through getRetrofit, which calls createRetrofit only for an endpoint it has not seen. The type
 * fixed in getInstance decides which call adapter each built Retrofit uses.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import android.util.SparseArray;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class RetrofitManager {

    /**
     * Keyed by type; getInstance maps invalid types to 0 before the lookup, so they all share the
     * type 0 manager.
     */
    public static SparseArray<RetrofitManager> instances = new SparseArray<>();

    public HashMap<String, Retrofit> serviceCache = new HashMap<>();
    public HashMap<String, Object> apiCache = new HashMap<>();

    public int type;

    public RetrofitManager(int type) {
        this.type = type;
    }

    /**
     * 获取默认类型的Retrofit服务管理器
     */
    public static RetrofitManager getDefault() {
        // The default manager is type 2, whose call adapter is given the IO and main-thread
        // schedulers.
        return getInstance(2);
    }

    /**
     * 获取指定类型的服务管理器，类型无效时使用类型 0
     */
    public static synchronized RetrofitManager getInstance(int type) {
        if (!ServiceTypes.isValid(type)) {
            type = 0;
        }
        RetrofitManager instance = instances.get(type);
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                instance = instances.get(type);
                if (instance == null) {
                    instance = new RetrofitManager(type);
                    instances.put(type, instance);
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return NetworkHooks.getInstance().getClient();
    }

    public final Retrofit createRetrofit(String endpoint) {
        // Starts from the shared configured Retrofit's builder, so its settings carry over, then
        // overrides the base URL and adds a call adapter.
        Retrofit.Builder builder = AppNetworkConfig.getInstance().getComponent().getRetrofit().newBuilder();
        builder.baseUrl(endpoint);
        // Type 1 adds the converters' adapter bound to the IO scheduler, type 2 the service
        // adapter with IO and main-thread schedulers, and any other type the plain adapter.
        if (type == 1) {
            builder.addCallAdapterFactory(RetrofitConverters.createWithScheduler(Schedulers.io()));
        } else if (type == 2) {
            builder.addCallAdapterFactory(new ServiceCallAdapter(Schedulers.io(),
                    AndroidSchedulers.mainThread()));
        } else {
            builder.addCallAdapterFactory(RetrofitConverters.create());
        }
        return builder.build();
    }

    /**
     * 根据接口类创建接口实现，按服务地址和接口类缓存
     *
     * @param endpoint 服务地址
     * @param apiClass 接口类
     */
    public synchronized <T> T getApi(String endpoint, Class<T> apiClass) {
        // The key joins the endpoint and the class name, e.g. endpoint "E" and class "a.Api" give
        // "E|a.Api".
        String cacheKey = endpoint + '|' + apiClass.getName();
        Object api = apiCache.get(cacheKey);
        if (api == null) {
            api = getRetrofit(endpoint).create(apiClass);
            apiCache.put(cacheKey, api);
        }
        // The cast matches the requested type because each key is stored only with a proxy created
        // for that same class.
        return (T) api;
    }

    public final synchronized Retrofit getRetrofit(String endpoint) {
        // Each distinct endpoint string gets its own Retrofit, so strings that differ in any
        // character, such as a trailing slash, are cached apart.
        Retrofit service = serviceCache.get(endpoint);
        if (service == null) {
            service = createRetrofit(endpoint);
            serviceCache.put(endpoint, service);
        }
        return service;
    }
}
