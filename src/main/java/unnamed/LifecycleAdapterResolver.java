/*
 * Turns any observer object into a LifecycleEventObserver. An object that already implements a
 * lifecycle observer interface is wrapped or returned directly; otherwise the resolver chooses
 * between generated adapter classes and a reflective fallback. computeVersion makes that choice
 * once per class, and getVersion stores it in generatedVersions. For classes resolved to generated
 * adapters, constructorCache holds the adapter constructors to invoke. getVersion must run for a
 * class before its constructorCache entry is read, because computeVersion is what fills that
 * entry.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.CompositeGeneratedAdaptersObserver;
import androidx.lifecycle.FullLifecycleObserverAdapter;
import androidx.lifecycle.ReflectiveGenericLifecycleObserver;
import androidx.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.FullLifecycleObserver;

/**
 * Internal class that stores mapping between subclasses of {@link LifecycleObserver} to a constructor of
 * corresponding adapter class.
 * <p>
 * These classes are used by internal implementation only.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class LifecycleAdapterResolver {

    /**
     * These are the result codes kept in generatedVersions; computeVersion returns only these two
     * values.
     */
    private static final int GENERATED_CALLBACK = 2;
    private static final int REFLECTIVE_CALLBACK = 1;

    public static Map<Class<?>, Integer> generatedVersions = new HashMap<>();
    public static Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>> constructorCache =
            new HashMap<>();

    public static GeneratedAdapter createAdapter(Constructor<? extends GeneratedAdapter> constructor,
                                    Object observer) {
        try {
            // Each adapter constructor takes the observer as its only argument, and reflective
            // failures are rethrown as unchecked exceptions.
            return constructor.newInstance(observer);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Nullable
    public static Constructor<? extends GeneratedAdapter> findAdapterConstructor(Class<?> klass) {
        try {
            Package aPackage = klass.getPackage();
            String name = klass.getCanonicalName();
            final String fullPackage = aPackage != null ? aPackage.getName() : "";
            // Example: for com.example.Outer.Inner in package com.example, the part Outer.Inner
            // becomes Outer_Inner_LifecycleAdapter and is loaded as
            // com.example.Outer_Inner_LifecycleAdapter. In the default package the whole canonical
            // name is used.
            String adapterName = getAdapterName(fullPackage.isEmpty() ? name : name.substring(
                    fullPackage.length() + 1));
            String adapterClassFullName =
                    fullPackage.isEmpty() ? adapterName : (fullPackage + '.' + adapterName);
            //noinspection unchecked
            Constructor<? extends GeneratedAdapter> constructor = (Constructor<? extends GeneratedAdapter>) Class
                    .forName(adapterClassFullName)
                    .getDeclaredConstructor(klass);
            // The constructor is made accessible so that a non-public adapter can still be
            // instantiated.
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (ClassNotFoundException e) {
            // A missing adapter class is a normal outcome that leads computeVersion to examine the
            // supertypes. An adapter class without a constructor taking this type is treated as an
            // error instead.
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getAdapterName(String className) {
        return className.replace(".", "_") + "_LifecycleAdapter";
    }

    public static int getVersion(Class<?> klass) {
        Integer saved = generatedVersions.get(klass);
        if (saved != null) {
            return saved;
        }
        int version = computeVersion(klass);
        generatedVersions.put(klass, version);
        return version;
    }

    public static boolean isLifecycleObserver(Class<?> klass) {
        return klass != null && LifecycleObserver.class.isAssignableFrom(klass);
    }

    @NonNull
    public static LifecycleEventObserver createLifecycleObserver(Object object) {
        final boolean isLifecycleEventObserver = object instanceof LifecycleEventObserver;
        final boolean isFullLifecycleObserver = object instanceof FullLifecycleObserver;
        // The order of these checks matters. An object implementing both interfaces is passed to
        // one adapter in both roles, and a plain LifecycleEventObserver is returned as it is.
        if (isLifecycleEventObserver && isFullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object, (LifecycleEventObserver) object);
        }
        if (isFullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object, null);
        }
        if (isLifecycleEventObserver) {
            return (LifecycleEventObserver) object;
        }
        final Class<?> klass = object.getClass();
        int type = getVersion(klass);
        if (type == GENERATED_CALLBACK) {
            // When getVersion returns GENERATED_CALLBACK, computeVersion has already stored a
            // non-empty list for this class, built either from its own adapter or from its
            // supertypes' non-empty lists.
            List<Constructor<? extends GeneratedAdapter>> constructors = constructorCache.get(klass);
            if (constructors.size() == 1) {
                GeneratedAdapter generatedAdapter =
                        createAdapter(constructors.get(0), object);
                // One constructor yields a single-adapter observer; several constructors, gathered
                // from a superclass and interfaces, are combined into a composite.
                return new SingleGeneratedAdapterObserver(generatedAdapter);
            }
            GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = createAdapter(constructors.get(i), object);
            }
            return new CompositeGeneratedAdaptersObserver(adapters);
        }
        return new ReflectiveGenericLifecycleObserver(object);
    }

    public static int computeVersion(Class<?> klass) {
        // Classes without a canonical name, such as anonymous or local classes, cannot have a
        // named adapter, so they resolve to reflective.
        if (klass.getCanonicalName() == null) {
            return REFLECTIVE_CALLBACK;
        }
        Constructor<? extends GeneratedAdapter> constructor = findAdapterConstructor(klass);
        if (constructor != null) {
            constructorCache.put(klass, Collections.<Constructor<? extends GeneratedAdapter>>singletonList(
                    constructor));
            return GENERATED_CALLBACK;
        }

        // When xz.c.d accepts the class, it resolves to reflective without its supertypes being
        // consulted.
        if (xz.c.d(klass)) {
            return REFLECTIVE_CALLBACK;
        }
        Class<?> superclass = klass.getSuperclass();
        List<Constructor<? extends GeneratedAdapter>> constructors = null;
        if (isLifecycleObserver(superclass)) {
            // Supertypes are resolved first through getVersion, which caches them, and a single
            // reflective supertype makes the whole class reflective.
            if (getVersion(superclass) == REFLECTIVE_CALLBACK) {
                return REFLECTIVE_CALLBACK;
            }
            // The superclass's list is copied so that adding interface constructors does not
            // change its cached entry.
            constructors = new ArrayList<>(constructorCache.get(superclass));
        }

        for (Class<?> intrface : klass.getInterfaces()) {
            if (!isLifecycleObserver(intrface)) {
                continue;
            }
            if (getVersion(intrface) == REFLECTIVE_CALLBACK) {
                return REFLECTIVE_CALLBACK;
            }
            if (constructors == null) {
                constructors = new ArrayList<>();
            }
            constructors.addAll(constructorCache.get(intrface));
        }
        // Example: a class with no adapter of its own, whose superclass and one observer interface
        // both have generated adapters, gets a list of two constructors. A class with no observer
        // supertypes at all stays reflective.
        if (constructors != null) {
            constructorCache.put(klass, constructors);
            return GENERATED_CALLBACK;
        }

        return REFLECTIVE_CALLBACK;
    }
}
