/*
 * Checks LectureExerciseLoader paging pending and finished exercises from a LocalApiServer. The
 * rows come in this order: a header with the pending count, the pending items, a header with the
 * finished count, and the finished items. Once both totals are loaded, hasMore is false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.vallenix.android.ke.my.detail.exercise.LectureExercise;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LectureExerciseLoaderTest {
    private LocalApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** Two pending exercises and one finished: one page holds both, each under its own header. */
    @Test
    public void pendingExercisesComeFirstThenTheFinishedOnesEachUnderItsHeader() throws Exception {
        server = new LocalApiServer(exchange -> {
            Uri uri = Uri.parse(exchange.getRequestURI().toString());
            // The path's ending chooses the list: 2 pending exercises or 1 finished one.
            boolean finished = uri.getPath().endsWith("/finished_exercise");
            int total = finished ? 1 : 2;
            int start = Integer.parseInt(uri.getQueryParameter("start"));
            // Each page holds len items from start, clipped to the total. For example, start 0
            // with a len of at least 2 gives the 2 pending items.
            int count = Math.min(Integer.parseInt(uri.getQueryParameter("len")), total - start);
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < count; i++) {
                // Pending items carry status 0 and finished items carry status 2.
                items.append(i == 0 ? "" : ",").append(finished ? "{\"status\":2}" : "{\"status\":0}");
            }
            return "{\"code\":1,\"total\":" + total + ",\"data\":[" + items + "]}";
        });
        LectureExerciseLoader loader = new LectureExerciseLoader("gwy", 9);
        loader.loadTotals();
        // The five rows are 2 headers, 2 pending items and 1 finished item.
        LocalApiServer.waitFor(() -> loader.getItems().size() == 5);

        List<LectureExercise> rows = loader.getItems();
        assertEquals("待完成2个", rows.get(0).getFinishStatusTitle().toString());
        // Only the header rows carry a status title, so the item below the header has none.
        assertNull(rows.get(1).getFinishStatusTitle());
        assertEquals(0, rows.get(2).getStatus());
        assertEquals("已完成1个", rows.get(3).getFinishStatusTitle().toString());
        assertEquals(2, rows.get(4).getStatus());
        assertFalse(loader.hasMore);
    }
}
