/*
 * Wraps an SLF4J Logger under a fixed name. Each Logger method asks getLogger for a target on
 * every call and passes its arguments unchanged, so setting the delegate redirects all later calls
 * at once. Recorded events can be replayed through logEvent, which finds the delegate's
 * log(LoggingEvent) by reflection and caches the lookup. Equality and hash code depend only on the
 * name, so two adapters with the same name match as map keys.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

import org.slf4j.Marker;
import org.slf4j.helpers.NOPLogger;
import org.slf4j.Logger;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.event.EventRecodingLogger;
import org.slf4j.event.LoggingEvent;

/**
 * Forwards every call to the delegate once one is set. Until then calls go to NOP_LOGGER when noop
 * is true, or else to an EventRecodingLogger over the event queue.
 */
public class LoggerAdapter implements Logger {
    /**
     * The only field read by equals and hashCode.
     */
    public final String name;
    public final boolean noop;
    /**
     * Null until hasLogMethod first runs, then holds the lookup result; setDelegate does not clear
     * it.
     */
    public Boolean delegateHasLogMethod;
    /**
     * Queue the recording logger writes into, supplied by the creator.
     */
    public Queue<SubstituteLoggingEvent> eventQueue;
    public Method logMethod;
    /**
     * Built on first need and reused, so recorded events all go through one instance.
     */
    public EventRecodingLogger queuedLogger;

    /**
     * volatile so a delegate set on one thread is seen by getLogger on other threads.
     */
    public volatile Logger delegate;


    public LoggerAdapter(String name, Queue<SubstituteLoggingEvent> logEvents, boolean noop) {
        this.name = name;
        this.eventQueue = logEvents;
        this.noop = noop;
    }

    /**
     * Called once per logging call, so the target is chosen again each time rather than captured.
     */
    public Logger getLogger() {
        if (this.delegate != null) return this.delegate;
        return noop ? NOPLogger.NOP_LOGGER : this.createQueuedLogger();
    }

    /**
     * Builds the recorder on the first call and returns that same instance afterwards.
     */
    public final Logger createQueuedLogger() {
        if (queuedLogger == null) {
            queuedLogger = new EventRecodingLogger(this, this.eventQueue);
        }
        return queuedLogger;
    }

    @Override
    public boolean isDebugEnabled(Marker marker) {
        return getLogger().isDebugEnabled(marker);
    }

    @Override
    public boolean isInfoEnabled(Marker marker) {
        return getLogger().isInfoEnabled(marker);
    }

    /**
     * The first call reads delegate.getClass(), so a delegate must be set by then or a
     * NullPointerException is thrown.
     */
    public boolean hasLogMethod() {
        if (delegateHasLogMethod != null) {
            return delegateHasLogMethod;
        }

        try {
            // getMethod finds only public log(LoggingEvent) methods, declared or inherited.
            logMethod = (delegate.getClass()).getMethod("log", LoggingEvent.class);
            delegateHasLogMethod = true;
        } catch (NoSuchMethodException e) {
            delegateHasLogMethod = false;
        }

        return delegateHasLogMethod;

    }

    /**
     * False when no delegate is set, since instanceof is false for null.
     */
    public boolean isDelegateNop() {
        return delegate instanceof NOPLogger;
    }

    @Override
    public void debug(String msg) {
        getLogger().debug(msg);
    }

    public boolean isNotDelegated() {
        return this.delegate == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Requires the exact class, so an instance of a subclass never equals a LoggerAdapter.
        if (o == null || LoggerAdapter.class != o.getClass())
            return false;

        LoggerAdapter that = (LoggerAdapter) o;
        return name.equals(that.name);
    }

    @Override
    public void error(String msg) {
        getLogger().error(msg);
    }

    /**
     * Does nothing when the delegate has no log(LoggingEvent) method. Reflection errors from the call are
     * dropped rather than thrown.
     */
    public void logEvent(LoggingEvent event) {
        // A true result means hasLogMethod has filled logMethod, which the invoke below relies on.
        if (hasLogMethod()) {
            try {
                logMethod.invoke(delegate, event);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                return; // failed to forward the event
            }
        }
    }

    /**
     * Setting null sends calls back to the no-op or recording path.
     */
    public void setDelegate(Logger logger) {
        this.delegate = logger;

    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public void info(String msg) {
        getLogger().info(msg);
    }

    @Override
    public boolean isDebugEnabled() {
        return getLogger().isDebugEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return getLogger().isErrorEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return getLogger().isInfoEnabled();
    }

    @Override
    public boolean isTraceEnabled() {
        return getLogger().isTraceEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return getLogger().isWarnEnabled();
    }

    @Override
    public void trace(String msg) {
        getLogger().trace(msg);
    }

    @Override
    public void warn(String msg) {
        getLogger().warn(msg);
    }

    @Override
    public void debug(String format, Object arg) {
        getLogger().debug(format, arg);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        getLogger().error(format, arg1, arg2);
    }

    @Override
    public void info(String format, Object... arguments) {
        getLogger().info(format, arguments);
    }

    @Override
    public boolean isErrorEnabled(Marker marker) {
        return getLogger().isErrorEnabled(marker);
    }

    @Override
    public boolean isTraceEnabled(Marker marker) {
        return getLogger().isTraceEnabled(marker);
    }

    @Override
    public boolean isWarnEnabled(Marker marker) {
        return getLogger().isWarnEnabled(marker);
    }

    @Override
    public void trace(String msg, Throwable t) {
        getLogger().trace(msg, t);
    }

    @Override
    public void warn(String format, Object... arguments) {
        getLogger().warn(format, arguments);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        getLogger().debug(format, arg1, arg2);
    }

    @Override
    public void error(String msg, Throwable t) {
        getLogger().error(msg, t);
    }

    @Override
    public void info(String msg, Throwable t) {
        getLogger().info(msg, t);
    }

    @Override
    public void warn(String msg, Throwable t) {
        getLogger().warn(msg, t);
    }

    @Override
    public void debug(String format, Object... arguments) {
        getLogger().debug(format, arguments);
    }

    @Override
    public void error(Marker marker, String format) {
        getLogger().error(marker, format);
    }

    @Override
    public void info(Marker marker, String format) {
        getLogger().info(marker, format);
    }

    @Override
    public void warn(Marker marker, String format) {
        getLogger().warn(marker, format);
    }

    @Override
    public void debug(String msg, Throwable t) {
        getLogger().debug(msg, t);
    }

    @Override
    public void error(Marker marker, String format, Throwable arg) {
        getLogger().error(marker, format, arg);
    }

    @Override
    public void debug(Marker marker, String format) {
        getLogger().debug(marker, format);
    }

    @Override
    public void debug(Marker marker, String format, Throwable arg) {
        getLogger().debug(marker, format, arg);
    }

}
