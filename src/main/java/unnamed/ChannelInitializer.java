/*
 * Creates the default notification channel on Android O and later, with work done on PushExecutor.
 * The Runnable checks a flag in PushPreferences, builds a channel name from resources, creates the
 * channel and stores whether that worked. Creation is skipped after a recorded success and is
 * tried again on the next call after a failure.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.pushsdk.R;

public class ChannelInitializer {
    /**
     * Static bridge that the anonymous Runnable uses to reach createChannel on the enclosing
     * instance.
     */
    public static boolean createChannelFor(ChannelInitializer channelInitializer, Context context, String channelId, String channelName, int importance) {
        return channelInitializer.createChannel(context, channelId, channelName, importance);
    }

    public void initDefaultChannel(final Context context) {
        // Notification channels exist only from API 26, so earlier versions return without
        // scheduling anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        PushExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (PushPreferences.getInstance().isDefaultChannelCreated()) {
                    return;
                }
                String string = context.getString(R.string.system_default_channel);
                // Uses a fixed English name when the resource string is empty.
                if (TextUtils.isEmpty(string)) {
                    string = "System Default Channel";
                }
                // The channel id is a constant, so later calls target the same channel, which
                // Android treats as an update rather than a duplicate.
                boolean createChannelFor = createChannelFor(ChannelInitializer.this, context, "Heytap PUSH", string, NotificationManager.IMPORTANCE_DEFAULT);
                PushPreferences.getInstance().setDefaultChannelCreated(createChannelFor);
            }
        });
    }

    /**
     * Returns false without creating anything when the context or the notification service is
     * null, and true once createNotificationChannel has been called.
     */
    @TargetApi(26)
    public final boolean createChannel(Context context, String channelId, String channelName, int importance) {
        if (context == null) {
            return false;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager == null) {
            return false;
        }
        notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
        return true;
    }
}
