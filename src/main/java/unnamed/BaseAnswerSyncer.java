package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps an exercise's answers in its states and sends them: the flush function puts the answers
 * on the server, the submit function hands the exercise in after them. Both block, so they run on
 * an IO thread; the reply reaches the observer on the main thread.
 */
public class BaseAnswerSyncer implements AnswerStore {
    public final ExerciseStates states;
    public final KeyFunction<Map<Long, UserAnswer>, BaseRsp<Boolean>> flushFunction;
    public final ValueProvider<BaseRsp<Boolean>> submitFunction;

    public BaseAnswerSyncer(ExerciseStates states, KeyFunction<Map<Long, UserAnswer>, BaseRsp<Boolean>> flushFunction,
                            ValueProvider<BaseRsp<Boolean>> submitFunction) {
        this.states = states;
        this.flushFunction = flushFunction;
        this.submitFunction = submitFunction;
    }

    @Override
    public UserAnswer getAnswer(long questionId) {
        return states.answers.get(questionId);
    }

    @Override
    public void putAnswer(long questionId, UserAnswer userAnswer) {
        states.answers.put(questionId, userAnswer);
    }

    @Override
    public void putAnswer(long questionId, UserAnswer userAnswer, boolean sync) {
        putAnswer(questionId, userAnswer);
    }

    @Override
    public void save(UserAnswer userAnswer) {
        putAnswer(userAnswer.getQuestionId(), userAnswer);
    }

    @Override
    public void sync(BaseRspObserver<Boolean> observer) {
        send(this::flush, observer);
    }

    @Override
    public void upload(BaseRspObserver<Boolean> observer) {
        sync(observer);
    }

    @Override
    public void submit(BaseRspObserver<Boolean> observer) {
        send(() -> {
            BaseRsp<Boolean> flushed = flush();
            return flushed.isSuccess() ? submitFunction.get() : flushed;
        }, observer);
    }

    public BaseRsp<Boolean> flush() {
        return flushFunction.apply(new HashMap<>(states.answers));
    }

    /** A blocking call wraps a checked failure (no network) in a RuntimeException: the observer gets the failure itself. */
    public static void send(Callable<BaseRsp<Boolean>> call, BaseRspObserver<Boolean> observer) {
        Observable.fromCallable(call)
                .onErrorResumeNext((Throwable e) -> Observable.error(e.getClass() == RuntimeException.class && e.getCause() != null ? e.getCause() : e))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
