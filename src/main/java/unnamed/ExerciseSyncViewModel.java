/*
 * Answer syncer for one exercise: the constructor null-checks every argument, builds the
 * exercise's state with ExerciseStates.of from the view model store owner and the exercise, and
 * passes that state with the flush and submit functions to BaseAnswerSyncer.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

public final class ExerciseSyncViewModel extends BaseAnswerSyncer {
    public ExerciseSyncViewModel(Exercise exercise, ViewModelStoreOwner viewModelStoreOwner, KeyFunction<Map<Long, UserAnswer>, BaseRsp<Boolean>> flushFunction, ValueProvider<BaseRsp<Boolean>> submitFunction) {
        // checkParameters runs inside the argument list because Java allows no statement before
        // super; a null argument throws before ExerciseStates.of is reached.
        super(ExerciseStates.of(checkParameters(exercise, viewModelStoreOwner, flushFunction, submitFunction), exercise), flushFunction, submitFunction);
    }

    // Checks the parameters before the superclass arguments are built.
    private static ViewModelStoreOwner checkParameters(Exercise exercise, ViewModelStoreOwner viewModelStoreOwner, KeyFunction<Map<Long, UserAnswer>, BaseRsp<Boolean>> flushFunction, ValueProvider<BaseRsp<Boolean>> submitFunction) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        Intrinsics.checkNotNullParameter(flushFunction, "flushFunction");
        Intrinsics.checkNotNullParameter(submitFunction, "submitFunction");
        // Returning the owner lets the check stand in place of the owner argument itself.
        return viewModelStoreOwner;
    }
}
