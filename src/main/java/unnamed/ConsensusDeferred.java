package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Operation whose outcome is decided at most once; the decision is stored atomically in {@code _consensus}.
 */
public abstract class ConsensusDeferred<T> extends OperationDescriptor {
    public volatile Object _consensus = UndecidedMarker.UNDECIDED;

    /**
     * Computes and decides the outcome unless it is already decided, then passes it to {@link #onDecided}.
     */
    @Override
    public final Object decide(Object proposal) {
        // If the outcome is already decided, compute is skipped, but onDecided still runs with the
        // stored decision.
        Object decision = _consensus;
        if (decision == UndecidedMarker.UNDECIDED) {
            // Several threads may compute at once. tryDecide keeps only the first stored result
            // and returns it to the others.
            decision = tryDecide(compute((T) proposal));
        }
        onDecided((T) proposal, decision);
        return decision;
    }

    /**
     * Tries to set an internal decision, returns an outcome (it may differ from the argument):
     *  * If this deferred was decided before tryDecide is invoked, tryDecide returns the decision.
     *  * Otherwise, if this deferred was concurrently decided by another decide invocation, tryDecide returns its decision.
     */
    public final Object tryDecide(Object decision) {
        // UNDECIDED can't be a decision, because storing it would leave the outcome open.
        if (DebugFlags.assertionsEnabled()) {
            if (!(decision != UndecidedMarker.UNDECIDED)) {
                throw new AssertionError();
            }
        }
        Object current = _consensus;
        if (current != UndecidedMarker.UNDECIDED) {
            return current;
        }
        // This succeeds only from UNDECIDED, so _consensus changes at most once.
        if (CONSENSUS_UPDATER.compareAndSet(this, UndecidedMarker.UNDECIDED, decision)) {
            return decision;
        }
        // The race was lost, so the field has left UNDECIDED and now holds the winning decision.
        return _consensus;
    }

    /**
     * Returns [UndecidedMarker.UNDECIDED] or the decided outcome.
     */
    public final Object getConsensus() {
        return _consensus;
    }

    /**
     * Returns `true` once an outcome has been decided.
     */
    public final boolean isDecided() {
        return _consensus != UndecidedMarker.UNDECIDED;
    }

    public abstract Object compute(T proposal);

    public abstract void onDecided(T proposal, Object decision);

    @Override
    public ConsensusDeferred<?> self() {
        return this;
    }

    public long getDelay() {
        return 0L;
    }

    /**
     * The updater finds the field by name. It must stay a volatile Object named _consensus, or
     * class initialization fails.
     */
    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ConsensusDeferred.class, Object.class, "_consensus");
}
