package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Times each visible span of a page: pageStart stamps it, pageEnd logs how long it was shown.
 */
public class PageTracker {
    public static final Map<String, Long> startTimes = new HashMap<>();

    public static synchronized void pageStart(String type, Class<?> page) {
        startTimes.put(type + ":" + page.getName(), System.currentTimeMillis());
    }

    public static synchronized void pageEnd(String type, Class<?> page) {
        Long start = startTimes.remove(type + ":" + page.getName());
        if (start != null) {
            LogUtils.log("PageTracker", String.format("%s %s shown %d ms", type, page.getName(), System.currentTimeMillis() - start));
        }
    }
}
