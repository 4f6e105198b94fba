/*
 * Static binding entry points that take an exercise bar listener, an exercise bar and a ViewPager
 * or ViewPager2. Both method bodies are empty, so calling either one changes nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.question.common.view.ExerciseBar;

import java.util.List;

public final class BarPageBinder {

    @Deprecated
    public static void bindViewPager(ExerciseBarListener listener, final ExerciseBar bar, final  ViewPager pager, List pages) {
    }

    public static void bindViewPager2(ExerciseBarListener listener, ExerciseBar bar, ViewPager2 pager2) {
    }
}
