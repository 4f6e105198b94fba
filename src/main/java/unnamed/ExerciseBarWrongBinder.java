/*
 * Sets up the exercise toolbar for a wrong-question page. bind inflates the wrong-bar menu, hands
 * the bar to the scratch, favorite and remove helpers, and wires the more button to a popup.
 * bindDeprecated passes the older ViewPager form to BarPageBinder instead. Scratch work is keyed
 * by course, exercise id and current question id, so each question in an exercise keeps its own
 * scratch.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.practice.wrong.RemoveUI;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public final class ExerciseBarWrongBinder implements ExerciseBarListener {

    /**
     * Course name, used only as part of the scratch key.
     */
    public final String tiCourse;
    public final Exercise exercise;
    public final ExerciseContext chapterQuestionSuite;
    /**
     * Supplies the current page index that chapterQuestionSuite maps to a question id.
     */
    public final ViewPagerSynchronizer positionState;
    public final ScratchUI scratchUI;
    public final FavoriteUI favoriteUI;
    public final RemoveUI removeUI;
    public final BaseActivity activity;

    public ExerciseBarWrongBinder(
            final String tiCourse,
            final Exercise exercise,
            final ExerciseContext chapterQuestionSuite,
            final ViewPagerSynchronizer positionState,
            final ScratchUI scratchUI,
            final FavoriteUI favoriteUI,
            final RemoveUI removeUI,
            final BaseActivity baseActivity) {
        this.tiCourse = tiCourse;
        this.exercise = exercise;
        this.chapterQuestionSuite = chapterQuestionSuite;
        this.positionState = positionState;
        this.scratchUI = scratchUI;
        this.favoriteUI = favoriteUI;
        this.removeUI = removeUI;
        this.activity = baseActivity;
    }

    public static final void scratchWrongQuestion(
            final ExerciseBarWrongBinder binder,
            final ViewPager2 viewPager,
            final Scratch scratch) {
        long questionId = binder.chapterQuestionSuite
                .getQuestionId(binder.positionState.getCurrentPage());
        // A non-positive id stops here, so no scratch opens for that page.
        if (questionId <= 0) {
            return;
        }
        // For course "abc", exercise 12 and question 345 the key is "wrong_abc_12_345".
        String scratchKey = String.format(
                "wrong_%s_%s_%s", binder.tiCourse, binder.exercise.getId(), questionId);
        scratch.show(
                binder.activity,
                ViewPagerUtilsKtKt.findCurrentItemView(viewPager),
                scratchKey);
    }

    @SensorsDataInstrumented
    public static final void showMoreMenu(ExerciseBarWrongBinder binder, View v) {
        MorePopup.Builder builder = new MorePopup.Builder();
        // The popup drops below the clicked view, 6 dp lower.
        builder.build(binder.activity).showAsDropDown(v, 0, DensityUtils.dp2px(6.0F));
        // Analytics tracking runs after the popup is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @Deprecated
    public void bindDeprecated(@NonNull ExerciseBar exerciseBar, @NonNull ViewPager viewPager, @NonNull List<Long> list) {
        BarPageBinder.bindViewPager(this, exerciseBar, viewPager, list);
    }

    @Override
    public void bind(final ExerciseBar exerciseBar, final ViewPager2 viewPager) {
        // Inflated first, because the favorite and more items are looked up on the bar right
        // after.
        exerciseBar.inflateMenu(R.menu.solution_wrong_bar);
        // The lambda reads the current page when scratch is opened, not when bind runs.
        this.scratchUI.showScratch(exerciseBar, scratch -> scratchWrongQuestion(this, viewPager, scratch));
        this.favoriteUI.bindFavoriteView(
                (ImageView)
                        exerciseBar
                                .findViewById(
                                        R.id
                                                .question_bar_favorite));
        exerciseBar.setItemClickListener(
                R.id.question_bar_more,
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ExerciseBarWrongBinder.showMoreMenu(
                                ExerciseBarWrongBinder.this, view);
                    }
                });
        // The remove helper receives both the bar and the pager.
        this.removeUI.bind(exerciseBar, viewPager);
    }
}
