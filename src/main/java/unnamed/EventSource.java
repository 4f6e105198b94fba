/*
 * Pull-style source of SnakeYAML events; each call to nextEvent returns the next event.
 */
package unnamed;

import org.yaml.snakeyaml.events.Event;

public interface EventSource {
    Event nextEvent();
}
