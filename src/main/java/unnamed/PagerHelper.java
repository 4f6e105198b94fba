/*
 * Keeps a ViewPager2 as tall as its current page. After each page selection, it measures that page
 * at the pager's width with unbounded height and sets the pager's layout height to the result.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Sizes a ViewPager2 to the height of its current page, so that a pager inside a scrolling list
 * shows its page whole.
 */
public class PagerHelper {
    public void attach(ViewPager2 pager) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Posted so the selected page is laid out before its view holder is looked up.
                pager.post(() -> fitCurrentPage(pager));
            }
        });
    }

    public void fitCurrentPage(ViewPager2 pager) {
        // The first child of a ViewPager2 is its internal RecyclerView.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pager.getCurrentItem());
        // The page is not bound yet, so the pager keeps its current height.
        if (holder == null) {
            return;
        }
        View page = holder.itemView;
        page.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        // Only a changed height calls setLayoutParams, so selecting a page of the same height asks
        // for no new layout.
        if (params.height != page.getMeasuredHeight()) {
            params.height = page.getMeasuredHeight();
            pager.setLayoutParams(params);
        }
    }
}
