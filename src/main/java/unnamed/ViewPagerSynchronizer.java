/*
 * Keeps a page index in LiveData in step with a bound ViewPager or ViewPager2. setCurrentPage
 * posts a move to each bound pager. The selection callback that the bind methods wire up then
 * writes currentPage, which observers read through getCurrentPageLiveData. When the pager already
 * shows the requested page, no new selection follows, so the value is published directly; with no
 * pager bound it is written at once. targetPage is held separately and reset to the item count on
 * selections.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSynchronizer {
    public ViewPager viewPager;
    public ViewPager2 viewPager2;
    public final MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    public final MutableLiveData<Integer> targetPage = new MutableLiveData<>();

    /**
     * Publishes directly when the pager is already on page, because moving to the item already
     * shown brings no new selection callback and observers would otherwise not hear of the
     * request.
     */
    public static final void setPageOnViewPager(ViewPager pager, int page, ViewPagerSynchronizer synchronizer) {
        if (pager.getCurrentItem() == page) {
            synchronizer.currentPage.setValue(page);
        } else {
            pager.setCurrentItem(page);
        }

    }

    /**
     * Same rule as setPageOnViewPager, for ViewPager2.
     */
    public static final void setPageOnViewPager2(ViewPager2 pager, int page, ViewPagerSynchronizer synchronizer) {
        if (pager.getCurrentItem() == page) {
            synchronizer.currentPage.setValue(page);
        } else {
            pager.setCurrentItem(page);
        }

    }

    public static final void onViewPagerPageSelected(ViewPagerSynchronizer synchronizer, int position, int state) {
        synchronizer.currentPage.setValue(position);
        // With 5 pages and targetPage 2, getTargetOrCurrentPage gives 2, which differs from 5, so
        // targetPage becomes 5; with targetPage unset the fallback is 5 and nothing is written.
        if (synchronizer.getItemCount() != synchronizer.getTargetOrCurrentPage()) {
            synchronizer.setTargetPage(synchronizer.getItemCount());
        }

    }

    public static final void onViewPager2PageSelected(ViewPagerSynchronizer synchronizer, int position, int state) {
        synchronizer.currentPage.setValue(position);
        if (synchronizer.getItemCount() != synchronizer.getTargetOrCurrentPage()) {
            synchronizer.setTargetPage(synchronizer.getItemCount());
        }

    }

    public final void bindViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        (new ViewPagerListener((position, state) -> onViewPagerPageSelected(this, position, state))).attach(viewPager);
    }

    public final void bindViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
        (new ViewPagerListener((position, state) -> {
            onViewPager2PageSelected(this, position, state);
        })).attach(viewPager2);
    }

    /**
     * viewPager2 takes precedence when both are bound; no pager or no adapter counts as 0 pages.
     */
    public final int getItemCount() {
        ViewPager2 pager2 = this.viewPager2;
        if (pager2 == null) {
            ViewPager pager = this.viewPager;
            if (pager == null) {
                return 0;
            }

            PagerAdapter pagerAdapter = pager.getAdapter();
            return pagerAdapter != null ? pagerAdapter.getCount() : 0;
        } else {
            RecyclerView.Adapter adapter = pager2.getAdapter();
            return adapter != null ? adapter.getItemCount() : 0;
        }
    }

    /**
     * Moves the bound pagers immediately and lets the caller choose smooth scrolling; currentPage
     * is left to the selection callbacks.
     */
    public final void setCurrentItemOnViews(int page, boolean smoothScroll) {
        if (this.viewPager != null) {
            viewPager.setCurrentItem(page, smoothScroll);
        }

        if (this.viewPager2 != null) {
            viewPager2.setCurrentItem(page, smoothScroll);
        }

    }

    public final int getTargetOrCurrentPage() {
        Integer value = targetPage.getValue();
        return value == null ? this.getItemCount() : value;
    }

    public final LiveData<Integer> getTargetPageLiveData() {
        return targetPage;
    }

    public final int getCurrentPage() {
        Integer value = currentPage.getValue();
        // Unset reads as 0, whereas getTargetOrCurrentPage falls back to the item count.
        return value == null ? 0 : value;
    }

    public final LiveData<Integer> getCurrentPageLiveData() {
        return currentPage;
    }

    public final void setTargetPage(int page) {
        targetPage.setValue(page);
    }

    public final void setCurrentPage(int page) {
        ViewPager pager = this.viewPager;
        if (pager != null) {
            // Posting runs the move later on the pager's UI thread; the lambda uses the pager
            // captured here, so rebinding the field afterwards does not redirect it.
            pager.post(() -> {
                setPageOnViewPager(pager, page, this);
            });
        }

        ViewPager2 pager2 = this.viewPager2;
        if (pager2 != null) {
            pager2.post(() -> {
                setPageOnViewPager2(pager2, page, this);
            });
        }

        // With no pager to report a selection, the value is set here; LiveData.setValue must be
        // called on the main thread.
        if (this.viewPager == null && this.viewPager2 == null) {
            this.currentPage.setValue(page);
        }

    }
}
