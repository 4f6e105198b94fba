/*
 * Sends a quiz report to the push service and throttles repeats through ReportCache. submitAnswer
 * records the type and quiz id, then sends once with whatever device id is cached. If no id is
 * cached, it asks DeviceIdSource for one and sends again with force set. sendReport skips
 * logged-out users, non-positive types and empty quiz ids. Unless forced, it also skips a repeat
 * of the last successful report with the same quiz, day and network state. Only a successful
 * response updates the cache.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Calendar;

public class ReportHelper {

    public static ReportHelper instance;

    /**
     * Lazily creates the shared instance, checking again under the class lock before creating it.
     */
    public static ReportHelper getInstance() {
        if (instance == null) {
            synchronized (ReportHelper.class) {
                if (instance == null) {
                    instance = new ReportHelper();
                }
            }
        }
        return instance;
    }

    /** Opens the complaint screen for an episode's video. */
    public static void openReport(Activity activity, long episodeId) {
        Router.getInstance().open(activity, String.format("/ke/complain/video?type=%s&id=%s", 1, episodeId));
    }

    public final int getNetworkState(@NonNull Context applicationContext) {
        // Maps connectivity to 1 when connected and 0 otherwise. This value is both sent and
        // cached for the throttle check.
        return NetworkMonitor.getInstance(applicationContext.getApplicationContext()).isConnected() ? 1 : 0;
    }

    public final boolean isSameDay(long time1, long time2) {
        // Compares year and day of year in the default time zone. For example, 23:59 and 00:01 on
        // consecutive days count as different days, while any two times within one calendar day
        // match.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        cal2.setTimeInMillis(time2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    public void submitAnswer(@NonNull Context applicationContext, int type, @NonNull String quizId) {
        StatsRecorder.getInstance().setType(type);
        StatsRecorder.getInstance().setQuizId(quizId);
        String cacheDeviceId = DeviceIdSource.getInstance().getDeviceId();
        sendReport(applicationContext, false, type, quizId, cacheDeviceId);
        // The send above already ran with the possibly empty cached id. The callback resends with
        // force set, so the same-day check cannot skip it once a real id arrives.
        if (CollectionUtils.isEmpty(cacheDeviceId)) {
            DeviceIdSource.getInstance().requestDeviceId(deviceId -> {
                if (CollectionUtils.isNotEmpty(deviceId)) {
                    sendReport(applicationContext, true, type, quizId, deviceId);
                }
            });
        }
    }

    public void sendReport(@NonNull Context applicationContext, boolean force, int type, @NonNull String quizId, @NonNull String deviceId) {
        if (!UserManager.getInstance().isLoggedIn() || type <= 0 || CharSequenceUtils.isEmpty(quizId)) {
            return;
        }
        String cachedId = ReportCache.getInstance().getCachedId();
        long cachedTime = ReportCache.getInstance().getCachedTime();
        int cachedNetworkState = ReportCache.getInstance().getCachedNetworkState();
        // A report is skipped only when all three cached values match and force is false. For
        // example, the same quiz on the same day is sent again after the network state changes
        // from 0 to 1.
        if (CharSequenceUtils.isEqual(quizId, cachedId) && isSameDay(cachedTime, System.currentTimeMillis()) && cachedNetworkState == getNetworkState(applicationContext) && !force) {
            return;
        }
        String deviceToken = DeviceManager.getInstance().getDeviceId();
        String sessionId = DeviceManager.getInstance().getSessionId();
        // Read once, so the value sent, reported and cached is the same even if connectivity
        // changes before the response.
        int networkState = getNetworkState(applicationContext);
        PushApi.getPushService()
                .submitReport(deviceToken, type, quizId, networkState, sessionId, deviceId, Build.BRAND, Build.MODEL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseRsp<Boolean>>() {
                    @Override
                    public void onNext(BaseRsp<Boolean> result) {
                        super.onNext(result);
                        // A null result leaves the cache unchanged. Only a success records quiz
                        // id, time and network state, so a failed send is attempted again on the
                        // next call.
                        if (result != null) {
                            if (result.isSuccess()) {
                                PushStatistics.reportSuccess(deviceToken, type, quizId, networkState);
                                ReportCache.getInstance().setCachedId(quizId);
                                ReportCache.getInstance().setCachedTime(System.currentTimeMillis());
                                ReportCache.getInstance().setCachedNetworkState(networkState);
                            } else {
                                PushStatistics.reportFailed(result.getCode(), result.getMsg());
                            }
                        }
                    }
                });
    }
}
