/*
 * Wraps two server calls for the user's live-lesson push switch and one jump into the system's
 * notification settings for this app. getApi is called again on each api() call, with the base url
 * plus a fixed path. The view model subscribes on an io thread, observes on the main thread and
 * returns a fresh LiveData per call. Nothing is cached, so each load or switch makes a new
 * request.
 */
package com.vallenix.android.setting.livenotify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import unnamed.RetrofitManager;
import unnamed.UrlConfig;

/** The live lesson reminder: the user's push switch on the server, and the system's notification settings. */
public class LiveNotifySettingManager {

    public interface Api {
        @GET("android/user_settings/live_notify")
        Observable<BaseRsp<LiveNotifySetting>> getSetting();

        @FormUrlEncoded
        @POST("android/user_settings/live_notify")
        Observable<BaseRsp<Boolean>> setEpisodeAppPush(@Field("episode_app_push_switch") int open);
    }

    public static Api api() {
        // The paths in Api have no leading slash, so Retrofit resolves them under the
        // /primelecture/ segment of this url.
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/primelecture/", Api.class);
    }

    /** Opens the system's notification settings of this app. */
    public static void openNotificationSetting(Context context) {
        Intent intent;
        // From Android 8.0 (API 26), the app's own notification page exists and takes the package
        // as an extra. Older versions fall back to the app's details page, addressed by a package:
        // uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Does the same as openNotificationSetting under a second name.
     */
    public static void openNotifySetting(Context context) {
        openNotificationSetting(context);
    }

    /** Reads the reminder switch, and turns it; each answer comes as live data on the main thread. */
    public static class LiveRemindViewModel extends ViewModel {

        public LiveData<LiveNotifySetting> loadSetting() {
            // If the request fails, the answer is unsuccessful, or it carries no data, this
            // LiveData never gets a value, so observers see nothing rather than a default.
            MutableLiveData<LiveNotifySetting> result = new MutableLiveData<>();
            api().getSetting()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rsp -> {
                        if (rsp.isSuccess() && rsp.getData() != null) {
                            result.setValue(rsp.getData());
                        }
                    }, e -> { });
            return result;
        }

        /** Answers true once the server took the change, false when it did not. */
        public LiveData<Boolean> switchRemind(boolean open) {
            MutableLiveData<Boolean> result = new MutableLiveData<>();
            // The server takes the switch as 1 for on and 0 for off. A network error and a refused
            // answer both come back as false.
            api().setEpisodeAppPush(open ? 1 : 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rsp -> result.setValue(rsp.isSuccess()), e -> result.setValue(false));
            return result;
        }
    }
}
