/*
 * Looks up registered extensions by a message-type instance and a field number, and keeps one
 * shared global registry that is built lazily. getGlobalInstance chooses between a factory-built
 * registry and the immutable empty one.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    // When true, the global instance is created by ExtensionRegistryFactory; otherwise the empty registry is used.
    public static boolean doFullRuntimeInheritanceCheck = true;
    public static final ExtensionRegistry EMPTY_REGISTRY;
    public static volatile boolean eagerlyParseMessageSets;

    public final Map<ObjectIntPair, GeneratedMessageLite.d<?, ?>> extensionsByKey;

    public static volatile ExtensionRegistry globalInstance;

    /**
     * Double-checked locking on the volatile field builds the instance at most once. The flag is
     * read only on that first build, so changing it afterwards does not change the instance
     * already made.
     */
    public static ExtensionRegistry getGlobalInstance() {
        if (globalInstance == null) {
            synchronized (ExtensionRegistry.class) {
                if (globalInstance == null) {
                    globalInstance = doFullRuntimeInheritanceCheck
                            ? ExtensionRegistryFactory.create()
                            : EMPTY_REGISTRY;
                }
            }
        }

        return globalInstance;
    }

    public static boolean isEagerlyParseMessageSets() {
        return eagerlyParseMessageSets;
    }

    public <ContainingType extends ProtoMessage> GeneratedMessageLite.d<ContainingType, ?> findExtensionByNumber(final ContainingType containingType, final int fieldNumber) {
        // Returns null when nothing is stored under the pair; a key matches only the same
        // containing-type object, not an equal copy.
        return (GeneratedMessageLite.d<ContainingType, ?>) this.extensionsByKey.get(new ExtensionRegistry.ObjectIntPair(containingType, fieldNumber));
    }

    public ExtensionRegistry() {
        this.extensionsByKey = new HashMap<ObjectIntPair, GeneratedMessageLite.d<?, ?>>();
    }

    public ExtensionRegistry(final ExtensionRegistry other) {
        if (other == EMPTY_REGISTRY) {
            this.extensionsByKey = Collections.emptyMap();
        } else {
            // Wraps the other registry's map in a read-only view, so later changes to that map
            // show through here.
            this.extensionsByKey = Collections.unmodifiableMap(other.extensionsByKey);
        }

    }

    public static final class ObjectIntPair {
        public final Object object;
        public final int number;

        public ObjectIntPair(final Object object, final int fieldNumber) {
            this.object = object;
            this.number = fieldNumber;
        }

        @Override
        public boolean equals(final Object obj) {
            if (!(obj instanceof ExtensionRegistry.ObjectIntPair)) {
                return false;
            } else {
                ExtensionRegistry.ObjectIntPair other = (ExtensionRegistry.ObjectIntPair) obj;
                return this.object == other.object && this.number == other.number;
            }
        }

        @Override
        public int hashCode() {
            // Uses the identity hash to agree with the identity check in equals; for identity hash
            // 2 and number 5 the result is 2 × 65535 + 5 = 131075, and overflow just wraps.
            return System.identityHashCode(this.object) * '\uffff' + this.number;
        }
    }



    static {
        EMPTY_REGISTRY = new ExtensionRegistry(true);
    }

    /**
     * The argument is ignored; the instance gets an immutable empty map.
     */
    public ExtensionRegistry(final boolean empty) {
        this.extensionsByKey = Collections.emptyMap();
    }
}
