/*
 * Resizes a ViewPager to the measured height of its current page. attachHeightAdjuster adds a
 * global layout listener. On each layout pass it looks up the current page and posts a sync for
 * it. The sync measures the page and writes the result into the pager's layout params only when
 * the height differs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

public final class PagerHeightAdjuster {
    public PagerHeightAdjuster() {
        ViewTreeObserver.OnGlobalLayoutListener listener = PagerHeightAdjuster::doNothing;
    }

    public final void scheduleHeightSync(final View view, final ViewPager viewPager) {
        if (view != null) {
            // Posting defers the measure until after the current layout pass instead of running it
            // inside the listener.
            view.post(() -> PagerHeightAdjuster.syncPagerHeight(view, viewPager));
        }
    }
    
    public static final void doNothing() {
    }
    
    public static final void syncPagerHeight(final View view, final ViewPager viewPager) {
        // Measures at the page's exact current width with unbounded height, which gives the
        // content's natural height.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Skipping an unchanged height avoids setLayoutParams, which requests another layout and
        // would fire the global listener again.
        if (viewPager.getLayoutParams().height != view.getMeasuredHeight()) {
            final ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            layoutParams.height = view.getMeasuredHeight();
            viewPager.setLayoutParams(layoutParams);
        }
    }
    
    public final void attachHeightAdjuster(final ViewPager viewPager) {
        // Fires on every global layout, including the one caused by a height change. The
        // comparison in syncPagerHeight ends that cycle once the heights match.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(() -> PagerHeightAdjuster.adjustHeightOnLayout(this, viewPager));
    }
    
    public static final void adjustHeightOnLayout(final PagerHeightAdjuster pagerHeightAdjuster, final ViewPager viewPager) {
        pagerHeightAdjuster.scheduleHeightSync(ViewPagerUtils.getCurrentView(viewPager), viewPager);
    }
}
