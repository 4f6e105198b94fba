/*
 * Keeps one RuntimeModuleData per class loader in a process-wide concurrent map whose values are
 * weak references. forClass looks up the loader of the given class, returns a live cached module
 * if there is one, and otherwise creates a module and publishes it with putIfAbsent. Entries whose
 * referent has been collected are removed as they are found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.WeakClassLoaderBox;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeModuleData;

public final class ModuleCache {

    /**
     * Keys wrap the class loader, and values are weak, so a cached module can be collected while
     * its entry stays in the map until the next lookup clears it.
     */
    private static final ConcurrentMap<WeakClassLoaderBox, WeakReference<RuntimeModuleData>> moduleCache = new ConcurrentHashMap<>();

    public static final RuntimeModuleData forClass(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "<this>");
        ClassLoader classLoader = ReflectClassUtilKt.e(cls);
        WeakClassLoaderBox key = new WeakClassLoaderBox(classLoader);
        WeakReference<RuntimeModuleData> weakReference = moduleCache.get(key);
        if (weakReference != null) {
            RuntimeModuleData cached = weakReference.get();
            if (cached != null) {
                return cached;
            }
            // The two-argument remove drops the dead entry only if no other thread has replaced it
            // meanwhile.
            moduleCache.remove(key, weakReference);
        }
        RuntimeModuleData created = RuntimeModuleData.Companion.create(classLoader);
        try {
            // Retry until a live module is stored or found for this class loader
            while (true) {
                // If another thread won the race with a live module, that module is returned and
                // the one just created is discarded. A dead winner is removed and the loop tries
                // again.
                WeakReference<RuntimeModuleData> previous = moduleCache.putIfAbsent(key, new WeakReference<>(created));
                if (previous == null) {
                    return created;
                }
                RuntimeModuleData existing = previous.get();
                if (existing != null) {
                    return existing;
                }
                moduleCache.remove(key, previous);
            }
        } finally {
            key.a(null);
        }
    }
}
