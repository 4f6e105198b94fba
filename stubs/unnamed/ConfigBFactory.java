// Stand-in for the Alipay device-security SDK's factory of its second configuration
// (unnamed.ConfigBFactory), a vendor SDK that no registry serves: create makes one.
package unnamed;

import android.content.Context;

public final class ConfigBFactory {
    public static ConfigB create(Context context, String path) {
        return new ConfigB();
    }
}
