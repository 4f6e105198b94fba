package unnamed;

import com.vallenix.android.moment.topic.Topic;

/** The section titles of a topic list, held in it as these two marker topics. */
public class TopicHeaders {
    public static final Topic RECENT = new Topic();
    public static final Topic HOT = new Topic();
}
