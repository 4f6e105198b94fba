package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class IteratorSequence<T> implements Iterable<rua<T>>, UnsignedCollection {
    public final owa<Iterator<T>> iteratorFactory;

    public IteratorSequence(owa<? extends Iterator<? extends T>> iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        this.iteratorFactory = (owa<Iterator<T>>) (owa) iteratorFactory;
    }

    /**
     * Invokes the factory on every call, so each loop gets its own underlying iterator.
     */
    @Override
    public Iterator<rua<T>> iterator() {
        return new IndexedIterator<>(iteratorFactory.invoke());
    }
}
