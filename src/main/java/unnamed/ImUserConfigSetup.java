/*
 * Hooks a connection listener into the messaging SDK's user config, so that connects, disconnects
 * and Wi-Fi sign-in prompts are written to the app's debug log under the "im" tag. The one shared
 * instance holds no state.
 */
package unnamed;

import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMUserConfig;

/** Sets up the messaging user's config: its connection changes go to the app's log. */
public class ImUserConfigSetup {
    private static final ImUserConfigSetup INSTANCE = new ImUserConfigSetup();

    public static ImUserConfigSetup getInstance() {
        return INSTANCE;
    }

    public void applyTo(TIMUserConfig config) {
        config.setConnectionListener(new TIMConnListener() {
            @Override
            public void onConnected() {
                Slf4jLog.INSTANCE.debug("im", "connected");
            }

            @Override
            public void onDisconnected(int code, String desc) {
                // The SDK's code and description are joined with spaces, so an entry reads
                // "disconnected", then the code, then the description.
                Slf4jLog.INSTANCE.debug("im", "disconnected " + code + " " + desc);
            }

            @Override
            public void onWifiNeedAuth(String name) {
                Slf4jLog.INSTANCE.debug("im", "wifi needs auth " + name);
            }
        });
    }
}
