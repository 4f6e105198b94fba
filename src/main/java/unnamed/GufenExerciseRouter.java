package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.gwy.mkds.question.MkdsExerciseLoaderCreator;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * Opens a mock exam for score estimating (the forecast form of the exam) in ExerciseContainer.
 */
@Route({"/{tiCourse}/gufen/{mkdsId}/exercise"})
public class GufenExerciseRouter implements UriHandler {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long mkdsId;

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest request, RouterCallback callback) {
        return UriHandlerDefaults.handleLegacy(this, context, request, callback);
    }

    @Override
    public boolean handle(Context context, RouteCallback routeContext, RouteRequest request, Bundle bundle, RouterCallback callback) {
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(bundle);
        ExerciseIntents.putLoaderCreator(intent, new MkdsExerciseLoaderCreator(tiCourse, mkdsId, true));
        routeContext.startActivity(intent, request.getRequestCode(), request.getOptions() != null ? request.getOptions().toBundle() : null);
        return true;
    }
}
