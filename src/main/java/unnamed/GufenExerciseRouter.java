package unnamed;

import com.vallenix.android.router.annotation.Route;

/**
 * Opens a mock exam for score estimating (the forecast form of the exam) in ExerciseContainer.
 */
@Route({"/{tiCourse}/gufen/{mkdsId}/exercise"})
public class GufenExerciseRouter extends MkdsQuestionRouter {
    public GufenExerciseRouter() {
        gufen = true;
    }
}
