/*
 * Checks how PagedLoader handles a refresh that overtakes an earlier refresh, and a next page that
 * fails. The subclass records each requested key and keeps each callback, so the test decides when
 * and how every load answers. Keys are offsets: each next key is the current key plus the size of
 * the page just loaded, with a page size of 2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.paging.LoadState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagedLoaderTest {

    /** Pages by offset, each answered when the test says. */
    static class HeldPages extends PagedLoader<Integer, Integer> {
        final List<Integer> keys = new ArrayList<>();
        final List<PageCallback<Integer>> pending = new ArrayList<>();

        HeldPages() {
            super(2);
        }

        @Override
        public Integer getInitialKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer key, List<Integer> loaded) {
            // For example, key 0 with the page [0, 1] gives next key 2.
            return key + loaded.size();
        }

        @Override
        public void loadData(Integer key, int pageSize, PageCallback<Integer> callback) {
            keys.add(key);
            pending.add(callback);
        }
    }

    @Test
    public void aRefreshDropsTheLoadItOvertakesAndAFailedPageLoadsAgainOnlyOnRetry() {
        HeldPages loader = new HeldPages();
        loader.refresh();
        loader.refresh();
        // The first refresh answers only after the second has started, so its items 7 and 8 are
        // expected to be dropped, and the list stays empty.
        loader.pending.get(0).onSuccess(Arrays.asList(7, 8));
        assertTrue(loader.getItems().isEmpty());
        loader.pending.get(1).onSuccess(Arrays.asList(0, 1));
        assertEquals(Arrays.asList(0, 1), loader.getListLiveData().getValue());

        loader.loadNextPage();
        loader.pending.get(2).onFailure(new IOException("offline"));
        assertEquals(LoadState.LOAD_NEXT_FAILED, loader.getLoadStateLiveData().getValue());
        // After a failure, a plain loadNextPage() is expected to request nothing, and
        // loadNextPage(true) retries. The keys are therefore 0 and 0 for the two refreshes, 2 for
        // the failed page and 2 again for the retry.
        loader.loadNextPage();
        loader.loadNextPage(true);
        assertEquals(Arrays.asList(0, 0, 2, 2), loader.keys);
    }
}
