/*
 * Reacts to a failed answer sync only when its code is 423. While the user has not chosen to
 * continue, it hands the conflict dialog the answers stream and the store. Once conflictHandler
 * reports continuing, a later 423 sends this device's answers for the listed questions to
 * lockRequester. If the lock is granted, it subscribes to answers and writes each one into
 * answerStore. The request runs on the io scheduler, and results are delivered on the main thread.
 */
package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Handles an answer sync that the server refused because another device holds the exercise
 * (HTTP 423): asks the user to continue or give up, and once the user continues, takes the lock
 * with this device's answers and loads the answers the server keeps.
 */
public class ConflictSyncErrorHandler implements SyncErrorHandler {

    /**
     * HTTP 423 Locked; handle returns at once for every other code.
     */
    public static final int CODE_LOCKED = 423;

    public final AnswerStore answerStore;
    public final ConflictHandler conflictHandler;
    public final List<Long> questionIds;
    public final Function1<RequestBody, ? extends Observable<Response<Boolean>>> lockRequester;
    /**
     * Passed to the dialog, and subscribed to in handle only after a granted lock, to load the
     * answers to store.
     */
    public final Observable<? extends Collection<UserAnswer>> answers;

    public ConflictSyncErrorHandler(AnswerStore answerStore, ConflictHandler conflictHandler, List<Long> questionIds,
                                    Function1<RequestBody, ? extends Observable<Response<Boolean>>> lockRequester,
                                    Observable<? extends Collection<UserAnswer>> answers) {
        this.answerStore = answerStore;
        this.conflictHandler = conflictHandler;
        this.questionIds = questionIds;
        this.lockRequester = lockRequester;
        this.answers = answers;
    }

    @Override
    public void handle(int code, Throwable error, UserAnswerState userAnswerState) {
        if (code != CODE_LOCKED) {
            return;
        }
        if (!conflictHandler.isContinuing()) {
            // The cast only widens the element type from a subtype of Collection to Collection
            // itself, to fit the dialog's parameter.
            conflictHandler.showConflictDialog(answers.map(it -> (Collection<UserAnswer>) it), answerStore);
            return;
        }
        // Questions with no answer in userAnswerState are left out. With three ids and one
        // unanswered, the body lists two answers.
        List<UserAnswer> own = new ArrayList<>();
        for (long questionId : questionIds) {
            UserAnswer userAnswer = userAnswerState.getAnswer(questionId);
            if (userAnswer != null) {
                own.add(userAnswer);
            }
        }
        // The body is the JSON array of this device's answers, sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(own));
        lockRequester.invoke(body)
                .flatMap(response -> {
                    // Any status other than 200, even another 2xx, becomes an HttpException, so
                    // the observer's error path runs.
                    if (response.code() != 200) {
                        throw new HttpException(response);
                    }
                    // A 200 whose body is false or null means the lock was refused.
                    if (!Boolean.TRUE.equals(response.body())) {
                        throw new ApiRspContentException(0, "require exercise lock fail");
                    }
                    // Only a granted lock goes on to the answers stream.
                    return answers;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Collection<UserAnswer>>() {
                    @Override
                    public void onSuccess(Collection<UserAnswer> userAnswers) {
                        for (UserAnswer userAnswer : userAnswers) {
                            // Null entries are skipped, and each answer is stored under its own
                            // question id.
                            if (userAnswer != null) {
                                answerStore.putAnswer(userAnswer.getQuestionId(), userAnswer, false);
                            }
                        }
                    }
                });
    }
}
