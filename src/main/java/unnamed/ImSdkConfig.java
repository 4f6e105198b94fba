package unnamed;

import com.vallenix.android.common.FbAppConfig;

public class ImSdkConfig {
    @Deprecated
    public static final int sdkAppId;
    static {
        // Both branches assign 0, so the server type makes no difference.
        if (FbAppConfig.getInstance().getServerType() == FbAppConfig.ServerType.DEV) {
            sdkAppId = 0;
        } else {
            sdkAppId = 0;
        }
    }

    /** The app id that the SDK starts with when the server names none. */
    public static final int DEFAULT_APP_ID = sdkAppId;
}
