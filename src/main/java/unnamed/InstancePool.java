/*
 * Pool contract: acquire an instance, release one, or release several from an array together with
 * a count.
 */
package unnamed;

public interface InstancePool<T>
{
    T acquire();
    
    boolean release(final T instance);
    
    void releaseAll(final T[] instances, final int count);
}
