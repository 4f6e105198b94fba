package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Fills a pager with the solution pages of the questions, one a page.
 */
public interface SolutionAdapter {
    void attachPager(ViewPager viewPager, List<Long> questionIds);
}
