package com.vallenix.android.paging;

/**
 * The state of a paged list: loading its first or next page, loaded (with more pages, or none
 * more), empty, or failed on its first or next page.
 */
public enum LoadState {
    LOADING,
    LOADING_NEXT,
    SUCCESS,
    NO_MORE,
    EMPTY,
    INIT_FAILED,
    LOAD_NEXT_FAILED
}
