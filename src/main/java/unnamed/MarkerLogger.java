/*
 * An SLF4J Logger that adds a log method taking a marker, a caller class name, and a numeric
 * level.
 */
package unnamed;

import org.slf4j.Logger;

import org.slf4j.Marker;

public interface MarkerLogger extends Logger {

    void log(Marker marker, String fqcn, int level, String message, Object[] argArray, Throwable t);

}
