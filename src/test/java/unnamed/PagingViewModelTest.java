package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagingViewModelTest {

    /** Pages of two numbers; the key is the first number of a page. */
    static class NumbersViewModel extends PagingViewModel<Integer, Integer> {
        final List<Integer> askedKeys = new ArrayList<>();
        final List<PagingCallback<Integer>> pending = new ArrayList<>();

        NumbersViewModel() {
            super(2);
        }

        @Override
        public Integer getInitialKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer key, List<Integer> loadedItems) {
            return key + loadedItems.size();
        }

        @Override
        public void loadPage(Integer key, int pageSize, PagingCallback<Integer> callback) {
            askedKeys.add(key);
            pending.add(callback);
        }
    }

    @Test
    public void pagesFollowTheKeysAndStopAtAShortPage() {
        NumbersViewModel viewModel = new NumbersViewModel();
        viewModel.refresh();
        viewModel.pending.get(0).onSuccess(Arrays.asList(0, 1));
        viewModel.loadMore();
        viewModel.pending.get(1).onSuccess(Arrays.asList(2));
        viewModel.loadMore();

        assertEquals(Arrays.asList(0, 2), viewModel.askedKeys);
        assertEquals(Arrays.asList(0, 1, 2), viewModel.getItems());
        assertEquals(Integer.valueOf(PagingViewModel.STATE_END), viewModel.state.getValue());
    }

    @Test
    public void aPageThatArrivesAfterARefreshIsDropped() {
        NumbersViewModel viewModel = new NumbersViewModel();
        viewModel.refresh();
        viewModel.refresh();
        viewModel.pending.get(0).onSuccess(Arrays.asList(7, 8));
        viewModel.pending.get(1).onError(new RuntimeException("offline"));

        assertEquals(0, viewModel.getItems().size());
        assertEquals(Integer.valueOf(PagingViewModel.STATE_ERROR), viewModel.state.getValue());
    }
}
