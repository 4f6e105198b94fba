/*
 * Provides a built-ins set backed by a lock-based storage manager named "DefaultBuiltIns", plus
 * one shared instance made when the class loads. getInstance reaches that instance through
 * Companion, which reads the static field through the access method. The shared instance goes
 * through the mask constructor with mask 1, so createBuiltInsModule becomes true and its module is
 * created.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class DefaultBuiltIns extends BuiltIns {
    public static final DefaultBuiltIns.Companion Companion = new DefaultBuiltIns.Companion((DefaultConstructorMarker)null);
    public static final DefaultBuiltIns defaultInstance = new DefaultBuiltIns(false, 1, (DefaultConstructorMarker)null);

    public static final DefaultBuiltIns getInstance() {
        return Companion.getDefaultInstance();
    }

    public static final DefaultBuiltIns access$getDefaultInstance$cp() {
        return defaultInstance;
    }

    public DefaultBuiltIns(boolean createBuiltInsModule) {
        super(new LockBasedStorageManager("DefaultBuiltIns"));
        // With false, no module is created in this constructor.
        if (createBuiltInsModule) {
            this.createBuiltInsModule(false);
        }

    }

    // Default-arguments constructor: bit 0 of the mask selects true for createBuiltInsModule
    public DefaultBuiltIns(boolean createBuiltInsModule, int mask, DefaultConstructorMarker marker) {
        // For example, (false, 1, null) yields true and (false, 0, null) keeps false.
        this((mask & 1) != 0 ? true : createBuiltInsModule);
    }

    public static final class Companion {
        public final DefaultBuiltIns getDefaultInstance() {
            return DefaultBuiltIns.access$getDefaultInstance$cp();
        }

        public Companion() {
        }

    public Companion(DefaultConstructorMarker $constructor_marker) {
        this();
    }
    }

}
