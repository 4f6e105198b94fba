/*
 * Builds and sends analytics events for play pages and clicks, using the JSON property collection
 * of EventBuilder. The static build method starts each episode event from the episode's course,
 * lecture, id and title, plus the optional source and page types. The static track, page-enter and
 * click helpers then add their own properties and send. Instances gather properties through
 * addParam and can be emptied with reset for reuse.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.vallenix.android.business.ke.data.Episode;

import java.util.Iterator;

/**
 * Analytics events. The static methods send the events of a playing episode, tagged with its
 * course, lecture and episode and with the play source and page type (a negative value is left
 * out). An instance gathers the properties of one event and sends it under its name.
 */
public class EventTracker extends EventBuilder {

    /**
     * Each call returns a new tracker, so properties carry over between events only when the same
     * instance is reused.
     */
    public static EventTracker getInstance() {
        return new EventTracker();
    }

    public static EventTracker get() {
        return getInstance();
    }

    public static EventBuilder build(Episode episode, int sourceType, int pageType) {
        EventBuilder event = EventBuilder.create();
        if (episode != null) {
            event.put("course", episode.getKePrefix());
            event.put("lecture_id", episode.bizId);
            event.put("episode_id", episode.getId());
            event.put("episode_name", episode.getTitle());
        }
        // Negative values mean not given: callers pass -1 to leave source_type or page_type out,
        // while 0 is still sent.
        if (sourceType >= 0) {
            event.put("source_type", sourceType);
        }
        if (pageType >= 0) {
            event.put("page_type", pageType);
        }
        return event;
    }

    public static EventBuilder create(Episode episode, int sourceType, int pageType) {
        return build(episode, sourceType, pageType);
    }

    public static EventBuilder newEvent(Episode episode, int sourceType, int pageType) {
        return build(episode, sourceType, pageType);
    }

    public static EventBuilder createWindowEvent(Episode episode, int sourceType, int pageType) {
        return build(episode, sourceType, pageType);
    }

    public static void track(Episode episode, String eventName, String element, int sourceType, int pageType) {
        EventBuilder event = build(episode, sourceType, pageType);
        // A null element leaves element_content out rather than sending null.
        if (element != null) {
            event.put("element_content", element);
        }
        event.track(eventName);
    }

    public static void logEvent(Episode episode, String eventName, String element, int sourceType, int pageType) {
        track(episode, eventName, element, sourceType, pageType);
    }

    public static void trackEvent(Episode episode, String eventName, String element, int sourceType, int pageType) {
        track(episode, eventName, element, sourceType, pageType);
    }

    /** The entry into an episode's play page, with the route's extras. */
    public static void trackPageEnter(Episode episode, String kePrefix, int bizType, long bizId, boolean live, Intent intent) {
        // Built with -1 for both types, so neither source_type nor page_type is sent. The course
        // taken from the episode is overwritten by kePrefix just below.
        EventBuilder event = build(episode, -1, -1);
        event.put("course", kePrefix);
        event.put("biz_type", bizType);
        event.put("biz_id", bizId);
        event.put("play_type", live ? "live" : "replay");
        // Intent extras go in last, so an extra with the same key as a property above replaces it.
        event.addIntentParams(intent);
        event.track("fb_course_livepage_enter");
    }

    public static void trackPageShow(Episode episode, String kePrefix, int bizType, long bizId, boolean live, Intent intent) {
        trackPageEnter(episode, kePrefix, bizType, bizId, live, intent);
    }

    public static void trackEvent(Context context, String element) {
        getInstance().trackClick(context, element);
    }

    public EventTracker addParam(String key, Object value) {
        put(key, value);
        return this;
    }

    public EventTracker addString(String key, String value) {
        return addParam(key, value);
    }

    public EventTracker addValue(String key, Object value) {
        return addParam(key, value);
    }

    /** The signed-in user, which every event of the recruit pages carries. */
    public EventTracker addCommonParams() {
        // Overrides the parent's version, which sends userId; events built through this class
        // carry user_id instead.
        return addParam("user_id", UserManager.getInstance().getUserIdOrZero());
    }

    public EventTracker withCourseList() {
        return addCommonParams();
    }

    public EventTracker reset() {
        // Removes every key through the iterator, so the same instance can collect a new event.
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            keys.next();
            keys.remove();
        }
        return this;
    }

    public void logEvent(String eventName) {
        track(eventName);
    }

    public void submit(String eventName) {
        track(eventName);
    }

    /** A click on an element of the screen that the view or context belongs to. */
    public void trackClick(Object viewOrContext, String element) {
        // A View is turned into its context. Anything else must be a Context or null, and null
        // sends an empty current_page.
        Context context = viewOrContext instanceof View ? ((View) viewOrContext).getContext() : (Context) viewOrContext;
        // The page is named by the context's simple class name, so a click inside an activity
        // class named PlayActivity reports PlayActivity.
        addParam("current_page", context == null ? "" : context.getClass().getSimpleName());
        addParam("element_content", element);
        track("fb_element_click");
    }
}
