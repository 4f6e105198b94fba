/*
 * Holds a handler and a message so that whichever thread later executes run passes that message to
 * the handler's a method.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.xiaomi.push.am;

public class ExecuteMessageRunnable implements Runnable {
    @NonNull
    private final am handler;
    @NonNull
    private final am.b message;

    public ExecuteMessageRunnable(@NonNull am handler, @NonNull am.b message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        handler.a(message);
    }
}
