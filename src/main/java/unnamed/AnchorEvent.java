/*
 * Abstract SnakeYAML event base that stores an anchor name with the start and end marks and
 * reports it as anchor=<name> in getArguments.
 */
package unnamed;

import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.events.Event;

public abstract class AnchorEvent extends Event {

    public final String anchor;

    public AnchorEvent(String anchor, Mark startMark, Mark endMark) {
        super(startMark, endMark);
        this.anchor = anchor;
    }

    public String getAnchor() {
        return anchor;
    }

    @Override
    public String getArguments() {
        return "anchor=" + anchor;
    }
}
