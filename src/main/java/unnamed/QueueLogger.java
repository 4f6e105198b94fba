/*
 * An SLF4J Logger that records each call as a SubstituteLoggingEvent in a supplied queue instead
 * of writing output. Every level check returns true, so nothing is filtered here. Every logging
 * method reduces to enqueue through one of four helpers that normalise arguments: enqueueThrowable
 * for a message with an optional Throwable, enqueueSingle for one argument, enqueueTwo for two and
 * enqueueArray for varargs. enqueue passes the current time, level, delegate, name, marker,
 * message, calling thread's name, arguments and throwable to a new event and adds it to the queue.
 */
package unnamed;

import java.util.Queue;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.Logger;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.SubstituteLogger;
import org.slf4j.helpers.MessageFormatter;

public class QueueLogger implements Logger {

    /**
     * Passed to every event; the constructor also copies its name once into name.
     */
    public SubstituteLogger delegate;
    public String name;
    /**
     * Owned by the caller and only added to here. add throws if a bounded queue is full.
     */
    public Queue<SubstituteLoggingEvent> events;

    public QueueLogger(SubstituteLogger delegate, Queue<SubstituteLoggingEvent> queue) {
        this.delegate = delegate;
        this.name = delegate.getName();
        this.events = queue;
    }

    public final void enqueue(Level level, Marker marker, String msg, Object[] argArray, Throwable t) {
        SubstituteLoggingEvent event = new SubstituteLoggingEvent();
        // The timestamp and thread name come from the moment and thread of the logging call
        // itself.
        event.j(System.currentTimeMillis());
        event.c(level);
        event.d(delegate);
        event.e(name);
        event.f(marker);
        event.g(msg);
        event.h(Thread.currentThread().getName());
        event.b(argArray);
        event.i(t);
        events.add(event);
    }

    public final void enqueueTwo(Level level, Marker marker, String msg, Object p0, Object p1) {
        // Follows SLF4J's rule that a trailing Throwable is the exception, not a format argument.
        // For example, error("x {}", 5, ex) queues arguments [5] with ex as the throwable.
        if (p1 instanceof Throwable) {
            enqueue(level, marker, msg, new Object[]{p0}, (Throwable) p1);
        } else {
            enqueue(level, marker, msg, new Object[]{p0, p1}, null);
        }
    }

    public final void enqueueArray(Level level, Marker marker, String msg, Object[] argArray) {
        // When MessageFormatter.getThrowableCandidate yields a Throwable, it goes separately, with the
        // arguments replaced by MessageFormatter.trimmedCopy's result.
        Throwable t = MessageFormatter.getThrowableCandidate(argArray);
        if (t != null) {
            // For example, arguments [a, ex] are queued as [a] with ex as the throwable.
            argArray = MessageFormatter.trimmedCopy(argArray);
            enqueue(level, marker, msg, argArray, t);
        } else {
            enqueue(level, marker, msg, argArray, null);
        }
    }

    public final void enqueueThrowable(Level level, Marker marker, String msg, Throwable t) {
        // The argument array is null here, not empty.
        enqueue(level, marker, msg, null, t);
    }

    @Override
    public void debug(String message) {
        enqueueThrowable(Level.DEBUG, null, message, null);
    }

    /**
     * Unlike enqueueTwo and enqueueArray, this never checks for a Throwable, so a single argument
     * stays in the argument array even if it is one.
     */
    public final void enqueueSingle(Level level, Marker marker, String msg, Object p) {
        enqueue(level, marker, msg, new Object[]{p}, null);
    }

    @Override
    public void error(String message) {
        enqueueThrowable(Level.ERROR, null, message, null);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void info(String message) {
        enqueueThrowable(Level.INFO, null, message, null);
    }

    @Override
    public void trace(String message) {
        enqueueThrowable(Level.TRACE, null, message, null);
    }

    @Override
    public void warn(String message) {
        enqueueThrowable(Level.WARN, null, message, null);
    }

    @Override
    public void debug(String format, Object arg) {
        enqueueSingle(Level.DEBUG, null, format, arg);
    }

    @Override
    public void error(String message, Object arg0, Object arg1) {
        enqueueTwo(Level.ERROR, null, message, arg0, arg1);
    }

    @Override
    public void info(String format, Object... argArray) {
        enqueueArray(Level.INFO, null, format, argArray);
    }

    @Override
    public void trace(String message, Throwable t) {
        enqueueThrowable(Level.TRACE, null, message, t);
    }

    @Override
    public void warn(String format, Object... argArray) {
        enqueueArray(Level.WARN, null, format, argArray);
    }

    @Override
    public void debug(String format, Object arg0, Object arg1) {
        enqueueTwo(Level.DEBUG, null, format, arg0, arg1);
    }

    @Override
    public void error(String message, Throwable t) {
        enqueueThrowable(Level.ERROR, null, message, t);
    }

    @Override
    public void info(String message, Throwable t) {
        enqueueThrowable(Level.INFO, null, message, t);
    }

    @Override
    public void warn(String message, Throwable t) {
        enqueueThrowable(Level.WARN, null, message, t);
    }

    @Override
    public void debug(String format, Object... argArray) {
        enqueueArray(Level.DEBUG, null, format, argArray);
    }

    @Override
    public void error(Marker marker, String msg) {
        enqueueThrowable(Level.ERROR, marker, msg, null);
    }

    @Override
    public void info(Marker marker, String msg) {
        enqueueThrowable(Level.INFO, marker, msg, null);
    }

    @Override
    public void warn(Marker marker, String msg) {
        enqueueThrowable(Level.WARN, marker, msg, null);
    }

    @Override
    public void debug(String message, Throwable t) {
        enqueueThrowable(Level.DEBUG, null, message, t);
    }

    @Override
    public void error(Marker marker, String msg, Throwable t) {
        enqueueThrowable(Level.ERROR, marker, msg, t);
    }

    @Override
    public boolean isDebugEnabled() {
        // All ten level checks here return true, with or without a marker, so no call guarded by
        // them is skipped.
        return true;
    }

    @Override
    public boolean isDebugEnabled(Marker marker) {
        return true;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public boolean isErrorEnabled(Marker marker) {
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled(Marker marker) {
        return true;
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public boolean isTraceEnabled(Marker marker) {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled(Marker marker) {
        return true;
    }

    @Override
    public void debug(Marker marker, String msg) {
        enqueueThrowable(Level.DEBUG, marker, msg, null);
    }

    @Override
    public void debug(Marker marker, String msg, Throwable t) {
        enqueueThrowable(Level.DEBUG, marker, msg, t);
    }
}
