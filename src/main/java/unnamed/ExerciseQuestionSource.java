/*
 * Loads the solutions of one exercise and serves them as per-question live data held in a
 * SolutionViewModel. loadSolutions fetches solutions, attaches question plugins where needed,
 * pushes each solution into the live data for its id, then marks the view model loaded.
 * getSolutionLiveData reads the same id-keyed map, so a question can be observed before or after
 * loading.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.question.data.BaseQuestion;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.data.QuestionPlugin;
import com.vallenix.android.question.common.viewmodel.QuestionVM;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 刷题软件中的题目来源
 */
public class ExerciseQuestionSource implements QuestionSource {

    public final String exerciseKey;
    public final Exercise exercise;
    public final SolutionViewModel viewModel;

    public ExerciseQuestionSource(String exerciseKey, Exercise exercise, ViewModelStoreOwner owner) {
        this(exerciseKey, exercise, owner.getViewModelStore());
    }

    public ExerciseQuestionSource(String exerciseKey, Exercise exercise, ViewModelStore viewModelStore) {
        this.exerciseKey = exerciseKey;
        this.exercise = exercise;
        // The factory builds a SolutionViewModel whatever class it is asked for; it is only
        // reached through the get call on SolutionViewModel.class below.
        this.viewModel = new ViewModelFactory(viewModelStore, new ViewModelFactory.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> cls) {
                return (T) new SolutionViewModel();
            }
        }).get(SolutionViewModel.class);
    }

    @NonNull
    @Override
    public List<Material> getMaterials(Question question) {
        return QuestionSource.super.getMaterials(question);
    }

    @Override
    public void loadSolutions(List<Long> oderedQuestionIds) {
        // Returns early only when an earlier load completed and at least one live data exists;
        // otherwise the whole fetch runs again.
        if (SolutionViewModel.isLoaded(viewModel) && CollectionUtils.isNotEmpty(SolutionViewModel.getLiveDataByQuestionId(viewModel))) {
            return;
        }
        QuestionApi questionRepository = QuestionApis.forKey(exerciseKey, 0);
        Sheet sheet = exercise.sheet;
        // A sheet with a positive paper id requests that paper's solutions and ignores
        // oderedQuestionIds, e.g. paper id 7 fetches paper 7. With no sheet, or a paper id of 0 or
        // less, solutions are requested by the given ids. Plugins are then attached using the
        // sheet id, or 0 without a sheet.
        List<Solution> solutions = QuestionApis.wrap(sheet != null && sheet.getPaperId() > 0 ?
                questionRepository.getPaperSolutions(exercise.sheet.getPaperId()) :
                questionRepository.getSolutions(IdListParams.from(oderedQuestionIds)))
                .then(list -> AsyncStream.of(attachQuestionPlugins(list, questionRepository,
                        sheet != null ? sheet.getId() : 0L)))
                .await();
        // Each solution goes into the live data for its own id, which is created here if nobody
        // has asked for it yet.
        for (Solution solution : solutions) {
            getOrCreateSolutionLiveData(solution.getId()).setData(solution);
        }
        // Set only after every solution is delivered, so if anything above throws, the flag stays
        // false and the next call fetches again.
        SolutionViewModel.setLoaded(viewModel, true);
    }

    @NonNull
    @Override
    public LiveData<Solution> getSolutionLiveData(Long questionId) {
        return getOrCreateSolutionLiveData(questionId);
    }

    @NonNull
    public final WritableLiveData<Solution> getOrCreateSolutionLiveData(Long questionId) {
        return SolutionViewModel.getLiveDataOf(viewModel, questionId);
    }

    /**
     * Changes the given solutions in place and returns the same list. Only ids whose type needs a
     * plugin are requested: for solutions 1, 2, 3 where only 2 needs one, the request carries [2]
     * and only solution 2 changes.
     */
    @NonNull
    public static List<Solution> attachQuestionPlugins(@NonNull List<Solution> oderedSolutions,
                                                       QuestionApi questionRepository, long sheetId) {
        List<Long> objectiveIds = new LinkedList<>();
        for (BaseQuestion solution : oderedSolutions) {
            if (QuestionVM.needsPlugin(solution.getType())) {
                objectiveIds.add(solution.getId());
            }
        }
        if (CollectionUtils.isEmpty(objectiveIds)) {
            return oderedSolutions;
        }
        List<QuestionPlugin> plugins = questionRepository.getQuestionPlugins(IdListParams.from(objectiveIds), sheetId).await();
        if (CollectionUtils.isEmpty(plugins)) {
            return oderedSolutions;
        }
        // If several plugins share a question id, the last one in the response wins.
        Map<Long, QuestionPlugin> idsToPlugins = new HashMap<>();
        for (QuestionPlugin questionPlugin : plugins) {
            idsToPlugins.put(questionPlugin.getQuestionId(), questionPlugin);
        }
        for (Solution solution : oderedSolutions) {
            QuestionPlugin questionPlugin = idsToPlugins.get(solution.getId());
            if (questionPlugin == null) {
                continue;
            }
            QuestionVM.applyPlugin(solution, questionPlugin);
        }
        return oderedSolutions;
    }

    public static class SolutionViewModel extends BaseViewModel {

        public volatile boolean loaded;

        public final Map<Long, WritableLiveData<Solution>> liveDataByQuestionId;

        public SolutionViewModel() {
            this.liveDataByQuestionId = new HashMap<>();
        }

        public static boolean isLoaded(SolutionViewModel vm) {
            return vm.loaded;
        }

        public static boolean setLoaded(SolutionViewModel vm, boolean loaded) {
            return vm.loaded = loaded;
        }

        public static Map<Long, WritableLiveData<Solution>> getLiveDataByQuestionId(SolutionViewModel vm) {
            return vm.liveDataByQuestionId;
        }

        public static WritableLiveData<Solution> getLiveDataOf(SolutionViewModel vm, Long questionId) {
            return vm.getOrCreateLiveData(questionId);
        }

        @NonNull
        public final WritableLiveData<Solution> getOrCreateLiveData(Long questionId) {
            WritableLiveData<Solution> liveData = liveDataByQuestionId.get(questionId);
            if (liveData == null) {
                liveData = new WritableLiveData<>();
                liveDataByQuestionId.put(questionId, liveData);
            }
            return liveData;
        }
    }
}
