/*
 * Capability contract with three yes/no checks. DisabledFeature is a shared instance that answers
 * false to all three.
 */
package unnamed;

public interface Feature {
    boolean COMPANION_LOADED = loadCompanion();

    // Makes sure the holder class is initialized together with this interface.
    static boolean loadCompanion() {
        InstanceHolder holder = InstanceHolder.INSTANCE;
        return true;
    }

    boolean isAllowed();

    boolean isEnabled();

    boolean isSupported();

    public static final class DisabledFeature
            implements Feature {

        /**
         * One shared instance is enough because the class holds no state.
         */
        public static final DisabledFeature INSTANCE = new DisabledFeature();

        @Override
        public boolean isAllowed() {
            return false;
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public boolean isSupported() {
            return false;
        }
    }

    public static final class InstanceHolder {
        public static final InstanceHolder INSTANCE = new InstanceHolder();
    }
}
