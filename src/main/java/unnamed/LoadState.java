package unnamed;

import com.vallenix.android.paging2.LoadType;

/**
 * The state of a paged load, which the list footer shows: a page loading, a page loaded (whether
 * the list has data and more pages), or a page that failed.
 */
public abstract class LoadState {
    public final LoadType loadType;

    public LoadState(LoadType loadType) {
        this.loadType = loadType;
    }

    public static class Loading extends LoadState {
        public Loading(LoadType loadType) {
            super(loadType);
        }
    }

    public static class LoadEvent extends LoadState {
        public final boolean hasData;
        public final boolean hasMore;

        public LoadEvent(LoadType loadType, boolean hasData, boolean hasMore) {
            super(loadType);
            this.hasData = hasData;
            this.hasMore = hasMore;
        }
    }

    public static class Error extends LoadState {
        public final Throwable error;

        public Error(LoadType loadType, Throwable error) {
            super(loadType);
            this.error = error;
        }
    }
}
