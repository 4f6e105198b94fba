package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The solutions loaded with an exercise, each watched by its question id. A question whose
 * solution did not come holds no value.
 */
public class SolutionsState {

    public final Map<Long, MutableLiveData<Solution>> solutionLiveData = new HashMap<>();

    public SolutionsState(List<Solution> solutions) {
        if (solutions != null) {
            for (Solution solution : solutions) {
                getOrCreate(solution.getId()).setValue(solution);
            }
        }
    }

    public LiveData<Solution> getSolutionLiveData(Long questionId) {
        return getOrCreate(questionId);
    }

    public final MutableLiveData<Solution> getOrCreate(long questionId) {
        MutableLiveData<Solution> liveData = solutionLiveData.get(questionId);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            solutionLiveData.put(questionId, liveData);
        }
        return liveData;
    }

    /** The materials a question is read with: its list, or else its one material; none when it has neither. */
    public List<Material> getMaterials(Question question) {
        if (question.getMaterials() != null && !question.getMaterials().isEmpty()) {
            return question.getMaterials();
        }
        return question.getMaterial() == null ? Collections.emptyList() : Collections.singletonList(question.getMaterial());
    }
}
