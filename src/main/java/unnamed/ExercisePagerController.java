/*
 * Contract for binding an exercise bar and view pager to a course, tracking the current page index
 * and receiving timer updates.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.question.common.view.ExerciseBar;

public interface ExercisePagerController {
    void bindExerciseView(String course, ExerciseBar exerciseBar, ViewPager viewPager, ExerciseHost host);

    int getCurrentIndex();

    void onTimerUpdate(boolean enabled, long time);

    void refreshExercise();

    void setCurrentIndex(int index);
}
