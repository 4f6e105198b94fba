// Stand-in for the HeyTap push SDK's task runner (unnamed.PushExecutor), a vendor SDK that no
// registry serves: execute runs a task on the SDK's one background thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PushExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
