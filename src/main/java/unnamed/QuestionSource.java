package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the pages of an exercise get their questions' materials and solutions. Told which
 * questions a solution screen shows, it loads their solutions.
 */
public interface QuestionSource extends AnswerRecorder {

    /** The question's materials, or its one material, or none. */
    @NonNull
    default List<Material> getMaterials(Question question) {
        if (question.getMaterials() != null) {
            return question.getMaterials();
        }
        List<Material> materials = new ArrayList<>();
        if (question.getMaterial() != null) {
            materials.add(question.getMaterial());
        }
        return materials;
    }

    /** Loads the solutions of the questions; it blocks, so it runs off the main thread. */
    void loadSolutions(List<Long> orderedQuestionIds);

    @Override
    default void record(List<Long> questionIds) {
        loadSolutions(questionIds);
    }

    /** The question's solution, set once it is loaded. */
    @NonNull
    LiveData<Solution> getSolutionLiveData(Long questionId);
}
