/*
 * Iterable of index-value pairs: every iterator call invokes the stored factory again and wraps
 * its iterator in IndexedIterator, so each pass starts from whatever iterator the factory returns
 * at that moment.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.collections.IndexedValue;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class IteratorSequence<T> implements Iterable<IndexedValue<T>>, KMappedMarker {
    public final Function0<Iterator<T>> iteratorFactory;

    public IteratorSequence(Function0<? extends Iterator<? extends T>> iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        // The cast only drops the wildcard bounds; the same function object is stored.
        this.iteratorFactory = (Function0<Iterator<T>>) (Function0) iteratorFactory;
    }

    @Override
    public Iterator<IndexedValue<T>> iterator() {
        return (Iterator) new IndexedIterator<T>(iteratorFactory.invoke());
    }
}
