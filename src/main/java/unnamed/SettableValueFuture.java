/*
 * Guava AbstractFuture whose protected set, setException and setFuture are made public, so any
 * holder can complete it. create returns a new pending future. Each completion method returns
 * false if the future is already done.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.util.concurrent.AbstractFuture;

public final class SettableValueFuture<V extends Object> extends AbstractFuture<V> {

    public static <V extends Object> SettableValueFuture<V> create() {
        return new SettableValueFuture<V>();
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
