/*
 * Checks which period the episode card opens on, using a Robolectric activity whose frame layout
 * holds the holder's view. The helper builds, through Gson, two periods two hours either side of
 * now, each with one episode; only the earlier episode's play status changes between calls. The
 * test binds twice on the same holder and runs the main looper before each group of asserts, so
 * work posted while binding has finished.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.vallenix.android.business.ke.data.PeriodEpisodesWrapper;
import com.vallenix.android.setting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyEpisodeViewHolderTest {

    /**
     * 7200000 ms is two hours, so the first period started two hours ago and the second starts two
     * hours from now. The JSON keys must match the wrapper's field names for Gson to fill them.
     */
    private static PeriodEpisodesWrapper periods(int earlierStatus) {
        long now = System.currentTimeMillis();
        return new Gson().fromJson("{\"periodEpisodes\":["
                + "{\"startTime\":" + (now - 7200000) + ",\"episodes\":[{\"episode\":{\"id\":1,\"title\":\"早课\",\"playStatus\":" + earlierStatus + "}}]},"
                + "{\"startTime\":" + (now + 7200000) + ",\"episodes\":[{\"episode\":{\"id\":2,\"title\":\"晚课\",\"playStatus\":0}}]}]}",
                PeriodEpisodesWrapper.class);
    }

    /** The card opens on the period now in, while it still has a live or coming episode; else on the next one. */
    @Test
    public void theCardOpensOnThePeriodThatStillHasEpisodesToWatch() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        MyEpisodeViewHolder holder = new MyEpisodeViewHolder(parent, activity, R.layout.profile_my_card_item);
        parent.addView(holder.itemView);

        // With status 3 on the earlier episode, the first title shown is expected to be the later
        // period's "晚课". With status 1, at the second bind, it is expected to be "早课".
        holder.bindData(periods(3));
        // Moves the main looper's clock 400 ms ahead so that delayed work from binding runs before
        // the asserts read the adapters.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(2, holder.tabAdapter.getItemCount());
        assertEquals(View.GONE, holder.emptyContainer.getVisibility());
        assertEquals("晚课", holder.todayAdapter.episodes.get(0).getEpisode().getTitle());

        holder.bindData(periods(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("早课", holder.todayAdapter.episodes.get(0).getEpisode().getTitle());
    }
}
