/*
 * Binds a TopicViewHolder over a bare FrameLayout to a topic parsed from JSON and checks its title
 * text, its enabled state and whether a click on the item hands the topic to the listener. This
 * happens first with nothing selected, then with the topic's id already in the selected list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.topic.Topic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicViewHolderTest {

    @Test
    public void aTopicAlreadyChosenIsShownDisabledAndNotHandedOnAgain() {
        TopicViewHolder holder = new TopicViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        Topic topic = JsonUtils.fromJson("{\"id\":3,\"name\":\"面试\",\"postNum\":12}", Topic.class);
        List<Topic> picked = new ArrayList<>();

        holder.bind(topic, picked::add);
        // The title wraps the topic name in # marks.
        assertEquals("#面试#", ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        assertTrue(holder.itemView.findViewById(R.id.title).isEnabled());
        holder.itemView.findViewById(R.id.item).performClick();
        assertEquals(1, picked.size());

        // The list holds 3, the topic's id, so this topic counts as already chosen.
        holder.bindWithSelection(Arrays.asList(3), topic, picked::add);
        assertFalse(holder.itemView.findViewById(R.id.title).isEnabled());
        holder.itemView.findViewById(R.id.item).performClick();
        // Still 1: a click on the disabled topic does not reach the listener.
        assertEquals(1, picked.size());
    }
}
