package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;

/** The app's log: the slf4j logger itself, and tagged debug lines through it. */
public final class Slf4jLog {
    public static final Slf4jLog INSTANCE = new Slf4jLog();
    public static final Logger logger = LoggerFactory.getLogger("app");

    private Slf4jLog() {
    }

    public void debug(String tag, String msg) {
        logger.debug("[{}] {}", tag, msg);
    }

    public void debug(String tag, Map<String, String> extra, String msg) {
        logger.debug("[{}] {} {}", tag, msg, extra);
    }
}
