/*
 * Checks the API level and device feature, then the per-app switch the user controls in settings,
 * before a play page enters picture-in-picture. Its window buttons are RemoteActions whose pending
 * intents broadcast inside this app, keyed by control type.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Picture-in-picture of the play pages: whether the device and the user allow it, and the three
 * buttons of its window, which broadcast "action_pip_media_control" with a control type (100 play
 * or pause, 101 back 15 s, 102 forward 15 s).
 */
public final class PipHelper {
    public static final String ACTION = "action_pip_media_control";
    public static final String EXTRA_TYPE = "extra_pip_media_control_type";

    private PipHelper() {
    }

    public static boolean isPipEnabled(Context context) {
        // Picture-in-picture needs API 26 and the device feature, so older or unsupported devices
        // get false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /** Calls back with true when the user allows picture-in-picture; otherwise opens its setting. */
    public static void enterPipMode(Activity activity, ValueConsumer<Boolean> callback) {
        if (!isPipEnabled(activity)) {
            ToastHelper.show("当前设备不支持画中画");
            return;
        }
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // The user's switch is an app-op, not a runtime permission; checkOpNoThrow returns a mode
        // instead of throwing.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(),
                activity.getPackageName());
        if (mode == AppOpsManager.MODE_ALLOWED) {
            callback.accept(true);
        } else {
            // Any mode but allowed opens the app's picture-in-picture setting, and the callback is
            // not called.
            ToastHelper.show("请开启画中画权限");
            activity.startActivity(new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS",
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static List<RemoteAction> buildPipActions(Context context, Predicate<Context> isPlaying) {
        List<RemoteAction> actions = new ArrayList<>();
        // Buttons go back, play or pause, forward; the middle one follows isPlaying when built, so
        // a change in playback needs a rebuilt list.
        actions.add(action(context, 101, android.R.drawable.ic_media_rew, "后退"));
        boolean playing = isPlaying.test(context);
        actions.add(action(context, 100, playing ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play, playing ? "暂停" : "播放"));
        actions.add(action(context, 102, android.R.drawable.ic_media_ff, "前进"));
        return actions;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static RemoteAction action(Context context, int type, int icon, String title) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName()).putExtra(EXTRA_TYPE, type);
        // The type is also the request code, keeping the three pending intents apart so
        // FLAG_UPDATE_CURRENT only updates one of the same type; FLAG_IMMUTABLE is required from
        // API 31.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, type, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new RemoteAction(Icon.createWithResource(context, icon), title, title, pendingIntent);
    }
}
