package unnamed;

import android.os.SystemClock;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.sujective.input.InsetSubjectInputUI;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The answering session of a subjective exercise: one written answer a question of its sheet,
 * written in the inset input panel (InsetSubjectInputUI) and kept through UserAnswerStateImpl.
 */
public class ExerciseSessionProvider implements ExerciseSessionFactory {

    public final ExerciseContext2 callback;
    public final Exercise exercise;
    public final String tag;
    public final ChallengeResultListener listener;
    public final TimerParam timerParam;
    public final ExerciseConfig config;
    public UserAnswerStateImpl userAnswerState;
    public InsetSubjectInputUI inputUI;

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
        ScrollView page = new ScrollView(activity);
        page.addView(answers);
        LinearLayout controlBar = new LinearLayout(activity);
        controlBar.setOrientation(LinearLayout.VERTICAL);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(controlBar);
        long[] questionIds = exercise.getSheet().getQuestionIds();
        inputUI = new InsetSubjectInputUI(activity, tag, "subjective_input_" + exercise.getId(),
                ExerciseSubjectiveControlViewBinding.inflate(activity.getLayoutInflater(), controlBar), questionIds, userAnswerState,
                solutions());
        for (int i = 0; i < questionIds.length; i++) {
            answers.addView(answerView(activity, questionIds[i], i));
        }
        activity.setContentView(root);
    }

    /** The loaded solutions of the questions, none when the config carries none. */
    public final List<Solution> solutions() {
        UniSolutions uniSolutions = config instanceof SolutionConfig ? ((SolutionConfig) config).solutions : null;
        return uniSolutions != null && uniSolutions.getSolutions() != null ? uniSolutions.getSolutions() : new ArrayList<>();
    }

    /** A question's written answer; a click opens the input panel on it. */
    public final TextView answerView(FragmentActivity activity, long questionId, int questionIndex) {
        TextView answer = new TextView(activity);
        answer.setHint("第" + (questionIndex + 1) + "题");
        userAnswerState.getAnswerLiveData(questionId).observe(activity,
                userAnswer -> answer.setText(AnswerHelper.toDisplayAnswer(userAnswer)));
        answer.setOnClickListener(v -> inputUI.startInput(questionIndex, 0, AnswerHelper.isSmartPenMode()));
        return answer;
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
