/*
 * Wires an objective exercise screen by hand. The constructor only stores its inputs, and create
 * hands back attach as the exercise UI. attach builds the shared answer state, the per-type
 * question creators, the submitter, the answer card, the adapter for the chosen mode and the bar,
 * then sets the content view and binds everything to one ViewPager2. The protected create methods
 * are where a subclass swaps the timer, download, answer store, submitter and conflict handling.
 * The Factory's second create makes the per-question timed variant by setting questionTimeLimit
 * before attach runs.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.exercise.objective.ObjectiveSubmitter;
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseContainer;
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseViewModel;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.QuestionsAdapter;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeIndexManager;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.LegacyQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ManualSubmitQuestionUIComposer;
import com.vallenix.android.exercise.objective.exercise.questions.MaterialQuestionComposer;
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionUIComposer;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.recite.QuestionToSolutionUI;
import com.vallenix.android.exercise.objective.exercise.recite.ReciteQuestionsAdapter;
import com.vallenix.android.exercise.objective.solution.NoticeUI;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.sujective.input.ImageProcessor;
import com.vallenix.android.exercise.sujective.input.InsetSubjectInputUI;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitControlUI;
import com.vallenix.android.module.snmanage.commom.ResourceCleaner;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dagger.internal.InstanceFactory;

/**
 * The shortest working graph of an objective exercise (ObjectiveExerciseComponent's and, for
 * sheets timed question by question, QuestionTimeLimitExerciseComponent's, which stay out): the exercise
 * bar over the pager of its questions, each built by its type's creator, then the answer card,
 * whose submit goes through ObjectiveSubmitter; in recite mode each confirmed question turns into
 * its solution page, as the solution screen shows it. The answers are kept in the exercise and
 * sent to its course.
 */
public class ObjectiveExerciseGraph implements FragmentContract {
    /**
     * The activity whose screen this graph fills; attach and each protected create method take
     * their BaseActivity from it.
     */
    public final ExerciseActivityContext context;
    /**
     * Its solutions become both the question list and the solutions state; a null solution list
     * counts as empty.
     */
    public final SolutionsHolder solutionsHolder;
    /**
     * Only its features are read here, and their reciteMode flag picks the adapter.
     */
    public final SolutionOptions solutionOptions;
    public final String tiCourse;
    public final Exercise exercise;
    public final ExerciseTimer timer;
    /**
     * Only passed on to the submitter's QuitConfirmer.
     */
    public final TimerParam timerParam;
    /** Each question has its own countdown (the sheet's time), and the pages move only forward. */
    public boolean questionTimeLimit;
    /** Lets the question pages take answers or not. */
    public final QuestionStateSyncer stateSyncer = new QuestionStateSyncer();
    /** A practice's saved place: it opens at its saved question, or the next unfinished one. */
    public PracticeIndexManager practiceIndexManager;

    /**
     * Only stores its arguments and builds nothing, so questionTimeLimit and practiceIndexManager
     * can still be set before attach.
     */
    public ObjectiveExerciseGraph(ExerciseActivityContext context, SolutionsHolder solutionsHolder, SolutionOptions solutionOptions,
                                  String tiCourse, Exercise exercise, ExerciseTimer timer, TimerParam timerParam) {
        this.context = context;
        this.solutionsHolder = solutionsHolder;
        this.solutionOptions = solutionOptions;
        this.tiCourse = tiCourse;
        this.exercise = exercise;
        this.timer = timer;
        this.timerParam = timerParam;
    }

    /**
     * Returns a new Factory on each call; the Factory keeps no state.
     */
    public static Factory factory() {
        return new Factory();
    }

    @Override
    public ExerciseUI create() {
        // A method reference to attach, so nothing is built until the caller runs it with an
        // activity.
        return this::attach;
    }

    /**
     * Order matters here. The answer state, solutions state and suite are made first because the
     * creators, the card, the adapter and the bar all hold these same instances. The pager is
     * bound only after setContentView and after the adapter exists.
     */
    public void attach(FragmentActivity fragmentActivity) {
        BaseActivity activity = context.activity;
        Sheet sheet = exercise.getSheet();
        ExerciseFeatures features = solutionOptions.features;
        // A missing holder list or solution list gives an empty list rather than null, so the card
        // and the submitter see zero questions.
        List<Solution> solutions = solutionsHolder.solutions == null || solutionsHolder.solutions.getSolutions() == null
                ? Collections.emptyList() : solutionsHolder.solutions.getSolutions();
        // The solutions serve as the questions and are copied into a fresh list.
        List<Question> questions = new ArrayList<>(solutions);
        List<Long> questionIds = new ArrayList<>();
        // Boxes the sheet's primitive ids into a List<Long>; a sheet with ids 3, 5, 8 gives [3, 5,
        // 8].
        for (long id : sheet.getQuestionIds()) {
            questionIds.add(id);
        }
        // A sheet with no chapters passes null, not an empty list.
        ExerciseContext suite = new ExerciseContext(sheet.chapters == null ? null : Arrays.asList(sheet.chapters), questionIds);
        SolutionsState solutionsState = new SolutionsState(solutions);
        DialogManager dialogManager = new DialogManager(activity);
        PageRouter pageRouter = new PageRouter(activity.getActivityResultRegistry());
        // A one-element array, so the lambda below can update the mark it captured.
        long[] last = {SystemClock.elapsedRealtime()};
        // The second argument returns the milliseconds since the previous call, or since attach
        // for the first call, and then moves the mark. It uses elapsedRealtime, so wall-clock
        // changes don't affect it. With a mark at 0, calls at 1000 and 4500 return 1000 and then
        // 3500. Errors are shown as a short toast with the observer's message for the code.
        UserAnswerStateImpl userAnswerState = new UserAnswerStateImpl(createAnswerStore(), () -> {
            long now = SystemClock.elapsedRealtime();
            long elapsed = now - last[0];
            last[0] = now;
            return elapsed;
        }, (code, error, state) -> ToastUtils.showShort(BaseObserver.getErrorMessage(code, error)));
        OptionExcludeStorage excludeStorage = new OptionExcludeStorage(exercise, activity);
        MaterialViewCreator materialViewCreator = new MaterialViewCreator(activity);
        ClickListenerInterceptor clickListenerInterceptor = new ClickListenerInterceptor();

        // Made before the input UI because the subjective control view is inflated into it; it is
        // added under the pager later.
        LinearLayout controlBar = new LinearLayout(activity);
        // The storage key carries the exercise id; exercise 42 gives objective_input_42.
        InsetSubjectInputUI inputUI = new InsetSubjectInputUI(activity, tiCourse, "objective_input_" + exercise.getId(),
                ExerciseSubjectiveControlViewBinding.inflate(activity.getLayoutInflater(), controlBar), sheet.getQuestionIds(), userAnswerState, solutions);
        LegacyQuestionCreator legacyCreator = new LegacyQuestionCreator(exercise, activity);
        // The creators share one suite and one answer state, so an answer entered through any
        // question type is the one the card and the submitter read.
        ExerciseSession exerciseSession = new ExerciseSession(
                new ChoiceQuestionCreator(tiCourse, suite, userAnswerState, excludeStorage, activity, materialViewCreator,
                        new AnswerContext(tiCourse, activity, features, null, pageRouter),
                        new ImageProcessor(null, new ResourceCleaner(activity), new ImageCache(), activity, pageRouter, dialogManager)),
                new BlankFillingQuestionCreator(tiCourse, suite, userAnswerState, activity, materialViewCreator),
                new WritingQuestionViewFactory(exercise, suite, userAnswerState, activity, inputUI, clickListenerInterceptor, materialViewCreator),
                new MultiStepNestQuestionCreator(tiCourse, suite, activity, materialViewCreator, userAnswerState),
                new NumberRelationshipQuestionCreator(suite, userAnswerState, solutionsState, activity, materialViewCreator,
                        new KeyboardUI(activity)),
                legacyCreator);
        // Only the normal adapter uses this composer; recite mode builds its own manual-submit
        // composer.
        QuestionUIComposer composer = new QuestionUIComposer(new MaterialQuestionComposer(tiCourse, sheet, solutionsState, activity), activity);

        // Two position holders, both bound to the same pager below. positionState feeds the bar,
        // the adapters, the practice index and the time-limit control, while pagePosition feeds
        // only ExerciseEvents.
        ViewPagerSynchronizer positionState = new ViewPagerSynchronizer();
        ViewPagerPositionState pagePosition = new ViewPagerPositionState();
        // The scratch key carries the exercise id, for example exercise_normal_42.
        ScratchUI scratchUI = new ScratchUI("exercise_normal_" + exercise.getId());
        // Sets the activity result to the given code and closes the screen; both the submitter and
        // the time-limit control end the exercise through it.
        ExerciseFinisher finisher = (resultCode, resultValue) -> {
            activity.setResult(resultCode);
            activity.finish();
        };
        ExerciseEvents events = new ExerciseEvents(exercise, suite, questionIds, solutionsState, userAnswerState, pagePosition);
        // Built through the overridable createSubmitter, so a subclass's submitter is the one
        // wrapped below and hooked to back press.
        ExerciseSubmitter submitter = createSubmitter(questions, userAnswerState, dialogManager, scratchUI, excludeStorage, finisher, events);
        // The answer card and the bar hand in through the submitter's check, which asks first while questions are left.
        ExerciseSubmitter confirmingSubmitter = new ExerciseSubmitter() {
            @Override
            public void submit() {
                submitter.confirmSubmit();
            }

            @Override
            public void confirmSubmit() {
                submitter.confirmSubmit();
            }

            @Override
            public void saveProgress(int position) {
                submitter.saveProgress(position);
            }
        };
        // Builds the favorite view model through its Dagger factory, using fixed instance
        // providers for the course, the ids and the activity.
        FavoriteViewModel favoriteViewModel = QuestionPagesFactory.create(InstanceFactory.create(tiCourse),
                InstanceFactory.create(questionIds), InstanceFactory.create(activity)).get();
        FavoriteUI favoriteUI = FavoriteUIFactory.newInstance(features, favoriteViewModel, activity);
        // One mark store is shared by the card and the mark UI, so a mark made on a page shows on
        // the card.
        ExerciseMarkStore markStore = new ExerciseMarkStore(exercise);
        MarkUI markUI = new MarkUI(markStore);
        NoticeUI noticeUI = new NoticeUI(tiCourse, activity);
        AnswerCardUI answerCardUI = new AnswerCardUI(exercise, sheet, features, userAnswerState, favoriteViewModel, markStore,
                questions, confirmingSubmitter, activity, dialogManager, pageRouter, clickListenerInterceptor);
        BaseQuestionsAdapter adapter;
        if (features.reciteMode) {
            // Recite mode: a question turns into its solution page once its answer is confirmed with its page's submit.
            ExerciseSolutionGraph solutionGraph = new ExerciseSolutionGraph(null, context, exercise, tiCourse, null, null,
                    new SessionHolder.Factory().create(exercise));
            // Extras for every sheet question are requested up front, before the adapter can
            // create any solution page.
            solutionGraph.loadExtras(questionIds);
            AnswerContext answerContext = new AnswerContext(tiCourse, activity, features, null, pageRouter);
            // Each solution page gets its own scope from the solution graph, keyed by the
            // solution's id and tied to the page's lifecycle owner; its view is then created in
            // the given container.
            SolutionPage.Creator solutionPages = (solution, owner, container) -> solutionGraph.new ScopeBuilder(answerContext)
                    .solution(solution).episodeId(solution.getId()).lifecycleHost(owner).build().solutionPage().createView(container);
            adapter = new ReciteQuestionsAdapter(exercise, positionState, solutionsState, suite, answerCardUI,
                    new QuestionToSolutionUI(userAnswerState, exerciseSession, new ManualSubmitQuestionUIComposer(
                            new MaterialQuestionComposer(tiCourse, sheet, solutionsState, activity), activity), solutionPages), favoriteUI, noticeUI,
                    new QuickAskUI(tiCourse, exercise, new EpisodeMapHolder<>(), features, () -> 0, activity), markUI);
        } else {
            // The normal adapter also takes stateSyncer, the field that switches whether the pages
            // take answers.
            adapter = new QuestionsAdapter(suite, questions, exercise, answerCardUI, exerciseSession, composer,
                    favoriteUI, noticeUI, markUI, stateSyncer);
        }
        // The raw submitter reaches the bar only through createTimerUI, for the time-up dialog;
        // the bar's own hand-in goes through the confirming wrapper.
        ExerciseActionBarUI actionBarUI = new ExerciseActionBarUI(tiCourse, exercise, features, suite, positionState,
                createTimerUI(submitter), scratchUI, createDownloadUI(features), dialogManager, answerCardUI,
                confirmingSubmitter, activity, userAnswerState, questions, noticeUI, markUI);

        ExerciseBar exerciseBar = new ExerciseBar(activity);
        exerciseBar.inflateMenu(R.menu.exercise_question_bar);
        ViewPager2 pager = new ViewPager2(activity);
        LinearLayout root = new LinearLayout(activity);
        // Vertical stack: the bar, then the pager with height 0 and weight 1 so it fills the space
        // left, then the control bar at its natural height.
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(exerciseBar);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(controlBar);
        activity.setContentView(root);
        // Activities that are not an ObjectiveExerciseContainer get no view model and no delegate.
        if (activity instanceof ObjectiveExerciseContainer) {
            // The legacy question pages find the container as their ExerciseHost.
            ObjectiveExerciseContainer container = (ObjectiveExerciseContainer) activity;
            container.setExerciseViewModel(new ObjectiveExerciseViewModel(exercise, suite, questions, questionIds, userAnswerState));
            // The delegate reads and moves the pager directly, so its index 0 is the pager's first
            // page.
            container.setDelegate(new ExerciseDelegate() {
                @Override
                public int getCurrentIndex() {
                    return pager.getCurrentItem();
                }

                @Override
                public void setCurrentIndex(int index) {
                    pager.setCurrentItem(index);
                }

                @Override
                public List<Long> getQuestionIds() {
                    return questionIds;
                }

                @Override
                public String getTiCourse() {
                    return tiCourse;
                }

                @Override
                public ExerciseViewModelApi getExerciseSession() {
                    return null;
                }
            });
        }
        // The adapter binds first, and then both position holders attach to the same pager.
        adapter.bindViewPager(pager);
        positionState.bindViewPager2(pager);
        pagePosition.bindViewPager(pager);
        // Set from outside before attach; when it is null, no saved place is restored.
        if (practiceIndexManager != null) {
            practiceIndexManager.attach(activity, suite, positionState, new SessionHolder.Factory().create(exercise), pager);
        }
        // The intent's extras are null when the launching intent carries none.
        events.attachToLifecycle(activity, activity.getIntent().getExtras());
        // The two modes install different back handling. The time-limit control binds the bar and
        // pager and registers its own handler; otherwise the action bar binds and the submitter
        // hooks back press. Only one of the two is bound.
        if (questionTimeLimit) {
            // For course abc and exercise 42, the report opens at /abc/exercise/42/report.
            QuestionTimeLimitControlUI controlUI = new QuestionTimeLimitControlUI(sheet, questionIds, new CountdownTimer(), userAnswerState,
                    solutionsState, positionState, activity, dialogManager,
                    a -> Router.getInstance().open(a, String.format("/%s/exercise/%s/report", tiCourse, exercise.getId())), finisher,
                    new IndexLocator(questionIds, userAnswerState), new ControlFloatButtonUI(activity));
            controlUI.bindViews(exerciseBar, pager);
            controlUI.registerBackHandler();
        } else {
            actionBarUI.bind(exerciseBar, pager);
            submitter.hookBackPress();
        }
    }

    /**
     * The time on the exercise bar: the time spent, and on a timed sheet the time-up dialog once it
     * reaches the sheet's time; a mock exam's graph shows its exam's time left.
     */
    protected TimerUI createTimerUI(ExerciseSubmitter submitter) {
        // The time-up dialog goes through the raw submitter, not the confirming wrapper.
        return new TimerUI(timer, exercise.getSheet().time, submitter::showTimeUpDialog);
    }

    /** The exercise bar's download of the sheet's PDF; a mock exam's graph downloads its exam's. */
    protected DownloadUI createDownloadUI(ExerciseFeatures features) {
        return new DownloadUI(tiCourse, exercise, features, context.activity);
    }

    /**
     * Keeps the answers in the screen's ExerciseSyncViewModel, which sends them to the exercise's
     * course; a mock exam's graph sends them to its exam.
     */
    protected AnswerStore createAnswerStore() {
        ExerciseSessionProvider.ExerciseAnswerStore course = new ExerciseSessionProvider.ExerciseAnswerStore(tiCourse, exercise);
        // Saving and submitting each block the calling thread until the course request's first
        // response arrives, then convert it with toRsp.
        return new ExerciseSyncViewModel(exercise, context.activity,
                answers -> ExerciseSessionProvider.ExerciseAnswerStore.toRsp(course.api().saveUserAnswers(exercise.getId(), answers).blockingFirst()),
                () -> ExerciseSessionProvider.ExerciseAnswerStore.toRsp(course.submitExercise().blockingFirst()));
    }

    /** Hands the answers in: the objective exercise's submitter, which a mock exam's graph replaces. */
    protected ExerciseSubmitter createSubmitter(List<Question> questions, UserAnswerStateImpl userAnswerState, DialogManager dialogManager,
                                                ScratchUI scratchUI, OptionExcludeStorage excludeStorage, ExerciseFinisher finisher, ExerciseEvents events) {
        BaseActivity activity = context.activity;
        Sheet sheet = exercise.getSheet();
        // Made first so that one conflict handler serves both the submitter and the sync error
        // handler.
        ConflictHandler conflictHandler = createConflictHandler(dialogManager, finisher);
        // These ids come from the question list rather than the sheet, so they match the questions
        // the submitter was given.
        List<Long> questionIds = new ArrayList<>();
        for (Question question : questions) {
            questionIds.add(question.getId());
        }
        return new ObjectiveSubmitter(tiCourse, sheet, exercise, questions, userAnswerState, activity, dialogManager,
                scratchUI, excludeStorage,
                a -> Router.getInstance().open(a, String.format("/%s/exercise/%s/report", tiCourse, exercise.getId())), finisher, conflictHandler,
                new ExerciseSyncErrorHandler(tiCourse, exercise, userAnswerState.answerStore, conflictHandler, questionIds),
                new QuitConfirmer(sheet, timerParam, finisher, activity, dialogManager), events);
    }

    /** Asks, when another device holds the exercise, whether to go on here; giving up leaves the exercise. */
    protected ConflictHandler createConflictHandler(DialogManager dialogManager, ExerciseFinisher finisher) {
        // Only a give-up choice finishes the screen with RESULT_CANCELED; any other choice leaves
        // it open.
        return new ConflictHandler(context.activity, dialogManager, (code, choice) -> {
            if (choice == ConflictCallback.GIVE_UP) {
                finisher.finish(Activity.RESULT_CANCELED, Activity.RESULT_CANCELED);
            }
        });
    }

    /**
     * Keeps no state; each create returns a new graph.
     */
    public static final class Factory {

        public ObjectiveExerciseGraph create(ExerciseActivityContext context, SolutionsHolder solutionsHolder, SolutionOptions solutionOptions,
                                             String tiCourse, Exercise exercise, ExerciseTimer timer, TimerParam timerParam) {
            return new ObjectiveExerciseGraph(context, solutionsHolder, solutionOptions, tiCourse, exercise, timer, timerParam);
        }

        /**
         * A sheet timed question by question (QuestionTimeLimitExerciseComponent's graph): the same pages,
         * each question with its own countdown.
         */
        public ObjectiveExerciseGraph create(ExerciseActivityContext context, SolutionsHolder solutionsHolder, String tiCourse, Exercise exercise) {
            // The timer starts at zero and is registered as an observer of the activity's
            // lifecycle.
            ExerciseTimer timer = new ExerciseTimer(0);
            context.activity.getLifecycle().addObserver(timer);
            // The features are built from the course and the exercise instead of being passed in,
            // and a default TimerParam is used.
            ObjectiveExerciseGraph graph = create(context, solutionsHolder, new SolutionOptions(new ExerciseFeatures(tiCourse, exercise)), tiCourse,
                    exercise, timer, new TimerParam());
            // Set after construction but before attach, which is where it is read.
            graph.questionTimeLimit = true;
            return graph;
        }
    }
}
