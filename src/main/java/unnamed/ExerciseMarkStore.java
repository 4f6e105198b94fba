package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.question.data.Exercise;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tracks question marks for one exercise. Once a question has a map entry, that entry answers
 * isMarked instead of QuestionMarks.
 */
public final class ExerciseMarkStore {
    public final Exercise exercise;
    public final Map<Long, MutableLiveData<Boolean>> favoriteStates;

    public ExerciseMarkStore(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.exercise = exercise;
        this.favoriteStates = new LinkedHashMap<>();
    }

    public final boolean isMarked(long questionId) {
        boolean marked;
        // Questions never observed or set are read from QuestionMarks.
        if (!favoriteStates.containsKey(questionId)) {
            marked = QuestionMarks.isMarked(exercise.getId(), questionId);
        } else {
            LiveData<Boolean> liveData = favoriteStates.get(questionId);
            // Only a value equal to TRUE counts as marked. A missing value counts as unmarked.
            marked = liveData == null ? false : Intrinsics.areEqual(liveData.getValue(), Boolean.TRUE);
        }
        return marked;
    }

    public final LiveData<Boolean> getMarkLiveData(long questionId) {
        MutableLiveData<Boolean> liveData = favoriteStates.get(questionId);
        if (liveData == null) {
            liveData = new MutableLiveData<>(QuestionMarks.isMarked(exercise.getId(), questionId));
            favoriteStates.put(questionId, liveData);
        }
        return liveData;
    }

    public final void setMarked(long questionId, boolean marked) {
        MutableLiveData<Boolean> liveData = favoriteStates.get(questionId);
        if (liveData == null) {
            liveData = new MutableLiveData<>(marked);
            favoriteStates.put(questionId, liveData);
        }
        liveData.setValue(marked);
        // Both the in-memory value and QuestionMarks are updated on every call.
        QuestionMarks.setMarked(exercise.getId(), questionId, marked);
    }
}
