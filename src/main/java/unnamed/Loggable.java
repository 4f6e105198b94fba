package unnamed;

/** A class that writes its steps to the debug log, under its own name. */
public interface Loggable {
    default void log(String msg) {
        DebugLog.debug(getClass().getSimpleName() + ": " + msg);
    }
}
