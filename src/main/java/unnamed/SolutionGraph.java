package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.IndexManager;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.timer.TimerParam;

/**
 * The object graph of an exercise's solution screen: built from the exercise, the route's
 * solution params and the user's session, its create() makes the screen.
 */
public interface SolutionGraph extends FragmentContract {

    @Override
    ExerciseUI create();

    interface GraphBuilder {
        GraphBuilder exerciseKey(String key);

        GraphBuilder solutionParams(SolutionParams solutionParams);

        GraphBuilder exercise(Exercise exercise);

        GraphBuilder indexManager(IndexManager indexManager);

        GraphBuilder context(ExerciseActivityContext context);

        GraphBuilder binding(SessionHolder binding);

        GraphBuilder viewFactory(KeyFunction viewFactory);

        GraphBuilder timerParam(TimerParam timerParam);

        SolutionGraph build();
    }
}
