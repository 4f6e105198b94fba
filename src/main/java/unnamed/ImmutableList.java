/*
 * A persistent singly linked list: each node holds a head value and a tail list, and chains end in
 * a size-0 node. Operations return new lists that reuse unchanged tails. prepend adds one node,
 * and removeValue copies only the nodes before the removed element. nodeAt walks tail links
 * recursively, and ListItr follows the same links until it reaches a size-0 node.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ImmutableList<E> implements Iterable<E> {
    /**
     * The shared terminator. empty() casts it to any element type, which works because it holds no
     * elements.
     */
    public static final ImmutableList<Object> EMPTY = new ImmutableList<>();
    public final int size;
    public final E head;
    public final ImmutableList<E> tail;

    public ImmutableList(E head, ImmutableList<E> tail) {
        this.head = head;
        this.tail = tail;
        // size comes from tail, so tail must be non-null. A node built on EMPTY has size 1.
        this.size = tail.size + 1;
    }

    public ImmutableList(){
        this.size = 0;
        this.head = null;
        this.tail = null;
    }

    public static <E> ImmutableList<E> empty() {
        return (ImmutableList<E>) EMPTY;
    }

    public int size() {
        return size;
    }

    public E get(int i) {
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException();
        }

        try {
            // An index equal to size passes the check above but lands on the size-0 node, whose
            // iterator throws NoSuchElementException; that is rethrown as
            // IndexOutOfBoundsException.
            return iteratorFrom(i).next();
        } catch (NoSuchElementException noSuchElementException) {
            throw new IndexOutOfBoundsException("Index: " + i);
        }
    }

    @Override
    public Iterator<E> iterator() {
        return iteratorFrom(0);
    }

    public final Iterator<E> iteratorFrom(int pos) {
        return new ListItr<>(nodeAt(pos));
    }

    public ImmutableList<E> removeAt(int pos) {
        // Drops the first element equal to the value at pos. For [a, b, a], removeAt(2) drops the
        // a at index 0.
        return removeValue(get(pos));
    }

    public final ImmutableList<E> removeValue(Object o) {
        if (size == 0) {
            return this;
        }
        if (head.equals(o)) {
            // Only the first match is removed; its tail is reused as is.
            return tail;
        }
        ImmutableList<E> newTail = tail.removeValue(o);
        // Identity means nothing was removed further down, so this list is returned without
        // copying.
        if (newTail == tail) {
            return this;
        }
        return new ImmutableList<>(head, newTail);

    }

    public ImmutableList<E> prepend(E value) {
        return new ImmutableList<>(value, this);
    }

    public final ImmutableList<E> nodeAt(int pos) {
        // pos equal to size is accepted and yields the size-0 end node. For example, size 2 and
        // pos 2 walk two tails.
        if (pos < 0 || pos >  size) {
            throw new IndexOutOfBoundsException();
        }
        if (pos == 0) {
            return this;
        } else {
            return tail.nodeAt(pos - 1);
        }
    }

    public static class ListItr<E> implements Iterator<E> {

        public ImmutableList<E> cursor;

        public ListItr(ImmutableList<E> cursor) {
            this.cursor = cursor;
        }

        @Override
        public boolean hasNext() {
            // The end of the chain is a size-0 node, not null.
            return sizeOf(cursor) > 0;
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            final ImmutableList<E> curr = cursor;
            final E result = curr.head;
            // Advances by one link without changing any node.
            cursor = curr.tail;
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
    public static int sizeOf(ImmutableList<?> li) {
        return li.size;
    }
}
