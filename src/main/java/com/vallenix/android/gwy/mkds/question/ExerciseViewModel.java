/*
 * Holds the state of one mock-contest attempt and talks to its server. loadExercise first reads
 * the running-status list to find this jam's status, province and versions. It then fetches the
 * jam, answer sheet, questions and saved answers together, and fills the question lists, chapter
 * index and answer holder before posting the load state. statusData carries the jam status that
 * the question fragments and the answer card watch, and loadJamStatus refreshes it on its own.
 * submit syncs answers, optionally finishes the exercise on the server, and reports through
 * submitState.
 */
package com.vallenix.android.gwy.mkds.question;

import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.gwy.mkds.Api;
import com.vallenix.android.gwy.mkds.data.Jam;
import com.vallenix.android.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.gwy.mkds.data.RunningStatus;
import com.vallenix.android.question.common.logic.AnswerSync;
import com.vallenix.android.question.common.logic.IAnswerSync;
import com.vallenix.android.question.common.utils.ExerciseEventUtils;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

import com.vallenix.android.question.common.fragment.BaseWritingFragment;

import unnamed.ApiPathKt;
import unnamed.ElapsedTimer;
import unnamed.BaseExerciseViewModel;
import unnamed.ExerciseContext;
import unnamed.ExerciseDataSource;
import unnamed.LoadState;
import unnamed.QuestionConverter;
import unnamed.RetrofitManager;
import unnamed.UserAnswerHolder;
import androidx.lifecycle.ViewModelProvider;
import retrofit2.Response;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import androidx.lifecycle.ViewModel;

/**
 *
 * 模考大赛答题VM
 *
 * */

public class ExerciseViewModel extends BaseExerciseViewModel {

    public Api api;
    public ExerciseDataSource dataApi;
    public AnswerSync answerSync;
    public String keyPrefix;
    public int jamId;
    public long provinceId;
    public Jam jam;
    public RunningStatus runningStatus;
    public JamStatusInfo jamStatusInfo;
    /**
     * Posted as state 1 after a full load and as state 2 after any failure, including a jam
     * missing from the running list.
     */
    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public MutableLiveData<LoadState> submitState = new MutableLiveData<>();
    public Exercise exercise;
    public List<Long> questionIds = new ArrayList<>();
    public List<Question> questions = new ArrayList<>();
    /**
     * Keyed by question id for getQuestion; a later question with the same id replaces the earlier
     * entry.
     */
    public Map<Long, Question> questionMap = new HashMap<>();
    public ExerciseContext chapterIndex;
    /**
     * Jam status from the server, or 990 when this jam is not in the running list; the question
     * fragments and the answer card allow input only at 20.
     */
    public MutableLiveData<Integer> statusData = new MutableLiveData<>();
    /** Counts the exam's time down and each question's time up. */
    public final ElapsedTimer timer = new ElapsedTimer();
    /** The questions the user marked to come back to. */
    public final Set<Long> markedIds = new HashSet<>();

    /**
     * Lets ViewModelProvider build this view model with keyPrefix and jamId passed to the
     * constructor.
     */
    public static class ViewModelFactory implements ViewModelProvider.Factory {

        public String keyPrefix;

        public int jamId;

        public ViewModelFactory(String keyPrefix, int jamId) {
            this.keyPrefix = keyPrefix;
            this.jamId = jamId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> cls) {
            // Ignores the requested class and always returns an ExerciseViewModel cast to T.
            return (T) new ExerciseViewModel(keyPrefix, jamId);
        }
    }

    public ExerciseViewModel(String keyPrefix, int jamId) {
        this.keyPrefix = keyPrefix;
        this.jamId = jamId;
        // Both services use the same base url, derived from keyPrefix.
        api = RetrofitManager.getDefault().getApi(ApiPathKt.apiUrl(keyPrefix), Api.class);
        dataApi = RetrofitManager.getDefault().getApi(ApiPathKt.apiUrl(keyPrefix), ExerciseDataSource.class);
        // Each upload goes to submitAnswer by question id; the type argument is not used.
        answerSync = new AnswerSync(keyPrefix, jamId) {
            @Override
            public Observable<Response<Void>> uploadAnswer(String type, long questionId, RequestBody body) {
                return api.submitAnswer(questionId, body);
            }
        };
        answerHolder = new UserAnswerHolder();
    }

    @Override
    public ExerciseContext getExerciseContext() {
        return chapterIndex;
    }

    public Observable<List<Question>> fetchQuestions(long jamId, long provinceId, long version) {
        return QuestionConverter.convert(dataApi.getQuestions(jamId, provinceId, version));
    }

    public ExerciseContext buildChapterIndex(Sheet sheet, List<Long> questionIds) {
        return new ExerciseContext(Arrays.asList(sheet.chapters), questionIds);
    }

    public void submit(boolean createExercise) {
        // Observers see LOADING before any network work starts.
        submitState.postValue(LoadState.LOADING);
        // With createExercise, the answers are synced first and submitExercise is called for this
        // jam only after that; without it, only the answer sync runs.
        Observable submitObservable = createExercise ? answerSync.syncAll().flatMap(answer -> RetrofitManager.getDefault().getApi(ApiPathKt.apiUrl(keyPrefix), Api.class).submitExercise(jamId)) : answerSync.syncAll();
        submitObservable.subscribe(new ApiObserver<Response<Void>>() {
            @Override
            public void onApiException(ApiException ex) {
                // An exception with a cause is posted as state 2 carrying that cause; one without
                // a cause goes to the default ApiObserver handling.
                Throwable cause = ex.getCause();
                if (cause != null) {
                    submitState.postValue(new LoadState(2, "", cause));
                } else {
                    super.onApiException(ex);
                }
            }

            @Override
            public void onSuccess(Response<Void> nt) {
                // Status 1 marks the local exercise as submitted before observers hear of success.
                exercise.setStatus(1);
                submitState.postValue(LoadState.SUCCESS);
            }
        });
    }

    public void loadJamStatus() {
        // The jam id is sent as a string, and the reply, which lists the running jams, is searched
        // for this one.
        api.getRunningStatus("" + jamId).map(runningStatus -> {
            for (JamStatusInfo info : runningStatus.running) {
                if (info.getId() == jamId) {
                    jamStatusInfo = info;
                    return info.getStatus();
                }
            }
            // 990 marks a jam missing from the running list
            return 990;
        }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(status -> {
            // postValue is used because the status is delivered on an io thread.
            statusData.postValue(status);
        }, e -> {
            // The last known status stays in place when the refresh fails.
        });
    }

    public void loadExercise() {
        api.getRunningStatus("" + jamId).flatMap(newStatus -> {
            runningStatus = newStatus;
            boolean exists = false;
            for (JamStatusInfo info : newStatus.running) {
                if (info.getId() == jamId) {
                    jamStatusInfo = info;
                    // provinceId must be set here because the jam, sheet and question requests
                    // below all take it.
                    provinceId = info.getProvinceId();
                    statusData.postValue(info.getStatus());
                    exists = true;
                    break;

                }
            }
            if (!exists) {
                statusData.postValue(990);
                // Throwing ends the chain, so the error handler posts load state 2 after status
                // 990 has been posted.
                throw new Exception("mkds not exists");
            }

            // Combines the four replies only when all of them have answered, and any failure leads
            // to load state 2. The jam request uses the jam version, while the sheet and question
            // requests both use the data version.
            return Observable.zip(
                    dataApi.getJam(jamId, provinceId, newStatus.getJamVersion()),
                    dataApi.getSheet(jamId, provinceId, newStatus.getDataVersion()),
                    fetchQuestions(jamId, provinceId, newStatus.getDataVersion()),
                    api.getUserAnswers(jamId),
                    (jamData, sheet, questionList, userAnswers) -> {
                        jam = jamData;
                        exercise = new Exercise();
                        exercise.setId(jam.id);
                        exercise.sheet = sheet;
                        questions.clear();
                        questions.addAll(questionList);
                        for (Question q : questionList) {
                            questionMap.put(q.id, q);
                            questionIds.add(q.id);
                        }
                        // A separate id list in question order, used only to build the chapter
                        // index.
                        List<Long> ids = new ArrayList<>();
                        for (Question item : questionList) {
                            ids.add(item.id);
                        }
                        chapterIndex = buildChapterIndex(sheet, ids);
                        // A later answer for the same question id replaces an earlier one in the
                        // map.
                        Map<Long, UserAnswer> answerMap = new HashMap<>();
                        for (UserAnswer answer : userAnswers) {
                            answerMap.put(answer.questionId, answer);
                        }
                        getAnswerHolder().setAnswers(answerMap);

                        // The value is a placeholder; the subscriber only needs to know that the
                        // combine step finished.
                        return 0;
                    });
        }).subscribe(r -> {
            loadState.postValue(new LoadState(1));
        }, e -> {
            loadState.postValue(new LoadState(2));
        });
    }

    @Override
    public int getQuestionPosition(long qid) {
        // Linear scan over the loaded questions. An id not in the list yields 0, the same as the
        // first question: on a 30-question list, an unknown id returns 0.
        for (int i = 0; i < questions.size(); i++) {
            if (qid == questions.get(i).id) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public boolean isQuestionLocked(long qid) {
        // No question is locked in this exercise.
        return false;
    }

    @Override
    public Question getQuestion(long questionId) {
        return questionMap.get(questionId);
    }

    @Override
    public List<Question> getQuestions() {
        return questions;
    }

    @Override
    public List<Long> getQuestionIds() {
        return questionIds;
    }

    @Override
    public Exercise getExercise() {
        return exercise;
    }

    @Override
    public MutableLiveData<LoadState> getSubmitState() {
        return submitState;
    }

    @Override
    public IAnswerSync getAnswerSync() {
        return answerSync;
    }

    @Override
    public void finishExercise() {
        // Starts submission with exercise creation; the answers are logged right after, without
        // watching submitState.
        submit(true);
        ExerciseEventUtils.logAnswers(exercise, getAnswerHolder().getAnswers());
    }

    @Override
    public MutableLiveData<LoadState> getLoadState() {
        return loadState;
    }

    @Override
    public int getQuestionCount() {
        return questions.size();
    }

    @Override
    public int chapterIndexOf(long questionId) {
        // Depends on chapterIndex, which only a successful loadExercise sets.
        return chapterIndex.chapterIndexOf(questionId);
    }

    public ElapsedTimer getTimer() {
        return timer;
    }

    /** Ready once the exercise is loaded. */
    public boolean isReady() {
        return exercise != null;
    }

    public boolean isMarked(long questionId) {
        return markedIds.contains(questionId);
    }

    /**
     * Adding an id twice or removing an absent one changes nothing, since markedIds is a set.
     */
    public void setMarked(long questionId, boolean marked) {
        if (marked) {
            markedIds.add(questionId);
        } else {
            markedIds.remove(questionId);
        }
    }

    /** Whether the page holds a question answered in writing. */
    public boolean isWritingPage(int page) {
        // Maps the page to a question id through the chapter index; a page whose id is not in
        // questionMap yields false.
        Question question = getQuestion(chapterIndex.getQuestionId(page));
        return question != null && BaseWritingFragment.isSupported(question);
    }

    public boolean isLoadSucceeded() {
        // False before any load state is posted, and true only for state 1, the value loadExercise
        // posts on success.
        return loadState.getValue() == null ? false : (1 == loadState.getValue().getState());
    }

}
