package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;

/** The app's log: the slf4j logger itself, and tagged debug lines through it. */
public final class Logger3 {
    public static final Logger3 INSTANCE = new Logger3();
    public static final Logger logger = LoggerFactory.getLogger("app");

    private Logger3() {
    }

    public void debug(String tag, String msg) {
        logger.debug("[{}] {}", tag, msg);
    }

    public void debug(String tag, Map<String, String> extra, String msg) {
        logger.debug("[{}] {} {}", tag, msg, extra);
    }
}
