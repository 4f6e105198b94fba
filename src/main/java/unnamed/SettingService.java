package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.setting.base.entry.SettingEntry;

import io.reactivex.Observable;
import retrofit2.http.GET;

/** The settings the server decides: which popup switches the settings page shows. */
public interface SettingService {

    static SettingService getInstance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/config/", SettingService.class);
    }

    @GET("android/setting/entry")
    Observable<BaseRsp<SettingEntry>> getSettingEntry();
}
