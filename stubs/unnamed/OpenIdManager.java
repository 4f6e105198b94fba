// Stand-in for the HeyTap OpenID SDK's id manager (unnamed.OpenIdManager), a vendor SDK that no
// registry serves: it asks the phone maker's id service for the device's ids. That service is the
// device's, and this host has none: no id is supported, and none is given.
package unnamed;

import android.content.Context;

public final class OpenIdManager {
    public static final OpenIdManager instance = new OpenIdManager();
    public final String defaultIdType = "OAID";

    public static OpenIdManager getInstance() {
        return instance;
    }

    public boolean isSupported(Context context, boolean refresh) {
        return false;
    }

    public String getId(Context context, String idType) {
        return null;
    }
}
