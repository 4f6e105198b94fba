package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A set that holds its elements weakly: an element nothing else refers to drops out.
 */
public class WeakHashSet<E> implements Iterable<E> {

    public final Set<E> elements = Collections.newSetFromMap(new WeakHashMap<>());

    public boolean put(E e) {
        return elements.add(e);
    }

    public boolean remove(E e) {
        return elements.remove(e);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }
}
