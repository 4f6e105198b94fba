package unnamed;

import androidx.core.util.Pools;

/** A pool that keeps up to maxSize released instances for reuse. */
public class SimpleInstancePool extends Pools.SimplePool<Object> implements InstancePool<Object> {

    public SimpleInstancePool(int maxSize) {
        super(maxSize);
    }

    @Override
    public void releaseAll(Object[] instances, int count) {
        for (int i = 0; i < count; i++) {
            release(instances[i]);
        }
    }
}
