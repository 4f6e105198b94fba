/*
 * Checks how the base position view model pages its list, using a subclass that hands out queued
 * Position pages in place of real requests and records the key of each request. The first test
 * shows two pages building up a single list, with one placeholder item between the matched and the
 * other positions. It also shows that the total reaches its LiveData only after the main looper
 * runs. The second test shows that after a failed next page, a plain loadNextPage sends nothing,
 * and only loadNextPage(true) asks again.
 */
package com.vallenix.android.moment.home.zhaokao.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.home.zhaokao.data.Position;
import com.vallenix.android.paging.LoadState;
import com.vallenix.android.retrofit.data.BaseRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class BasePositionViewModelTest {

    /** Hands out the queued pages, or an error once they run out. */
    static class QueuedPositions extends BasePositionViewModel {
        /**
         * Pages are served front first by poll, and a test may append more between calls, as the
         * retry test does.
         */
        final Deque<Position> pages = new ArrayDeque<>();
        /**
         * Holds every requested key in order, so a test can check which offsets were asked for and
         * how many requests went out.
         */
        final List<Integer> requestedKeys = new ArrayList<>();

        QueuedPositions(Position... pages) {
            super(7L);
            this.pages.addAll(Arrays.asList(pages));
        }

        @Override
        public Observable<BaseRsp<Position>> requestPositions(long paperId, int key, int loadSize) {
            requestedKeys.add(key);
            // An empty queue yields an error Observable, which is how these tests make a page
            // fail.
            if (pages.isEmpty()) {
                return Observable.error(new IllegalStateException("offline"));
            }
            BaseRsp<Position> rsp = new BaseRsp<>();
            rsp.setCode(1);
            rsp.setData(pages.poll());
            return Observable.just(rsp);
        }
    }

    /**
     * The total is set apart from the list sizes, and the entries are blank infos, so only their
     * counts matter.
     */
    static Position page(int total, int matched, int other) {
        Position position = new Position();
        position.total = total;
        position.matchedPositions = new ArrayList<>();
        position.otherPositions = new ArrayList<>();
        for (int i = 0; i < matched; i++) {
            position.matchedPositions.add(new Position.PositionBasicInfo());
        }
        for (int i = 0; i < other; i++) {
            position.otherPositions.add(new Position.PositionBasicInfo());
        }
        return position;
    }

    @Test
    public void pagesAccumulateWithOnePlaceholderBeforeTheOtherPositions() {
        QueuedPositions viewModel = new QueuedPositions(page(9, 2, 1), page(9, 0, 2));
        viewModel.refresh();
        viewModel.loadNextPage();

        List<BaseData> items = viewModel.getListLiveData().getValue();
        // The first page gives 2 matched, the placeholder and 1 other, and the second page adds 2
        // others: 4 + 2 = 6.
        assertEquals(6, items.size());
        assertSame(BasePositionViewModel.placeholderItem, items.get(2));
        assertEquals(1, items.stream().filter(item -> item == BasePositionViewModel.placeholderItem).count());
        // The second key is 3, not 4: it counts the three positions already loaded (2 matched + 1
        // other) and leaves out the placeholder.
        assertEquals(Arrays.asList(0, 3), viewModel.requestedKeys);
        // The total is only readable after the main looper idles, so it is posted rather than set
        // at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(9), viewModel.totalLiveData.getValue());
    }

    @Test
    public void aFailedNextPageWaitsForARetry() {
        QueuedPositions viewModel = new QueuedPositions(page(3, 3, 0));
        viewModel.refresh();
        viewModel.loadNextPage();
        // The queue held one page, so the second request gets the error.
        assertEquals(LoadState.LOAD_NEXT_FAILED, viewModel.getLoadStateLiveData().getValue());

        // Without the retry flag, nothing is requested after a failure: the key count stays at
        // two.
        viewModel.loadNextPage();
        assertEquals(2, viewModel.requestedKeys.size());
        viewModel.pages.add(page(3, 0, 0));
        // The retry sends a third request, and the empty page with total 3 ends paging with
        // NO_MORE.
        viewModel.loadNextPage(true);
        assertEquals(3, viewModel.requestedKeys.size());
        assertEquals(LoadState.NO_MORE, viewModel.getLoadStateLiveData().getValue());
        // The first page had no other positions, so no placeholder was added and only its three
        // matched items remain.
        assertTrue(viewModel.getStateLiveData().getValue().items.size() == 3);
    }
}
