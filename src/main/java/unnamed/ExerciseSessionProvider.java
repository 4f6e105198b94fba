package unnamed;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * The answering session of a subjective exercise: one written answer a question of its sheet,
 * kept through UserAnswerStateImpl.
 */
public class ExerciseSessionProvider implements ExerciseSessionFactory {

    public final ExerciseContext2 callback;
    public final Exercise exercise;
    public final String tag;
    public final ChallengeResultListener listener;
    public final TimerParam timerParam;
    public final ExerciseConfig config;
    public UserAnswerStateImpl userAnswerState;

    public ExerciseSessionProvider(Builder builder) {
        this.callback = builder.callback;
        this.exercise = builder.exercise;
        this.tag = builder.tag;
        this.listener = builder.listener;
        this.timerParam = builder.timerParam;
        this.config = builder.config;
    }

    public static ExerciseSessionFactory.Builder builder() {
        return new Builder();
    }

    @Override
    public Attachment create() {
        return this::attach;
    }

    public void attach(FragmentActivity activity) {
        long[] last = {SystemClock.elapsedRealtime()};
        Clock clock = () -> {
            long now = SystemClock.elapsedRealtime();
            long elapsed = now - last[0];
            last[0] = now;
            return elapsed;
        };
        userAnswerState = new UserAnswerStateImpl(new ExerciseAnswerStore(exercise), clock,
                (code, error, state) -> ToastUtils.showShort(BaseObserver.getErrorMessage(code, error)));
        LinearLayout answers = new LinearLayout(activity);
        answers.setOrientation(LinearLayout.VERTICAL);
        long[] questionIds = exercise.getSheet().getQuestionIds();
        for (int i = 0; i < questionIds.length; i++) {
            answers.addView(answerInput(activity, questionIds[i], i));
        }
        ScrollView page = new ScrollView(activity);
        page.addView(answers);
        activity.setContentView(page);
    }

    public final EditText answerInput(FragmentActivity activity, long questionId, int questionIndex) {
        EditText input = new EditText(activity);
        UserAnswer saved = userAnswerState.getAnswer(questionId);
        if (saved != null && saved.getAnswer() instanceof WritingAnswer) {
            input.setText(((WritingAnswer) saved.getAnswer()).getAnswer());
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                WritingAnswer answer = new WritingAnswer();
                answer.setAnswer(s.toString());
                UserAnswer userAnswer = new UserAnswer();
                userAnswer.setQuestionId(questionId);
                userAnswer.setQuestionIndex(questionIndex);
                userAnswer.setAnswer(answer);
                UserAnswer previous = userAnswerState.getAnswer(questionId);
                if (previous != null) {
                    userAnswer.setTime(previous.getTime());
                }
                userAnswerState.saveAnswer(questionId, userAnswer, false);
            }
        });
        return input;
    }

    /**
     * Keeps the answers in the exercise's own answer map. The first commit names no endpoint that
     * takes subjective answers, so sending them reports a failure.
     */
    public static class ExerciseAnswerStore implements AnswerStore {
        public final Map<Long, UserAnswer> answers;

        public ExerciseAnswerStore(Exercise exercise) {
            if (exercise.getUserAnswers() == null) {
                exercise.setUserAnswers(new HashMap<>());
            }
            this.answers = exercise.getUserAnswers();
        }

        @Override
        public UserAnswer getAnswer(long questionId) {
            return answers.get(questionId);
        }

        @Override
        public void putAnswer(long questionId, UserAnswer userAnswer) {
            answers.put(questionId, userAnswer);
        }

        @Override
        public void putAnswer(long questionId, UserAnswer userAnswer, boolean sync) {
            answers.put(questionId, userAnswer);
        }

        @Override
        public void save(UserAnswer userAnswer) {
            answers.put(userAnswer.getQuestionId(), userAnswer);
        }

        @Override
        public void sync(BaseRspObserver<Boolean> observer) {
            observer.onFailed(0, new UnsupportedOperationException("no answer endpoint"));
        }

        @Override
        public void upload(BaseRspObserver<Boolean> observer) {
            observer.onFailed(0, new UnsupportedOperationException("no answer endpoint"));
        }

        @Override
        public void submit(BaseRspObserver<Boolean> observer) {
            observer.onFailed(0, new UnsupportedOperationException("no answer endpoint"));
        }
    }

    public static class Builder implements ExerciseSessionFactory.Builder {
        public ExerciseContext2 callback;
        public Exercise exercise;
        public String tag;
        public ChallengeResultListener listener;
        public TimerParam timerParam;
        public ExerciseConfig config;

        @Override
        public FragmentContract build() {
            return new ExerciseSessionProvider(this);
        }

        @Override
        public Builder withCallback(ExerciseContext2 exerciseCallback) {
            this.callback = exerciseCallback;
            return this;
        }

        @Override
        public Builder withConfig(ExerciseConfig config) {
            this.config = config;
            return this;
        }

        @Override
        public Builder withExercise(Exercise exercise) {
            this.exercise = exercise;
            return this;
        }

        @Override
        public Builder withListener(ChallengeResultListener challengeResultListener) {
            this.listener = challengeResultListener;
            return this;
        }

        @Override
        public Builder withTag(String tag) {
            this.tag = tag;
            return this;
        }

        @Override
        public Builder withTimer(TimerParam timerParam) {
            this.timerParam = timerParam;
            return this;
        }
    }
}
