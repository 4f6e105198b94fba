/*
 * Logger provider that keeps one adapter per name and sends the output of every adapter into one
 * shared in-memory event queue, from which events can be read back. reset clears both the adapters
 * and the queued events.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class MemoryLoggerFactory implements LoggerProvider {
    /**
     * Read only when an adapter is created, so enable() affects loggers created afterwards, not
     * existing ones.
     */
    public boolean enabled = false;
    public final Map<String, LoggerAdapter> loggers = new HashMap<>();
    public final LinkedBlockingQueue<LogEvent> events = new LinkedBlockingQueue<>();

    public synchronized void reset() {
        loggers.clear();
        events.clear();
    }

    public LinkedBlockingQueue<LogEvent> getEvents() {
        // Returns the live queue, not a copy; draining it removes those events for every reader.
        return events;
    }

    public synchronized List<LoggerAdapter> getLoggers() {
        // Returns a copy, so callers can iterate without holding the lock.
        return new ArrayList<>(loggers.values());
    }

    public void enable() {
        enabled = true;
    }

    @Override
    public synchronized AppLogger getLogger(String name) {
        LoggerAdapter loggerAdapter;
        loggerAdapter = loggers.get(name);
        // A repeated name returns the adapter already stored for that name.
        if (loggerAdapter == null) {
            loggerAdapter = new LoggerAdapter(name, events, enabled);
            loggers.put(name, loggerAdapter);
        }
        return loggerAdapter;
    }
}
