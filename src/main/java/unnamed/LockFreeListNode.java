/*
 * Node of a doubly linked list whose next and prev links are volatile fields also reachable
 * through field updaters. A next value equal to ClosedSentinel.closed() is reported as null by
 * getNextOrNull, so such a node counts as the tail. casNext links a successor only while next is
 * still null. remove unlinks a node already marked removed by skipping removed neighbours in both
 * directions and relinking them until neither is removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeListNode<N extends LockFreeListNode<N>> {
    /**
     * The updaters name the fields by string, so renaming _next or _prev breaks them at class
     * load.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_prev");
    public volatile Object _next = null;
    public volatile Object _prev;

    public LockFreeListNode(N prev) {
        this._prev = prev;
    }

    public static final Object nextOf(LockFreeListNode node) {
        return node.getNextRaw();
    }

    public abstract boolean isRemoved();

    public final void clearPrev() {
        // lazySet is an ordered write, so other threads may briefly still see the old prev.
        prevUpdater.lazySet(this, null);
    }

    public final N findPrevNotRemoved() {
        LockFreeListNode node;
        // Follows prev links past removed nodes; yields null if there is no live predecessor.
        for (node = getPrev(); node != null && node.isRemoved(); node = (LockFreeListNode) node._prev) {
        }
        return (N) node;
    }

    public final N getNextOrNull() {
        Object it = nextOf(this);
        if (it == ClosedSentinel.closed()) {
            return null;
        }
        return (N) it;
    }

    public final Object getNextRaw() {
        return this._next;
    }

    public final N getPrev() {
        return (N) this._prev;
    }

    public final N findNextAlive() {
        if (DebugFlags.assertionsEnabled() && !(!isTail())) {
            throw new AssertionError();
        }
        LockFreeListNode node = getNextOrNull();
        // No null check: the precondition that this node is not the tail means a live successor is
        // expected before the end.
        while (node.isRemoved()) {
            node = node.getNextOrNull();
        }
        return (N) node;
    }

    public final boolean isTail() {
        return getNextOrNull() == null;
    }

    public final void remove() {
        if (DebugFlags.assertionsEnabled() && !(isRemoved())) {
            throw new AssertionError();
        }
        if (DebugFlags.assertionsEnabled() && !(!isTail())) {
            throw new AssertionError();
        }
        N prevNode;
        N nextNode;
        // relink until neither neighbour is removed
        do {
            prevNode = findPrevNotRemoved();
            nextNode = findNextAlive();
            // The successor's prev is set even when prevNode is null, which happens when no live
            // predecessor remains.
            nextNode._prev = prevNode;
            if (prevNode != null) {
                prevNode._next = nextNode;
            }
        } while (nextNode.isRemoved() || prevNode != null && prevNode.isRemoved());
    }

    public final boolean casNext(N next) {
        // Succeeds only while next is still null; fails once a successor or the closed marker is
        // there.
        return nextUpdater.compareAndSet(this, null, next);
    }
}
