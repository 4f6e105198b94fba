/*
 * Handler that runs tasks on the given looper. Each message's obj is cast to am.b. A what of 0
 * calls a(), 1 calls c(), and any other code runs only the base handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xiaomi.push.am;

public class PushMessageHandler extends Handler {

    public PushMessageHandler(am client, Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        // The cast comes before the what check, so every message sent here must carry an am.b as
        // obj.
        am.b task = (am.b) message.obj;
        if (message.what == 0) {
            task.a();
        } else if (message.what == 1) {
            task.c();
        }
        super.handleMessage(message);
    }
}
