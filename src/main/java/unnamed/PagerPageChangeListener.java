package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Closes the soft keyboard of a pager's page when the user moves to another page.
 */
public class PagerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ViewPager viewPager;

    public PagerPageChangeListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onPageSelected(int position) {
        KeyboardUtils.hideSoftInput(viewPager);
    }
}
