/*
 * Returns the result of calling d on the given vk with vk.v and the supplied executor; that result
 * may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class ExecutorHelper {

    @Nullable
    public static Executor resolveExecutor(vk callOptions, Executor executor) {
        return callOptions.d(vk.v, executor);
    }
}
