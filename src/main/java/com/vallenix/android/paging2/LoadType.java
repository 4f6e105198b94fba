package com.vallenix.android.paging2;

/**
 * Which page a load is for: the first (INIT, also on refresh) or the next one.
 */
public enum LoadType {
    INIT,
    NEXT
}
