/*
 * Checks PagingDataSource's key flow, item list, end of data, refresh and in-place edits. The
 * source serves the numbers 0 to 4 by offset and answers each load at once. Each load records its
 * offset; INIT starts from the initial key and NEXT from the key after the last page. A shared
 * callback ignores every result, so the asserts read only the source's own state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.paging2.LoadType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagingDataSourceTest {

    /** Pages of the numbers 0 to 4, by offset, named as one of the subclasses names its hooks. */
    static class Numbers extends PagingDataSource<Integer, Integer> {
        final List<Integer> offsets = new ArrayList<>();

        @Override
        public Integer getInitialKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer key, List<Integer> page) {
            // A null page leaves the key where it was.
            return key + (page == null ? 0 : page.size());
        }

        @Override
        public void loadData(LoadType type, Integer key, int pageSize, Callback<Integer> callback) {
            offsets.add(key);
            List<Integer> page = new ArrayList<>();
            // Serves the numbers from key up to min(5, key + pageSize), one past the last. Key 4
            // with size 2 gives [4], and key 5 gives an empty page.
            for (int i = key; i < Math.min(5, key + pageSize); i++) {
                page.add(i);
            }
            callback.onLoaded(page);
        }
    }

    static final PagingDataSource.LoadCallback<Integer> IGNORE = new PagingDataSource.LoadCallback<Integer>() {
        @Override
        public void onSuccess(List<Integer> page) {
        }

        @Override
        public void onError(Throwable error) {
        }
    };

    @Test
    public void pagesFollowTheKeysAndARefreshStartsAgain() {
        Numbers numbers = new Numbers();
        numbers.load(LoadType.INIT, 2, IGNORE);
        numbers.load(LoadType.NEXT, 2, IGNORE);
        numbers.load(LoadType.NEXT, 2, IGNORE);
        assertEquals(Arrays.asList(0, 2, 4), numbers.offsets);
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), numbers.getItemsLiveData().getValue());
        // The one-item page from offset 4 does not end the data. Only the empty page from offset
        // 5, on the next load, makes hasMore false.
        assertTrue(numbers.hasMore());
        numbers.load(LoadType.NEXT, 2, IGNORE);
        assertFalse(numbers.hasMore());
        // A second INIT replaces all five items with the first page again.
        numbers.load(LoadType.INIT, 2, IGNORE);
        assertEquals(Arrays.asList(0, 1), numbers.getItems());
    }

    @Test
    public void editsKeepTheListAndMoveTheNextKey() {
        Numbers numbers = new Numbers();
        numbers.load(LoadType.INIT, 3, IGNORE);
        // From [0, 1, 2], the edits are expected to give [9, 0, 2]. The current key is expected to
        // equal the last argument passed, 3.
        numbers.removeItem(1, 2);
        numbers.insertItem(0, 9, 3);
        assertEquals(Arrays.asList(9, 0, 2), numbers.getItemsLiveData().getValue());
        assertEquals(Integer.valueOf(3), numbers.getCurrentKey());
    }
}
