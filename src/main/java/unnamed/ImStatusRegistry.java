package unnamed;

import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.vallenix.android.im.logic.UserInfoManager;

/**
 * Follows the messaging user's status: signed in elsewhere or with an expired signature, the saved
 * identity is dropped, so the next login fetches a new signature. It keeps no state of its own.
 */
public class ImStatusRegistry {
    private static final ImStatusRegistry INSTANCE = new ImStatusRegistry();

    public static ImStatusRegistry getInstance() {
        return INSTANCE;
    }

    public void applyTo(TIMUserConfig config) {
        config.setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                UserInfoManager.getInstance().clear();
            }

            @Override
            public void onUserSigExpired() {
                UserInfoManager.getInstance().clear();
            }
        });
    }

    /** Nothing to clear: the identity it drops is UserInfoManager's, which logout clears itself. */
    public void clear() {
    }
}
