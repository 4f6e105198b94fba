/*
 * Works with a ViewPager or a ViewPager2. It records the current page on attach, and each later
 * selection passes through dispatch, which stores the new page and reports it together with the
 * one stored before.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Tells its callback each page a pager selects, with the page selected before it.
 */
public class ViewPagerListener {

    public final Callback callback;
    public int lastPosition;

    public ViewPagerListener(Callback callback) {
        this.callback = callback;
    }

    public void attach(ViewPager pager) {
        attach(pager, true);
    }

    /** notifyNow: whether the callback also gets the page shown now. */
    public void attach(ViewPager pager, boolean notifyNow) {
        lastPosition = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dispatch(position);
            }
        });
        // The first call passes the current page as both the new and the old page, since no page
        // came before it; the ViewPager2 form always makes this call.
        if (notifyNow) {
            callback.onPageSelected(lastPosition, lastPosition);
        }
    }

    public void attach(ViewPager2 pager) {
        lastPosition = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dispatch(position);
            }
        });
        callback.onPageSelected(lastPosition, lastPosition);
    }

    public final void dispatch(int position) {
        int old = lastPosition;
        // Stored before the callback runs: selecting 2 and then 5 gives the callback (5, 2), and
        // lastPosition is already 5 inside it.
        lastPosition = position;
        callback.onPageSelected(position, old);
    }

    public interface Callback {
        void onPageSelected(int position, int oldPosition);
    }
}
