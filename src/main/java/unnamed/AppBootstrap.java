/*
 * Wires up networking at app start. One LogConfig is shared by a NetworkConfigAdapter, which is
 * registered as the NetworkHooks delegate, and by NetworkModule.init. That init call also receives
 * the trusted-URL check, the shared Gson, a supplier that fetches AppConfig through ConfigApi, and
 * a callback that forwards API errors to FbRuntime. The method then stores agreement, privacy, SDK
 * and web page URLs built from the doc and web host constants.
 */
package unnamed;

import io.reactivex.Single;
import android.app.Application;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.account.privacy.PrivacyManager;
import com.vallenix.android.network.config.NetworkModule;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import okhttp3.Cookie;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public class AppBootstrap {

    public static void initialize(Application app) {
        // The last argument is a method reference, so the privacy-agreed state is read each time
        // LogConfig invokes it, not once here.
        LogConfig logConfig = new LogConfig(82, 31, 12, PrivacyManager::isPrivacyAgreed);
        NetworkConfigAdapter configAdapter = new NetworkConfigAdapter(logConfig);
        NetworkHooks.getInstance().setDelegate(configAdapter);
        // The config supplier blocks its calling thread until the request completes, and a failed
        // request surfaces as an exception from blockingGet. The error callback passes the info id
        // and error straight to the FbRuntime singleton.
        NetworkModule.init(app, AppEnvironment::isTrustedUrl, GsonHolder.get(), logConfig,
            () -> (AppConfig) ((BaseRsp) ConfigApiHolder.get().fetchAppConfig().blockingGet()).getData(),
            (infoId, error) -> FbRuntime.getInstance().onApiError(infoId, error));
        AgreementUrls.setUserAgreementUrl(String.format(""));
        AgreementUrls.setPrivacyUrl(LogConstants.docHost + "/examplecorp-privacy-exampleapp/index.html");
        AgreementUrls.setPrivacySmallUrl(LogConstants.docHost + "/examplecorp-privacy-small-exampleapp/index.html");
        AgreementUrls.setUseStandardUrl(LogConstants.docHost + "/examplecorp-documentation/information-exampleapp.html?app=" + FbAppConfig.getInstance().getAppName());
        AgreementUrls.setSdkUrl(LogConstants.docHost + "/examplecorp-documentation/sdk-exampleapp.html");
        AgreementUrls.setUserAgreementUrl(LogConstants.docHost + "/exampleapp-user-agreement/index.html");
        AgreementUrls.setUseStandardUrl(LogConstants.docHost + "/examplecorp-documentation/exampleapp-use-standard.html");
        WebPageUrls.coinMallUrl = LogConstants.webHost + "/fpr/coin-mall";
        WebPageUrls.qaCenterUrl = LogConstants.webHost + "/depot/examplecorp-qa-center/index.html?docId=90";
    }

    @Deprecated
    public static class NetworkConfigAdapter implements NetworkHooks.Delegate {

        public final LogConfig config;

        public NetworkConfigAdapter(LogConfig config) {
            this.config = config;
        }

        @Override
        public String signUrl(String url) {
            return this.config.sign(url);
        }

        @Override
        public boolean needsSignature(String url) {
            // Signs exactly the URLs that AppEnvironment.isTrustedUrl rejects; the same check is
            // also handed to NetworkModule.init.
            return !AppEnvironment.isTrustedUrl(url);
        }

        @Override
        public List<Cookie> getCookies() {
            // Reads the CookieRepository singleton on every call rather than caching a list.
            return CookieRepository.getInstance().getCookies();
        }
    }

    public interface ConfigApi {

        /**
         * The HTTP Cache-Control max-stale header lets a cached response up to 86400 seconds (one
         * day) past expiry answer this call.
         */
        @GET("apps/config?app=DEFAULT")
        @Headers({"Cache-Control:max-stale=86400"})
        Single<BaseRsp<AppConfig>> fetchAppConfig();
    }
}
