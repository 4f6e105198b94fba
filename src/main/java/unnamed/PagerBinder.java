package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Follows the pages of a solution pager, one question a page.
 */
public interface PagerBinder {
    void bind(ViewPager viewPager, List<Long> questionIds);
}
