/*
 * An slf4j Marker holding a name, a map of extra values and a list of child markers. contains
 * searches this marker first and then each child recursively, either by object or by name, and add
 * skips null and any marker already reachable from here. The children live in a copy-on-write
 * list, so iteration and contains run over a snapshot while other threads add or remove.
 */
package com.vallenix.android.log.logback;

import org.slf4j.Marker;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A log marker that names the log's topic and carries extra key/values for the remote log
 * store, next to the message.
 */
public class ExternalMarker implements Marker {
    public final String name;
    public final Map<String, String> extra;
    public final CopyOnWriteArrayList<Marker> references = new CopyOnWriteArrayList<>();

    public ExternalMarker(String name, Map<String, String> extra) {
        this.name = name;
        // A null map becomes an empty immutable map, so getExtra and toString never see null.
        this.extra = extra == null ? Collections.emptyMap() : extra;
    }

    public static ExternalMarker create(String name) {
        return new ExternalMarker(name, null);
    }

    public static ExternalMarker create(String name, Map<String, String> extra) {
        return new ExternalMarker(name, extra);
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void add(Marker reference) {
        // Because contains also checks this marker and all children below it, adding the marker to
        // itself or adding the same reference twice is ignored.
        if (reference != null && !contains(reference)) {
            references.add(reference);
        }
    }

    @Override
    public boolean remove(Marker reference) {
        return references.remove(reference);
    }

    @Override
    public boolean hasChildren() {
        // Children and references are one and the same list here.
        return hasReferences();
    }

    @Override
    public boolean hasReferences() {
        return !references.isEmpty();
    }

    @Override
    public Iterator<Marker> iterator() {
        return references.iterator();
    }

    @Override
    public boolean contains(Marker other) {
        if (other == null) {
            return false;
        }
        // equals is not overridden in this class, so this matches only this very object.
        if (equals(other)) {
            return true;
        }
        for (Marker reference : references) {
            if (reference.contains(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean contains(String otherName) {
        // An exact, case-sensitive match on this name first, then each child's own search by name.
        if (name.equals(otherName)) {
            return true;
        }
        for (Marker reference : references) {
            if (reference.contains(otherName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // The name followed directly by the map's text, as topic{k=v}; with no extra it ends in
        // {}.
        return name + extra;
    }
}
