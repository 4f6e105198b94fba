/*
 * Wires the mock exam into the objective exercise graph it extends, replacing only the parts that
 * differ. The constructor supplies features when the given solution options lack them. attach runs
 * JamStatusUI against the shared examTimer, and the timer UI observes that same examTimer to show
 * the time left and hand in at zero. Answers are saved and submitted through the course's Api,
 * while the submitter is built from the graph's questions, hands in through MkdsSubmitter and
 * opens the exam's report page. Builder.initialize only forwards its arguments to the constructor.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.gwy.mkds.Api;
import com.vallenix.android.gwy.mkds.data.RunningStatus;
import com.vallenix.android.gwy.mkds.exercise.JamStatusUI;
import com.vallenix.android.gwy.mkds.question.MkdsSubmitter;
import com.vallenix.android.gwy.mkds.question.MkdsSyncErrorHandler;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.view.ExerciseBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import retrofit2.Response;

/**
 * The mock exam's exercise graph (DaggerExerciseComponent's, which stays out): the objective
 * exercise's pages, their answers sent to the exam, handed in through MkdsSubmitter, whose business type picks the dialog after
 * the hand-in; the bar downloads the exam's PDF and shows the exam's time left, at whose end it hands in.
 */
public class ExerciseComponent extends ObjectiveExerciseGraph {
    /**
     * Read by createDownloadUI to pick the province's paper.
     */
    public final long provinceId;
    /**
     * Passed to JamStatusUI in attach.
     */
    public final boolean forecast;
    /**
     * Passed to the download action together with the province.
     */
    public final RunningStatus runningStatus;
    /**
     * Handed on unchanged to MkdsSubmitter.
     */
    public final ExerciseFeature exerciseFeature;
    /** The exam's clock, which JamStatusUI starts with the exam's time left. */
    public final ExamTimer examTimer = new ExamTimer();

    /**
     * solutionOptions must not be null, because its features field is read before super runs.
     */
    public ExerciseComponent(ExerciseActivityContext context, SolutionsHolder solutionsHolder, SolutionOptions solutionOptions, String tiCourse,
                             Exercise exercise, long provinceId, boolean forecast, RunningStatus runningStatus, ExerciseTimer timer,
                             TimerParam timerParam, ExerciseFeature exerciseFeature) {
        // When features is null, a new SolutionOptions over fresh ExerciseFeatures for this course
        // and exercise is used instead. Otherwise the given options pass through unchanged.
        super(context, solutionsHolder, solutionOptions.features != null ? solutionOptions : new SolutionOptions(new ExerciseFeatures(tiCourse, exercise)),
                tiCourse, exercise, timer, timerParam);
        this.provinceId = provinceId;
        this.forecast = forecast;
        this.runningStatus = runningStatus;
        this.exerciseFeature = exerciseFeature;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The exam's running status decides whether it takes answers now (MkdsExercisePage's part). */
    @Override
    public void attach(FragmentActivity fragmentActivity) {
        // The base graph attaches first. The status UI then works on the activity's content root,
        // sharing the examTimer that the bar later observes.
        super.attach(fragmentActivity);
        new JamStatusUI(tiCourse, exercise, forecast, new AnswerGuard(), stateSyncer, new DialogManager(context.activity),
                examTimer, context.activity).refresh(context.activity.findViewById(android.R.id.content));
    }

    /** The bar shows the exam's time left, and the exam is handed in when it runs out. */
    @Override
    protected TimerUI createTimerUI(ExerciseSubmitter submitter) {
        return new TimerUI(timer) {
            @Override
            public void attach(ExerciseBar bar) {
            }

            @Override
            public void start(ExerciseBar bar, Function0<Integer> questionIndex, Function0<?> onStarted) {
                // The start callback runs at once, because the time shown comes only from
                // examTimer and not from the timer given to TimerUI.
                onStarted.invoke();
                examTimer.getRemainTime().observe(context.activity, remain -> {
                    // remain is divided by 1000 as a whole number before formatting, so 90500 is
                    // shown as 90 seconds.
                    bar.setTimeText(TimeFormatter.formatSeconds(remain / 1000));
                    // Each update at or below zero calls onTimeLimitReached.
                    if (remain <= 0) {
                        submitter.onTimeLimitReached();
                    }
                });
            }
        };
    }

    /** The exam's PDF: the paper of its province, in the running status's data version. */
    @Override
    protected DownloadUI createDownloadUI(ExerciseFeatures features) {
        return new ExerciseDownloadBarAction(tiCourse, exercise, features, provinceId, runningStatus, context.activity);
    }

    /** The exam's answers go to the mock exam service, and its hand-in too. */
    @Override
    protected AnswerStore createAnswerStore() {
        // The Api is looked up once for the course, and both overrides below share it.
        Api api = ApiPathKt.getApi(tiCourse);
        return new ExerciseSessionProvider.ExerciseAnswerStore(tiCourse, exercise) {
            @Override
            public Observable<Response<Void>> saveUserAnswers() {
                // The answers are copied into a new HashMap, so the request carries the map as it
                // stands when the call is made.
                return api.saveUserAnswers(exercise.getId(), new HashMap<>(answers));
            }

            @Override
            public Observable<Response<Void>> submitExercise() {
                return api.submitExercise(exercise.getId());
            }
        };
    }

    @Override
    protected ExerciseSubmitter createSubmitter(List<Question> questions, UserAnswerStateImpl userAnswerState, DialogManager dialogManager,
                                                ScratchUI scratchUI, OptionExcludeStorage excludeStorage, ExerciseFinisher finisher, ExerciseEvents events) {
        // The submitter and its sync error handler share this one conflict handler.
        ConflictHandler conflictHandler = createConflictHandler(dialogManager, finisher);
        // The ids are gathered in the order of questions for MkdsSyncErrorHandler.
        List<Long> questionIds = new ArrayList<>();
        for (Question question : questions) {
            questionIds.add(question.getId());
        }
        // The report route is built from the course and the exercise id. For example, course "abc"
        // with exercise 42 gives "/abc/mkds/42/report", which Router opens with the callback's
        // argument.
        return new MkdsSubmitter(tiCourse, exercise, questions, userAnswerState, context.activity, dialogManager, scratchUI, excludeStorage,
                a -> Router.getInstance().open(a, String.format("/%s/mkds/%s/report", tiCourse, exercise.getId())), finisher, conflictHandler,
                new MkdsSyncErrorHandler(tiCourse, exercise, userAnswerState.answerStore, conflictHandler, questionIds), events, exerciseFeature);
    }

    public static final class Builder {

        public ExerciseComponent initialize(ExerciseActivityContext context, SolutionsHolder solutionsHolder, SolutionOptions solutionOptions, String tiCourse,
                                            Exercise exercise, long provinceId, boolean forecast, RunningStatus runningStatus, ExerciseTimer timer,
                                            TimerParam timerParam, ExerciseFeature exerciseFeature) {
            return new ExerciseComponent(context, solutionsHolder, solutionOptions, tiCourse, exercise, provinceId, forecast, runningStatus,
                    timer, timerParam, exerciseFeature);
        }
    }
}
