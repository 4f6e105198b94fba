package unnamed;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.question.common.view.ExerciseBar;

import java.util.List;

/**
 * Sets up an exercise bar's actions for the pages of a pager.
 */
public interface ExerciseBarListener {

    void bind(ExerciseBar exerciseBar, ViewPager2 viewPager);

    /** The ViewPager form goes through BarPageBinder. */
    @Deprecated
    default void bindDeprecated(ExerciseBar bar, ViewPager viewPager, List<Long> questionIds) {
        BarPageBinder.bindViewPager(this, bar, viewPager, questionIds);
    }
}
