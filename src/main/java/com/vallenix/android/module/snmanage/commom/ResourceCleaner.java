/*
 * Ties Closeable resources to a LifecycleOwner's lifecycle. The constructor registers the cleaner
 * as an observer, callers add resources through the chainable addCloseable, and the ON_DESTROY
 * event calls close on the registered resources and then empties the set.
 */
package com.vallenix.android.module.snmanage.commom;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Closes every registered {@link Closeable} once the host's lifecycle reaches ON_DESTROY.
 */
public class ResourceCleaner implements LifecycleEventObserver {

    /**
     * A HashSet, so adding one instance twice keeps a single entry, and close order does not
     * follow the order of adding.
     */
    public final Set<Closeable> closeables = new HashSet<>();

    public ResourceCleaner(LifecycleOwner host) {
        host.getLifecycle().addObserver(this);
    }

    public ResourceCleaner addCloseable(Closeable closeable) {
        closeables.add(closeable);
        return this;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner host, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            for (Closeable closeable : closeables) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            closeables.clear();
        }
    }
}
