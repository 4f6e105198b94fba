/*
 * Binds an ExerciseBar to a ViewPager2 by handing both to the action bar UI. It then registers a
 * layout listener that applies ExerciseBarLayouts to the bar's FrameLayout, and finally calls
 * forceSubmit on the listener. The deprecated ViewPager variant passes itself, the bar and the
 * question IDs to BarPageBinder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI;
import com.vallenix.android.gwy.question.exercise.ketang.ForceSubmitListener;
import com.vallenix.android.question.common.view.ExerciseBar;

import java.util.List;

public final class ExerciseBarBinder implements ExerciseBarListener {

    public final ExerciseActionBarUI actionBar;
    public final ForceSubmitListener forceSubmitListener;

    public ExerciseBarBinder(@NonNull ExerciseActionBarUI actionBarView,
            @NonNull ForceSubmitListener forceSubmitListener) {
        Intrinsics.checkNotNullParameter(actionBarView, "actionBarView");
        Intrinsics.checkNotNullParameter(forceSubmitListener, "forceSubmitListener");
        this.actionBar = actionBarView;
        this.forceSubmitListener = forceSubmitListener;
    }

    /**
     * Static so that bind can pass it as a method reference; a null layout fails the check under
     * the name it.
     */
    public static final void applyLayout(FrameLayout layout) {
        Intrinsics.checkNotNullExpressionValue(layout, "it");
        ExerciseBarLayouts.apply(layout);
    }

    @Override
    public void bind(@NonNull ExerciseBar exerciseBar, @NonNull ViewPager2 viewPager) {
        Intrinsics.checkNotNullParameter(exerciseBar, "exerciseBar");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        actionBar.bind(exerciseBar, viewPager);
        exerciseBar.setOnLayoutListener(ExerciseBarBinder::applyLayout);
        // forceSubmit runs on every bind, after the bar is wired to the pager and given its layout
        // listener.
        forceSubmitListener.forceSubmit();
    }

    @Deprecated
    @Override
    public void bindDeprecated(@NonNull ExerciseBar bar, @NonNull ViewPager viewPager, @NonNull List<Long> questionIds) {
        BarPageBinder.bindViewPager(this, bar, viewPager, questionIds);
    }
}
