package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;

/** Closes the keyboard that a page left open when the pager moves to another page. */
public class PageIndicatorListener extends ViewPager.SimpleOnPageChangeListener {
    public final ViewPager viewPager;

    public PageIndicatorListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onPageSelected(int position) {
        KeyboardUtils.hideSoftInput(viewPager);
    }
}
