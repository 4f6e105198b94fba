package com.vallenix.android.router.model;

/**
 * One route: a path pattern whose {name} segments match any segment, the class it opens, and how
 * it opens it (an activity, or a UriHandler that routes on).
 */
public class RouteMeta {

    public enum Type {
        ACTIVITY,
        ROUTING
    }

    public final String path;
    public final int priority;
    public final Class<?> targetClass;
    public final Type type;

    public RouteMeta(String path, int priority, Class<?> targetClass, Type type) {
        this.path = path;
        this.priority = priority;
        this.targetClass = targetClass;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getPriority() {
        return priority;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public Type getType() {
        return type;
    }
}
