/*
 * The two @PathVariable fields take their values from the matching segments of the route path.
 * handle then starts ExerciseContainer with the request's extras and a loader creator built from
 * the course and paper id. The deprecated legacy entry point goes to the shared defaults with this
 * handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.objective.browsersolution.routers.PaperExerciseLoaderCreator;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * Opens the solutions of a paper's questions, browsed from the page last shown.
 */
@Route("/{tiCourse}/paper/{paperId}/solution")
public class PaperSolutionRouter implements UriHandler {

    @PathVariable
    public String tiCourse;

    @PathVariable
    public long paperId;

    @Override
    @Deprecated
    public boolean handleLegacy(Context context, RouteRequest request, RouterCallback callback) {
        // The legacy call goes to the shared default handling, with this handler and its path
        // values.
        return UriHandlerDefaults.handleLegacy(this, context, request, callback);
    }

    @Override
    public boolean handle(Context context, RouteCallback routeCallback, RouteRequest request, Bundle extras, RouterCallback callback) {
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(extras);
        ExerciseIntents.putLoaderCreator(intent, new PaperExerciseLoaderCreator(tiCourse, paperId));
        // The request code goes along, and options are turned into a bundle only when present,
        // else null is passed.
        routeCallback.startActivity(intent, request.getRequestCode(), request.getOptions() != null ? request.getOptions().toBundle() : null);
        // True reports the route as handled.
        return true;
    }
}
