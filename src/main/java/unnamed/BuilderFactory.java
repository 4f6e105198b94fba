/*
 * Dagger factory that returns a new RunningStatusProvider.Builder on each get or newBuilder call,
 * while the factory itself is one shared instance held by the nested Holder.
 */
package unnamed;

import dagger.internal.Factory;

public final class BuilderFactory implements Factory<RunningStatusProvider.Builder> {
    public static BuilderFactory getInstance() {
        return Holder.getInstance();
    }

    public static RunningStatusProvider.Builder newBuilder() {
        return new RunningStatusProvider.Builder();
    }

    @Override
    public RunningStatusProvider.Builder get() {
        return newBuilder();
    }

    public static final class Holder {
        public static final BuilderFactory INSTANCE = new BuilderFactory();

        public static BuilderFactory getInstance() {
            return INSTANCE;
        }
    }
}
