/*
 * Sharing start policy that ignores subscribers and starts the shared flow at once, then never
 * stops it.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;

import kotlinx.coroutines.flow.SharingCommand;

public final class EagerlyStartedSharing implements SharingStarted {
    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCountFlow) {
        // Emits one START and then completes; the subscription count is never read, so subscribers
        // coming or going change nothing.
        return FlowKt.flowOf(SharingCommand.START);
    }

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
