package unnamed;

import com.vallenix.android.paging2.LoadType;

/**
 * The state of a paged load, which the list footer shows: a page loading, a page loaded (whether
 * the list has data and more pages), or a page that failed. A whole load (an exercise's, its
 * submission's) is told by a state code instead: 0 loading, 1 success, 2 failure with its cause.
 */
public class LoadState {
    public static final LoadState LOADING = new LoadState(0);
    public static final LoadState SUCCESS = new LoadState(1);

    public final LoadType loadType;
    public final int state;
    public final String message;
    public final Throwable cause;

    public LoadState(LoadType loadType) {
        this.loadType = loadType;
        this.state = -1;
        this.message = null;
        this.cause = null;
    }

    public LoadState(int state) {
        this(state, null, null);
    }

    public LoadState(int state, String message, Throwable cause) {
        this.loadType = null;
        this.state = state;
        this.message = message;
        this.cause = cause;
    }

    public int getState() {
        return state;
    }

    public boolean isSuccess() {
        return state == 1;
    }

    public boolean isFailed() {
        return state == 2;
    }

    public Throwable getError() {
        return cause;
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
