package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.QuestionsAdapter;
import com.vallenix.android.exercise.objective.exercise.SmartPenInputComponent;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.LegacyQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MaterialQuestionComposer;
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionUIComposer;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import com.vallenix.android.exercise.objective.solution.NoticeUI;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.gwy.mkds.data.RunningStatus;
import com.vallenix.android.gwy.mkds.exercise.JamStatusUI;
import com.vallenix.android.gwy.mkds.question.MkdsSubmitter;
import com.vallenix.android.gwy.mkds.question.MkdsSyncErrorHandler;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.google.common.base.Optional;

import java.util.List;

/**
 * Hand-wired object graph for one exercise page. Every field is a provider, and initialize assigns
 * them in dependency order.
 */
public final class ExerciseComponent2 implements ExerciseComponent {
   public yqa<String> key;
   public yqa<Boolean> flag;
   public yqa<ExerciseFeature> exerciseFeature;
   public yqa<BaseActivity> baseActivity;
   public yqa<JamStatusChecker> sessionProvider;
   public yqa<DialogManager> dialogManager;
   public yqa<Exercise> exercise;
   public yqa<RunningStatus> runningStatus;
   public yqa<Sheet> sheet;
   public yqa<ExerciseContext> timeSource;
   public yqa<Long> exerciseIdProvider;
   public yqa<List<Solution>> solutions;
   public yqa<List<Question>> questions;
   public yqa<ExerciseFeatures> solutionStateProvider;
   public yqa<ExerciseFeatures> userProvider;
   public yqa<FragmentActivity> fragmentActivity;
   public yqa<QuestionLoader> questionLoaderProvider;
   public yqa<QuestionSource> questionSource;
   public yqa<NoteLoader> noteLoader;
   public yqa<ExerciseHost> exerciseHost;
   public yqa<TimerParam> timerParam;
   public yqa<ExerciseSyncState> syncState;
   public yqa<ConflictHandler> conflictHandler;
   public yqa<Optional<List<Question>>> optionalQuestions;
   public yqa<List<Long>> questionIds;
   public yqa<MkdsSyncErrorHandler> syncErrorHandler;
   public yqa<UserAnswerStateImpl> userAnswerState;
   public yqa<FavoriteStore> favoriteStore;
   public yqa<ExerciseMode> exerciseMode;
   public yqa<DialogManager> secondDialogManager;
   public yqa<ExerciseSignals> exerciseSignals;
   public yqa<AnswerTracker> answerTracker;
   public yqa<OptionExcludeStorage> optionExcludeStorage;
   public yqa<SubmitOptions> submitOptions;
   public yqa<SolutionIndex> solutionIndex;
   public yqa<ViewPagerSynchronizer> viewPagerSynchronizer;
   public yqa<ExerciseEvents> exerciseEvents;
   public yqa<MkdsSubmitter> submitter;
   public yqa<PageRouter> pageRouter;
   public yqa<AnswerCardUI> answerCardUi;
   public yqa<EpisodeMapHolder<Long, Note>> notesById;
   public yqa<AnswerContext> answerContext;
   public yqa<OptionRenderer> optionRenderer;
   public yqa<QuestionRenderHelper> questionRenderHelper;
   public yqa<ChoiceQuestionCreator> choiceCreator;
   public yqa<BlankFillingQuestionCreator> blankFillingCreator;
   public yqa<c10> cacheProvider;
   public yqa<SubjectExerciseEvents> subjectEvents;
   public yqa<Optional<ExerciseFeature>> optionalFeature;
   public yqa<Activity> activity;
   public yqa<FeatureNavigator> featureNavigator;
   public yqa<SubjectiveAnswerUI> subjectiveAnswerUi;
   public yqa<WritingQuestionViewFactory> writingQuestionViewFactory;
   public yqa<MultiStepNestQuestionCreator> multiStepCreator;
   public yqa<KeyboardUI> keyboardUi;
   public yqa<NumberRelationshipQuestionCreator> numberRelationshipCreator;
   public yqa<LegacyQuestionCreator> legacyCreator;
   public yqa<ExerciseSession> exerciseSession;
   public yqa<MaterialQuestionComposer> materialComposer;
   public yqa<QuestionUIComposer> questionUiComposer;
   public yqa<FavoriteUI> favoriteUi;
   public yqa<NoticeUI> noticeUi;
   public yqa<ExerciseConfig> exerciseConfig;
   public yqa<QuestionStateSyncer> stateSyncer;
   public yqa<QuestionsAdapter> questionsAdapter;
   public yqa<QuestionIndicatorUI> questionIndicatorUi;
   public yqa<ExerciseTimer> exerciseTimer;
   public yqa<ExerciseDownloadBarAction> downloadBarAction;
   public yqa<ExerciseActionBarUI> actionBarUi;
   public yqa<SolutionPresenter> solutionPresenter;
   public yqa<SmartPenInputComponent> smartPenInput;
   public yqa<PageTracker> pageTracker;
   public yqa<AnswerChangeListener> answerChangeListener;
   public yqa<AnswerPersister> answerPersister;
   public yqa<ExercisePageUI> exercisePageUi;
   public yqa<JamStatusUI> jamStatusUi;
   public yqa<MkdsExercisePage> exercisePage;

   /**
    * Both this constructor and Builder.create go through initialize, so every field is assigned
    * once construction returns.
    */
   public ExerciseComponent2(ExerciseContext2 exerciseContext, QuestionsModule questionsModule, SolutionOptions solutionOptions, String key, Exercise exercise, Long exerciseId, Boolean flag, RunningStatus runningStatus, ExerciseHost exerciseHost, TimerParam timerParam, ExerciseFeature exerciseFeature) {
      this.initialize(exerciseContext, questionsModule, solutionOptions, key, exercise, exerciseId, flag, runningStatus, exerciseHost, timerParam, exerciseFeature);
   }

   public static ExerciseComponent.Factory builder() {
      return new ExerciseComponent2.Builder();
   }

   /**
    * A factory receives the field value at call time, so a field must be assigned before any
    * factory that takes it. A field that is still null would hand null to that factory. The local
    * provider is reused, and several factories take the value built just before instead of the
    * field. Moving or inserting lines silently changes what those factories receive.
    */
   public final void initialize(ExerciseContext2 exerciseContext, QuestionsModule questionsModule, SolutionOptions solutionOptions, String key, Exercise exercise, Long exerciseId, Boolean flag, RunningStatus runningStatus, ExerciseHost exerciseHost, TimerParam timerParam, ExerciseFeature exerciseFeature) {
      // Plain arguments go through fja.a, and factory results through dja.b.
      this.key = fja.a(key);
      this.flag = fja.a(flag);
      // Stored straight from its factory, without dja.b.
      this.baseActivity = BaseActivityFactory.create(exerciseContext);
      yqa provider = JamStatusCheckerFactory.create(this.key, this.flag, this.baseActivity);
      this.sessionProvider = dja.b(provider);
      provider = DialogManagerFactory.create(exerciseContext);
      this.dialogManager = dja.b(provider);
      // Must come before the sheet, solutions-index and exercise-based factories below, all of
      // which take this.exercise.
      this.exercise = fja.a(exercise);
      this.sheet = dja.b(SheetFactory.create(this.exercise));
      provider = ExerciseContextFactory.create(this.sheet);
      this.timeSource = dja.b(provider);
      provider = SolutionsFactory.create(questionsModule);
      this.solutions = dja.b(provider);
      provider = QuestionsFactory.create(questionsModule, this.solutions);
      this.questions = dja.b(provider);
      provider = SolutionStateFeaturesFactory.create(solutionOptions, this.key, this.exercise);
      this.solutionStateProvider = dja.b(provider);
      provider = UserFeaturesFactory.create(solutionOptions, this.solutionStateProvider);
      this.userProvider = dja.b(provider);
      provider = FragmentActivityFactory.create(exerciseContext);
      this.fragmentActivity = dja.b(provider);
      provider = CacheOwnerFactory.create(exerciseContext, this.fragmentActivity);
      this.cacheProvider = dja.b(provider);
      provider = QuestionLoaderFactory.create(this.key, this.exercise, this.cacheProvider);
      // The wrapped loader is stored and then passed to QuestionSourceFactory through provider.
      provider = dja.b(provider);
      this.questionLoaderProvider = provider;
      // Stored without dja.b.
      provider = QuestionSourceFactory.create(provider);
      this.questionSource = provider;
      this.exerciseHost = fja.a(exerciseHost);
      provider = ExerciseSyncStateFactory.create(this.exercise, this.baseActivity);
      this.syncState = dja.b(provider);
      provider = ConflictHandlerFactory.create(this.baseActivity, this.dialogManager, this.syncState);
      this.conflictHandler = dja.b(provider);
      // Stored without dja.b. Its get fails if questions yields null, because it always builds a
      // present Optional.
      provider = OptionalProvider.wrap(this.questions);
      this.optionalQuestions = provider;
      // The last argument is optionalQuestions, taken from provider.
      provider = QuestionIdsFactory.create(this.exercise, provider);
      this.questionIds = dja.b(provider);
      provider = MkdsSyncErrorHandlerFactory.create(this.key, this.exercise, this.questionLoaderProvider, this.conflictHandler, this.questionIds);
      provider = dja.b(provider);
      this.syncErrorHandler = provider;
      // The last argument is syncErrorHandler, taken from provider.
      provider = UserAnswerStateFactory.create(this.questionSource, this.exerciseHost, provider);
      provider = dja.b(provider);
      this.userAnswerState = provider;
      provider = FavoriteStoreFactory.create(this.key, this.questionIds, this.cacheProvider);
      this.favoriteStore = dja.b(provider);
      provider = ExerciseModeFactory.create(this.exercise);
      this.exerciseMode = dja.b(provider);
      provider = SecondDialogManagerFactory.create(exerciseContext);
      this.secondDialogManager = dja.b(provider);
      provider = ExerciseSignalsFactory.create();
      provider = dja.b(provider);
      this.exerciseSignals = provider;
      // The last argument is exerciseSignals, taken from provider.
      provider = AnswerTrackerFactory.create(this.exercise, this.userProvider, provider);
      this.answerTracker = dja.b(provider);
      provider = OptionExcludeStorageFactory.create(this.exercise, this.baseActivity);
      this.optionExcludeStorage = dja.b(provider);
      provider = SubmitOptionsFactory.create(this.key);
      this.submitOptions = dja.b(provider);
      provider = SolutionIndexFactory.create(this.solutions);
      this.solutionIndex = dja.b(provider);
      provider = ViewPagerSynchronizerFactory.create();
      provider = dja.b(provider);
      this.viewPagerSynchronizer = provider;
      // The last argument is viewPagerSynchronizer, taken from provider.
      provider = ExerciseEventsFactory.create(this.exercise, this.timeSource, this.questionIds, this.solutionIndex, this.userAnswerState, provider);
      this.exerciseEvents = dja.b(provider);
      // Assigned here because the submitter on the next line and optionalFeature further down both
      // read it.
      this.exerciseFeature = fja.a(exerciseFeature);
      provider = MkdsSubmitterFactory.create(this.key, this.exercise, this.questions, this.userAnswerState, this.baseActivity, this.secondDialogManager, this.answerTracker, this.optionExcludeStorage, this.submitOptions, this.syncState, this.conflictHandler, this.syncErrorHandler, this.exerciseEvents, this.exerciseFeature);
      provider = dja.b(provider);
      this.submitter = provider;
      provider = PageRouterFactory.create(exerciseContext);
      provider = dja.b(provider);
      this.pageRouter = provider;
      // The second-to-last argument is pageRouter, taken from provider. The result is stored
      // without dja.b.
      provider = AnswerCardUIFactory.create(this.exercise, this.sheet, this.userProvider, this.userAnswerState, this.favoriteStore, this.exerciseMode, this.questions, this.submitter, this.baseActivity, this.dialogManager, provider, this.exerciseSignals);
      this.answerCardUi = provider;
      provider = NoteLoaderFactory.create(this.key, this.questionIds, this.cacheProvider);
      provider = dja.b(provider);
      this.noteLoader = provider;
      // Built from the note loader just assigned to provider.
      provider = NotesByIdFactory.create(provider);
      provider = dja.b(provider);
      this.notesById = provider;
      // The fourth argument is notesById, taken from provider.
      provider = AnswerContextFactory.create(this.key, this.fragmentActivity, this.userProvider, provider, this.pageRouter);
      this.answerContext = dja.b(provider);
      provider = OptionRendererFactory.create(this.key, this.exerciseHost, this.pageRouter, this.baseActivity);
      provider = dja.b(provider);
      this.optionRenderer = provider;
      // The last argument is optionRenderer, taken from provider.
      provider = QuestionRenderHelperFactory.create(this.exercise, this.baseActivity, this.answerContext, provider);
      provider = dja.b(provider);
      this.questionRenderHelper = provider;
      // The sixth argument is questionRenderHelper, taken from provider.
      provider = ChoiceQuestionCreatorFactory.create(this.key, this.timeSource, this.userAnswerState, this.optionExcludeStorage, this.baseActivity, provider, this.answerContext, this.optionRenderer);
      this.choiceCreator = dja.b(provider);
      provider = BlankFillingQuestionCreatorFactory.create(this.key, this.timeSource, this.userAnswerState, this.baseActivity, this.questionRenderHelper);
      this.blankFillingCreator = dja.b(provider);
      provider = SubjectExerciseEventsFactory.create(this.exercise, this.questionIds, this.userAnswerState, this.baseActivity);
      this.subjectEvents = dja.b(provider);
      this.optionalFeature = OptionalProvider.wrap(this.exerciseFeature);
      provider = ActivityFactory.create(exerciseContext);
      this.activity = dja.b(provider);
      // Stored without dja.b. It is then passed as the last argument of the next factory.
      provider = FeatureNavigatorFactory.create(this.key, this.exercise, this.optionalFeature, this.pageRouter, this.activity);
      this.featureNavigator = provider;
      provider = SubjectiveAnswerUIFactory.create(this.key, this.exercise, this.baseActivity, this.subjectEvents, this.questionIds, this.solutionIndex, this.userAnswerState, provider);
      this.subjectiveAnswerUi = dja.b(provider);
      provider = WritingQuestionViewFactoryProvider.create(this.exercise, this.timeSource, this.userAnswerState, this.baseActivity, this.subjectiveAnswerUi, this.exerciseSignals, this.questionRenderHelper);
      this.writingQuestionViewFactory = dja.b(provider);
      provider = MultiStepNestQuestionCreatorFactory.create(this.key, this.timeSource, this.baseActivity, this.questionRenderHelper, this.userAnswerState);
      this.multiStepCreator = dja.b(provider);
      provider = KeyboardUIFactory.create(this.baseActivity);
      provider = dja.b(provider);
      this.keyboardUi = provider;
      // The last argument is keyboardUi, taken from provider.
      provider = NumberRelationshipQuestionCreatorFactory.create(this.timeSource, this.userAnswerState, this.solutionIndex, this.baseActivity, this.questionRenderHelper, provider);
      this.numberRelationshipCreator = dja.b(provider);
      provider = LegacyQuestionCreatorFactory.create(this.exercise, this.baseActivity);
      this.legacyCreator = dja.b(provider);
      // All six question creators must exist before this line. The combined result is stored in
      // exerciseSession.
      provider = QuestionCreatorFactory.create(this.choiceCreator, this.blankFillingCreator, this.writingQuestionViewFactory, this.multiStepCreator, this.numberRelationshipCreator, this.legacyCreator);
      this.exerciseSession = dja.b(provider);
      provider = MaterialQuestionComposerFactory.create(this.key, this.sheet, this.solutionIndex, this.baseActivity);
      provider = dja.b(provider);
      this.materialComposer = provider;
      // The first argument is materialComposer, taken from provider.
      provider = QuestionUIComposerFactory.create(provider, this.baseActivity);
      this.questionUiComposer = dja.b(provider);
      provider = FavoriteUIFactory.create(this.userProvider, this.favoriteStore, this.baseActivity);
      this.favoriteUi = dja.b(provider);
      provider = NoticeUIFactory.create(this.key, this.baseActivity);
      this.noticeUi = dja.b(provider);
      provider = ExerciseConfigFactory.create(this.exerciseMode);
      this.exerciseConfig = dja.b(provider);
      provider = QuestionStateSyncerFactory.create();
      provider = dja.b(provider);
      this.stateSyncer = provider;
      // The last argument is stateSyncer, taken from provider.
      provider = QuestionsAdapterProvider.create(this.timeSource, this.questions, this.exercise, this.answerCardUi, this.exerciseSession, this.questionUiComposer, this.favoriteUi, this.noticeUi, this.exerciseConfig, provider);
      this.questionsAdapter = dja.b(provider);
      provider = QuestionIndicatorUIFactory.create(this.sheet, this.timeSource, this.viewPagerSynchronizer, this.baseActivity);
      this.questionIndicatorUi = dja.b(provider);
      // Assigned only here, because ExerciseTimerFactory on the next line is its first user.
      this.timerParam = fja.a(timerParam);
      provider = ExerciseTimerFactory.create(this.exercise, this.questionIds, this.userAnswerState, this.exerciseHost, this.timerParam, this.submitter, this.dialogManager, this.baseActivity);
      this.exerciseTimer = dja.b(provider);
      // exerciseId and runningStatus are first needed by the download bar action, so they are
      // assigned just before it.
      this.exerciseIdProvider = fja.a(exerciseId);
      this.runningStatus = fja.a(runningStatus);
      provider = ExerciseDownloadBarActionFactory.create(this.key, this.exercise, this.userProvider, this.exerciseIdProvider, this.runningStatus, this.baseActivity);
      this.downloadBarAction = dja.b(provider);
      provider = ExerciseActionBarUIFactory.create(this.key, this.exercise, this.userProvider, this.timeSource, this.viewPagerSynchronizer, this.exerciseTimer, this.answerTracker, this.downloadBarAction, this.dialogManager, this.answerCardUi, this.submitter, this.baseActivity, this.userAnswerState, this.questions, this.noticeUi, this.exerciseConfig);
      this.actionBarUi = dja.b(provider);
      provider = SolutionPresenterFactory.create(this.viewPagerSynchronizer, this.timeSource, this.questions, this.userAnswerState, this.baseActivity);
      this.solutionPresenter = dja.b(provider);
      provider = SmartPenInputComponentFactory.create(this.key, this.sheet, this.questions, this.timeSource, this.userAnswerState);
      provider = dja.b(provider);
      this.smartPenInput = provider;
      provider = PageTrackerFactory.create();
      provider = dja.b(provider);
      this.pageTracker = provider;
      provider = AnswerChangeListenerFactory.create(this.exercise, this.userAnswerState);
      this.answerChangeListener = dja.b(provider);
      // Stored without dja.b. It is passed as the last argument of ExercisePageUIFactory through
      // provider.
      provider = AnswerPersisterFactory.create(this.key, this.exercise, this.timeSource, this.questions, this.userAnswerState, this.answerChangeListener, this.optionExcludeStorage);
      this.answerPersister = provider;
      provider = ExercisePageUIFactory.create(this.dialogManager, this.questionsAdapter, this.questionIndicatorUi, this.actionBarUi, this.solutionPresenter, this.viewPagerSynchronizer, this.smartPenInput, this.pageTracker, this.exerciseEvents, this.baseActivity, provider);
      this.exercisePageUi = dja.b(provider);
      provider = JamStatusUIFactory.create(this.key, this.exercise, this.flag, this.exerciseSignals, this.stateSyncer, this.secondDialogManager, this.exerciseHost, this.baseActivity);
      this.jamStatusUi = dja.b(provider);
      // Built last because it needs both exercisePageUi and jamStatusUi.
      provider = MkdsExercisePageFactory.create(this.exercisePageUi, this.jamStatusUi);
      this.exercisePage = dja.b(provider);
   }

   @Override
   public RunningStatusProvider runningStatusProvider() {
      // The JamStatusChecker built in initialize is what is returned as the RunningStatusProvider.
      return this.sessionProvider.get();
   }

   @Override
   public ExercisePage create() {
      // Returns whatever exercisePage yields; no page is built here.
      return this.exercisePage.get();
   }

   /**
    * Checks every argument with gja.b before building the component.
    */
   public static final class Builder implements ExerciseComponent.Factory {
      @Override
      public ExerciseComponent create(ExerciseContext2 exerciseContext, QuestionsModule questionsModule, SolutionOptions solutionOptions, String key, Exercise exercise, long exerciseId, boolean flag, RunningStatus runningStatus, ExerciseHost exerciseHost, TimerParam timerParam, ExerciseFeature exerciseFeature) {
         gja.b(exerciseContext);
         gja.b(questionsModule);
         gja.b(solutionOptions);
         gja.b(key);
         gja.b(exercise);
         // exerciseId and flag arrive as primitives, so they are autoboxed and can never be null
         // here.
         gja.b(exerciseId);
         gja.b(flag);
         gja.b(runningStatus);
         gja.b(exerciseHost);
         gja.b(timerParam);
         gja.b(exerciseFeature);
         // The primitives are boxed again to match the constructor's Long and Boolean parameters.
         return new ExerciseComponent2(exerciseContext, questionsModule, solutionOptions, key, exercise, exerciseId, flag, runningStatus, exerciseHost, timerParam, exerciseFeature);
      }
   }

   // Supplies the wrapped provider's value as a present Optional.
   public static final class OptionalProvider<T> implements yqa<Optional<T>> {
      /**
       * Read on every get. This class keeps no copy of the delegate's value.
       */
      public final yqa<T> delegate;

      public OptionalProvider(yqa<T> delegate) {
         gja.b(delegate);
         this.delegate = delegate;
      }

      /**
       * Raw-typed, so it can be assigned to any yqa field without a cast. The unchecked conversion
       * is not verified.
       */
      public static yqa wrap(yqa delegate) {
         return of(delegate);
      }

      public static <T> yqa<Optional<T>> of(yqa<T> delegate) {
         return new ExerciseComponent2.OptionalProvider<>(delegate);
      }

      @Override
      public Optional<T> get() {
         // Guava's Optional.of throws NullPointerException on null. The result is therefore never
         // absent, and a null from the delegate fails here.
         return Optional.of(this.delegate.get());
      }
   }
}
