// Stand-in for the HeyTap push SDK's preferences (unnamed.PushPreferences), a vendor SDK that no
// registry serves: keeps in the app's preferences whether the default notification channel was made.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public final class PushPreferences {
    public static final PushPreferences instance = new PushPreferences();

    public static PushPreferences getInstance() {
        return instance;
    }

    public SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("push_sdk", Context.MODE_PRIVATE);
    }

    public boolean isDefaultChannelCreated() {
        return preferences().getBoolean("default_channel_created", false);
    }

    public void setDefaultChannelCreated(boolean created) {
        preferences().edit().putBoolean("default_channel_created", created).apply();
    }
}
