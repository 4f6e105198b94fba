/*
 * Checks that tapping an episode set row shows its title and reports, through the row's callback,
 * which state it asks for. It asks for TRUE (open) while the node is closed and FALSE (close) once
 * the node is expanded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EpisodeTreeRowsTest {

    @Test
    public void aSetRowAsksToOpenWhenClosedAndToCloseWhenOpen() {
        EpisodeNode data = new EpisodeNode();
        data.episodeSet = new EpisodeSet();
        data.episodeSet.title = "第一章";
        TreeNode<EpisodeNode> node = new TreeNode<>(0, data);
        EpisodeSetViewHolder holder = new EpisodeSetViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        List<Boolean> asked = new ArrayList<>();
        // The last argument receives each requested state. The null arguments are not needed for a
        // tap.
        holder.bind(true, "1", null, node, null, null, asked::add);
        holder.itemView.performClick();
        // The test marks the node expanded itself between the two taps, so the second tap finds an
        // open set.
        node.setExpandState(TreeNode.STATE_EXPANDED);
        holder.itemView.performClick();
        assertEquals("第一章", holder.title.getText().toString());
        assertEquals(2, asked.size());
        assertEquals(Boolean.TRUE, asked.get(0));
        assertEquals(Boolean.FALSE, asked.get(1));
    }
}
