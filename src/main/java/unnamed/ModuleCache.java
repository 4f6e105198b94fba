package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public final class ModuleCache {

    /**
     * Keyed per class loader; weak values let an unused module be collected, and cleared entries
     * are removed when found.
     */
    private static final ConcurrentMap<r0b, WeakReference<h6b>> moduleCache = new ConcurrentHashMap<>();

    public static final h6b forClass(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "<this>");
        ClassLoader classLoader = ReflectClassUtilKt.e(cls);
        r0b key = new r0b(classLoader);
        WeakReference<h6b> weakReference = moduleCache.get(key);
        if (weakReference != null) {
            h6b cached = weakReference.get();
            if (cached != null) {
                return cached;
            }
            moduleCache.remove(key, weakReference);
        }
        // Built before the store, so under contention a module made by another thread may be
        // returned instead and this one dropped.
        h6b created = h6b.c.a(classLoader);
        try {
            // Retry until a live module is stored or found for this class loader
            while (true) {
                WeakReference<h6b> previous = moduleCache.putIfAbsent(key, new WeakReference<>(created));
                if (previous == null) {
                    return created;
                }
                h6b existing = previous.get();
                if (existing != null) {
                    return existing;
                }
                // A cleared entry blocks putIfAbsent, so remove it and retry.
                moduleCache.remove(key, previous);
            }
        } finally {
            key.a(null);
        }
    }
}
