package unnamed;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** The solutions of a sheet one by one, in the order served, the missing ones left out. */
public final class SolutionObservables {

    public static Observable<Solution> just(UniSolutions uniSolutions) {
        List<Solution> solutions = new ArrayList<>();
        if (uniSolutions.solutions != null) {
            for (Solution solution : uniSolutions.solutions) {
                if (solution != null) {
                    solutions.add(solution);
                }
            }
        }
        return Observable.fromIterable(solutions);
    }
}
