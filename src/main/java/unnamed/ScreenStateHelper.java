package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The screen's state: a ScreenOffWaiter runs its action once, the next time the screen turns off.
 */
public final class ScreenStateHelper {
    public static final class ScreenOffWaiter extends BroadcastReceiver {
        public final Context context;
        public final Runnable action;

        public ScreenOffWaiter(Context context, Runnable action) {
            this.context = context;
            this.action = action;
            context.registerReceiver(this, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            this.context.unregisterReceiver(this);
            action.run();
        }
    }
}
