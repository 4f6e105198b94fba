/*
 * Abstract base for a coroutine send channel. Subclasses supply enqueueReceive, while the select
 * clause and the undelivered-element handler come back as fixed defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.Unit;

public abstract class AbstractSendChannelBase<E> extends AbstractChannel implements SendChannel<E> {

    @Override
    public SelectClause2 sendSelectClause() {
        return ChannelStates.OFFER_SUCCESS;
    }

    public abstract void enqueueReceive(ReceiveHandler<?> handler);

    /**
     * Returns null for every element, so no callback is attached to elements that are never
     * delivered.
     */
    public Function1<Throwable, Unit> undeliveredHandler(E element) {
        return null;
    }

}
