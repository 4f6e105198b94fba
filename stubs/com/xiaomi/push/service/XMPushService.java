// Stand-in for the Xiaomi MiPush SDK's push service (com.xiaomi.push.service.XMPushService), a
// vendor jar that no registry serves, under the shrunk names the app calls: its job type j (a
// type, a description a_5() and the work a()), and a(code, error), which hears a failed job.
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XMPushService extends Service {
    public abstract static class j {
        public final int type;

        public j(int type) {
            this.type = type;
        }

        public abstract String a_5();

        public abstract void a();
    }

    public Exception lastError;

    public void a(int code, Exception error) {
        lastError = error;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
