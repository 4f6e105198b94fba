// Stand-in for the Xiaomi MiPush SDK's logger (com.xiaomi.channel.commonutils.logger, shrunk name
// b), a vendor jar that no registry serves: a(error) logs an error.
package com.xiaomi.channel.commonutils.logger;

import android.util.Log;

public class b {
    public static void a(Throwable error) {
        Log.w("MiPush", error);
    }
}
