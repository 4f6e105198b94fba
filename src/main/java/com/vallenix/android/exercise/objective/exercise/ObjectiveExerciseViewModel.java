/*
 * A view model over questions that are already loaded, for the legacy objective pages. Lookups
 * search the given lists, position is the index in questionIds, and chapters come from the
 * ExerciseContext. The answer holder reads and writes straight through to the UserAnswerState, and
 * finishing the exercise submits that same state.
 */
package com.vallenix.android.exercise.objective.exercise;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.logic.IAnswerSync;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.BaseExerciseViewModel;
import unnamed.EmptyObjectsKt;
import unnamed.ExerciseContext;
import unnamed.LoadState;
import unnamed.UserAnswerHolder;
import unnamed.UserAnswerState;

/**
 * An objective exercise as the legacy question pages read it: its loaded questions, and the
 * answers of the exercise's answer state, which keeps and syncs each answer a page saves.
 */
public class ObjectiveExerciseViewModel extends BaseExerciseViewModel {
    public final Exercise exercise;
    public final ExerciseContext exerciseContext;
    public final List<Question> questions;
    public final List<Long> questionIds;
    public final UserAnswerState userAnswerState;
    /**
     * Starts at SUCCESS because the questions are passed in loaded, so there is no load to track.
     */
    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>(LoadState.SUCCESS);
    /**
     * Has no value until something posts a submit result.
     */
    public final MutableLiveData<LoadState> submitState = new MutableLiveData<>();

    public ObjectiveExerciseViewModel(Exercise exercise, ExerciseContext exerciseContext, List<Question> questions,
                                      List<Long> questionIds, UserAnswerState userAnswerState) {
        this.exercise = exercise;
        this.exerciseContext = exerciseContext;
        this.questions = questions;
        this.questionIds = questionIds;
        this.userAnswerState = userAnswerState;
        // answerHolder comes from the base class. It is pointed here at userAnswerState, so pages
        // that read or save answers through it use the shared state.
        answerHolder = new UserAnswerHolder() {
            @Override
            public UserAnswer get(long questionId) {
                return userAnswerState.getAnswer(questionId);
            }

            @Override
            public void put(UserAnswer answer) {
                // Keyed by the answer's own questionId, so an answer put twice for the same
                // question replaces the first.
                userAnswerState.putAnswer(answer.questionId, answer);
            }
        };
    }

    @Override
    public ExerciseContext getExerciseContext() {
        return exerciseContext;
    }

    @Override
    public Exercise getExercise() {
        return exercise;
    }

    @Override
    public MutableLiveData<LoadState> getLoadState() {
        return loadState;
    }

    @Override
    public MutableLiveData<LoadState> getSubmitState() {
        return submitState;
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
    public Question getQuestion(long questionId) {
        // A linear scan by id; it returns null when no loaded question matches.
        for (Question question : questions) {
            if (question.id == questionId) {
                return question;
            }
        }
        return null;
    }

    @Override
    public int getQuestionCount() {
        // Counts the loaded Question objects, not questionIds.
        return questions.size();
    }

    @Override
    public int getQuestionPosition(long questionId) {
        // The long is boxed to Long, so indexOf matches by value; an unknown id gives -1.
        return questionIds.indexOf(questionId);
    }

    @Override
    public int chapterIndexOf(long questionId) {
        // Chapter placement is taken from the exercise context, not from the lists here.
        return exerciseContext.chapterIndexOf(questionId);
    }

    @Override
    public boolean isQuestionLocked(long questionId) {
        // No question is ever locked in this exercise.
        return false;
    }

    /** The answer state syncs each answer as it is put, so nothing waits here. */
    @Override
    public IAnswerSync getAnswerSync() {
        return EmptyObjectsKt.createEmptyObject(IAnswerSync.class);
    }

    @Override
    public void finishExercise() {
        // Submitting goes through the answer state with a bare BaseRspObserver, and this class
        // sets no callback for the result.
        userAnswerState.submit(new BaseRspObserver<>());
    }
}
