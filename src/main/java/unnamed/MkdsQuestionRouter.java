package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseContainer;
import com.vallenix.android.gwy.mkds.question.MkdsExerciseLoaderCreator;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * Opens a mock exam in ObjectiveExerciseContainer, which loads the paper through the mock exam loader
 * and is the ExerciseHost of its legacy question pages.
 */
@Route({"/{tiCourse}/mkds/{mkdsId:\\d+}/question"})
public class MkdsQuestionRouter implements UriHandler {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long mkdsId;
    /** True when the paper is opened as the score-estimating form of the exam. */
    protected boolean gufen;

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest request, RouterCallback callback) {
        return UriHandlerDefaults.handleLegacy(this, context, request, callback);
    }

    @Override
    public boolean handle(Context context, RouteCallback routeContext, RouteRequest request, Bundle bundle, RouterCallback callback) {
        Intent intent = new Intent(context, ObjectiveExerciseContainer.class);
        intent.putExtras(bundle);
        ExerciseIntents.putLoaderCreator(intent, new MkdsExerciseLoaderCreator(tiCourse, mkdsId, gufen));
        routeContext.startActivity(intent, request.getRequestCode(), request.getOptions() != null ? request.getOptions().toBundle() : null);
        return true;
    }
}
