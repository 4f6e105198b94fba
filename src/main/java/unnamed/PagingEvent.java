/*
 * Each of the four event kinds carries the LoadType of the load it reports, so a listener can act
 * on first-page loads alone, as PagingLoader does with INIT. DataEvent adds the arrived list and
 * ErrorEvent the failure; a listener tells the kinds apart by subclass.
 */
package unnamed;

import com.vallenix.android.paging2.LoadType;

import java.util.List;

/**
 * What a PagingController tells its listeners: a page starts loading, its data arrived, the load
 * succeeded, or it failed.
 */
public abstract class PagingEvent {
    /**
     * Set once in the constructor and never changed.
     */
    public final LoadType loadType;

    public PagingEvent(LoadType loadType) {
        this.loadType = loadType;
    }

    public LoadType getLoadType() {
        return loadType;
    }

    public static class LoadEvent extends PagingEvent {
        public LoadEvent(LoadType loadType) {
            super(loadType);
        }
    }

    public static class DataEvent extends PagingEvent {
        /**
         * Held as passed in, with no copy; the wildcard lets one event class carry pages of any
         * item type.
         */
        public final List<?> data;

        public DataEvent(LoadType loadType, List<?> data) {
            super(loadType);
            this.data = data;
        }

        public List<?> getData() {
            return data;
        }
    }

    public static class LoadSuccess extends PagingEvent {
        public LoadSuccess(LoadType loadType) {
            super(loadType);
        }
    }

    public static class ErrorEvent extends PagingEvent {
        /**
         * Stored as given, so it is null only if the caller passed null.
         */
        public final Throwable error;

        public ErrorEvent(LoadType loadType, Throwable error) {
            super(loadType);
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
