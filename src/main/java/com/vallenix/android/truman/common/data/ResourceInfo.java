package com.vallenix.android.truman.common.data;

/** A keynote resource that is ready. */
public class ResourceInfo {
    public ResourceContext context;

    public ResourceContext getContext() {
        return context;
    }

    public static class ResourceContext {
    }
}
