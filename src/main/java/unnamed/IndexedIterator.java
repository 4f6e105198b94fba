/*
 * Wraps an iterator so that each element comes paired with its zero-based position as an
 * IndexedValue. A counter, starting at 0, advances on every next call. hasNext defers to the
 * wrapped iterator, and remove always throws.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.IndexedValue;

import java.util.Iterator;

public final class IndexedIterator<T> implements Iterator<IndexedValue<? extends T>>, KMappedMarker {

    public final Iterator<T> source;
    public int index;

    public IndexedIterator(Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.source = (Iterator<T>) iterator;
    }

    @Override
    public final IndexedValue<T> next() {
        int previousIndex = this.index;
        // The counter advances before the check, so after Integer.MAX_VALUE elements the stored
        // index wraps negative and the next call fails.
        this.index = previousIndex + 1;
        // the index has overflowed past Integer.MAX_VALUE
        if (previousIndex < 0) {
            CollectionsKt.throwIndexOverflow();
            // throwIndexOverflow always throws; the throw only satisfies the compiler that this
            // path ends.
            throw null;
        }
        // If the source is exhausted, its next throws after the counter has already advanced.
        return new IndexedValue<T>(previousIndex, this.source.next());
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
