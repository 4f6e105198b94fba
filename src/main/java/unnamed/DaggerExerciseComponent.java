/*
 * Builds and holds the object graph behind an exercise page with Dagger's provider helpers.
 * Builder.create null-checks eleven inputs and hands them to the constructor, which runs
 * initialize. initialize turns plain inputs into constant providers and chains each factory onto
 * providers already assigned. It wraps most of them in DoubleCheck, so one instance is reused per
 * component. create serves the exercisePage instance, built from exercisePageUi and jamStatusUi,
 * and runningStatusProvider serves the sessionProvider instance. initialize is the only method
 * here that writes the fields.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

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

public final class DaggerExerciseComponent implements ExerciseComponent {
   /**
    * Each field's get supplies the named object. DoubleCheck-wrapped fields return the same
    * instance on every get, while InstanceFactory fields return the constructor argument itself.
    */
   public Provider<String> key;
   public Provider<Boolean> flag;
   public Provider<ExerciseFeature> exerciseFeature;
   public Provider<BaseActivity> baseActivity;
   /**
    * Built from key, flag and baseActivity; runningStatusProvider returns its memoized instance,
    * so JamStatusChecker serves as a RunningStatusProvider.
    */
   public Provider<JamStatusChecker> sessionProvider;
   public Provider<DialogManager> dialogManager;
   public Provider<Exercise> exercise;
   public Provider<RunningStatus> runningStatus;
   public Provider<Sheet> sheet;
   /**
    * Holds an ExerciseContext derived from sheet, which in turn comes from exercise; many UI
    * factories below take it.
    */
   public Provider<ExerciseContext> timeSource;
   public Provider<Long> exerciseIdProvider;
   public Provider<List<Solution>> solutions;
   public Provider<List<Question>> questions;
   /**
    * solutionStateProvider comes from solutionOptions, key and exercise, while userProvider comes
    * from solutionOptions plus solutionStateProvider.
    */
   public Provider<ExerciseFeatures> solutionStateProvider;
   public Provider<ExerciseFeatures> userProvider;
   public Provider<FragmentActivity> fragmentActivity;
   public Provider<QuestionLoader> questionLoaderProvider;
   public Provider<QuestionSource> questionSource;
   public Provider<NoteLoader> noteLoader;
   public Provider<ExerciseHost> exerciseHost;
   public Provider<TimerParam> timerParam;
   public Provider<ExerciseSyncState> syncState;
   public Provider<ConflictHandler> conflictHandler;
   public Provider<Optional<List<Question>>> optionalQuestions;
   public Provider<List<Long>> questionIds;
   public Provider<MkdsSyncErrorHandler> syncErrorHandler;
   public Provider<UserAnswerStateImpl> userAnswerState;
   public Provider<FavoriteStore> favoriteStore;
   public Provider<ExerciseMode> exerciseMode;
   public Provider<DialogManager> secondDialogManager;
   public Provider<ExerciseSignals> exerciseSignals;
   public Provider<AnswerTracker> answerTracker;
   public Provider<OptionExcludeStorage> optionExcludeStorage;
   public Provider<SubmitOptions> submitOptions;
   public Provider<SolutionIndex> solutionIndex;
   public Provider<ViewPagerSynchronizer> viewPagerSynchronizer;
   public Provider<ExerciseEvents> exerciseEvents;
   public Provider<MkdsSubmitter> submitter;
   public Provider<PageRouter> pageRouter;
   public Provider<AnswerCardUI> answerCardUi;
   public Provider<EpisodeMapHolder<Long, Note>> notesById;
   public Provider<AnswerContext> answerContext;
   public Provider<OptionRenderer> optionRenderer;
   public Provider<QuestionRenderHelper> questionRenderHelper;
   public Provider<ChoiceQuestionCreator> choiceCreator;
   public Provider<BlankFillingQuestionCreator> blankFillingCreator;
   /**
    * One ViewModelStoreOwner, derived from exerciseContext and fragmentActivity, is passed to the
    * question loader, favorite store and note loader factories.
    */
   public Provider<ViewModelStoreOwner> cacheProvider;
   public Provider<SubjectExerciseEvents> subjectEvents;
   public Provider<Optional<ExerciseFeature>> optionalFeature;
   public Provider<Activity> activity;
   public Provider<FeatureNavigator> featureNavigator;
   public Provider<SubjectiveAnswerUI> subjectiveAnswerUi;
   public Provider<WritingQuestionViewFactory> writingQuestionViewFactory;
   public Provider<MultiStepNestQuestionCreator> multiStepCreator;
   public Provider<KeyboardUI> keyboardUi;
   public Provider<NumberRelationshipQuestionCreator> numberRelationshipCreator;
   public Provider<LegacyQuestionCreator> legacyCreator;
   /**
    * Typed ExerciseSession but filled from QuestionCreatorFactory over the six question creators;
    * questionsAdapter receives it.
    */
   public Provider<ExerciseSession> exerciseSession;
   public Provider<MaterialQuestionComposer> materialComposer;
   public Provider<QuestionUIComposer> questionUiComposer;
   public Provider<FavoriteUI> favoriteUi;
   public Provider<NoticeUI> noticeUi;
   public Provider<ExerciseConfig> exerciseConfig;
   public Provider<QuestionStateSyncer> stateSyncer;
   public Provider<QuestionsAdapter> questionsAdapter;
   public Provider<QuestionIndicatorUI> questionIndicatorUi;
   public Provider<ExerciseTimer> exerciseTimer;
   public Provider<ExerciseDownloadBarAction> downloadBarAction;
   public Provider<ExerciseActionBarUI> actionBarUi;
   public Provider<SolutionPresenter> solutionPresenter;
   public Provider<SmartPenInputComponent> smartPenInput;
   public Provider<PageTracker> pageTracker;
   public Provider<AnswerChangeListener> answerChangeListener;
   public Provider<AnswerPersister> answerPersister;
   public Provider<ExercisePageUI> exercisePageUi;
   public Provider<JamStatusUI> jamStatusUi;
   /**
    * Root of the graph; create returns its memoized instance.
    */
   public Provider<MkdsExercisePage> exercisePage;

   /**
    * Expects non-null arguments: InstanceFactory.create rejects null, and Builder checks every
    * argument first. exerciseId and flag arrive boxed from the Builder's primitives.
    */
   public DaggerExerciseComponent(ExerciseActivityContext exerciseContext, QuestionsModule questionsModule, SolutionOptions solutionOptions, String key, Exercise exercise, Long exerciseId, Boolean flag, RunningStatus runningStatus, ExerciseHost exerciseHost, TimerParam timerParam, ExerciseFeature exerciseFeature) {
      this.initialize(exerciseContext, questionsModule, solutionOptions, key, exercise, exerciseId, flag, runningStatus, exerciseHost, timerParam, exerciseFeature);
   }

   public static ExerciseComponent.Factory builder() {
      // Each call returns a new, stateless Builder; all inputs are supplied together to its
      // create.
      return new DaggerExerciseComponent.Builder();
   }

   /**
    * Order matters: each factory receives the current value of the fields passed to it, so a
    * provider must be assigned before any line that uses it. Moving a line above its dependency
    * would hand the factory null. Calling initialize again replaces every provider, and objects
    * already obtained would differ from those later get calls return.
    */
   public final void initialize(ExerciseActivityContext exerciseContext, QuestionsModule questionsModule, SolutionOptions solutionOptions, String key, Exercise exercise, Long exerciseId, Boolean flag, RunningStatus runningStatus, ExerciseHost exerciseHost, TimerParam timerParam, ExerciseFeature exerciseFeature) {
      // Plain arguments go through InstanceFactory.create, and factory results through DoubleCheck.provider.
      this.key = InstanceFactory.create(key);
      this.flag = InstanceFactory.create(flag);
      // Stored straight from its factory, without DoubleCheck.provider.
      this.baseActivity = BaseActivityFactory.create(exerciseContext);
      // The raw local provider is reused for each step, so these assignments are not type-checked;
      // a provider of the wrong type would only fail where its value is used.
      Provider provider = JamStatusCheckerFactory.create(this.key, this.flag, this.baseActivity);
      this.sessionProvider = DoubleCheck.provider(provider);
      provider = DialogManagerFactory.create(exerciseContext);
      this.dialogManager = DoubleCheck.provider(provider);
      this.exercise = InstanceFactory.create(exercise);
      // Sheet is derived from exercise, so exercise must be assigned on the line above.
      this.sheet = DoubleCheck.provider(SheetFactory.create(this.exercise));
      provider = ExerciseContextFactory.create(this.sheet);
      this.timeSource = DoubleCheck.provider(provider);
      provider = SolutionsFactory.create(questionsModule);
      this.solutions = DoubleCheck.provider(provider);
      // questions depends on solutions, and both are built from questionsModule.
      provider = QuestionsFactory.create(questionsModule, this.solutions);
      this.questions = DoubleCheck.provider(provider);
      provider = SolutionStateFeaturesFactory.create(solutionOptions, this.key, this.exercise);
      this.solutionStateProvider = DoubleCheck.provider(provider);
      provider = UserFeaturesFactory.create(solutionOptions, this.solutionStateProvider);
      this.userProvider = DoubleCheck.provider(provider);
      // fragmentActivity feeds both cacheProvider and answerContext.
      provider = FragmentActivityFactory.create(exerciseContext);
      this.fragmentActivity = DoubleCheck.provider(provider);
      provider = CacheOwnerFactory.create(exerciseContext, this.fragmentActivity);
      this.cacheProvider = DoubleCheck.provider(provider);
      // The memoized loader stays in provider as well as the field, so the next step wraps this
      // same cached loader.
      provider = QuestionLoaderFactory.create(this.key, this.exercise, this.cacheProvider);
      provider = DoubleCheck.provider(provider);
      this.questionLoaderProvider = provider;
      // Stored without DoubleCheck.provider.
      provider = QuestionSourceFactory.create(provider);
      this.questionSource = provider;
      // exerciseHost is wrapped once here and reused by userAnswerState, optionRenderer,
      // exerciseTimer and jamStatusUi.
      this.exerciseHost = InstanceFactory.create(exerciseHost);
      // syncState, built from exercise and baseActivity, is shared by conflictHandler and
      // submitter.
      provider = ExerciseSyncStateFactory.create(this.exercise, this.baseActivity);
      this.syncState = DoubleCheck.provider(provider);
      provider = ConflictHandlerFactory.create(this.baseActivity, this.dialogManager, this.syncState);
      this.conflictHandler = DoubleCheck.provider(provider);
      // Stored without DoubleCheck.provider. Its get fails if questions yields null, because it always builds a
      // present Optional.
      provider = OptionalProvider.wrap(this.questions);
      this.optionalQuestions = provider;
      // provider here is optionalQuestions, so questionIds receives the Optional-wrapped questions
      // rather than the questions provider itself.
      provider = QuestionIdsFactory.create(this.exercise, provider);
      this.questionIds = DoubleCheck.provider(provider);
      // Needs the loader, the conflict handler and questionIds, all assigned above.
      provider = MkdsSyncErrorHandlerFactory.create(this.key, this.exercise, this.questionLoaderProvider, this.conflictHandler, this.questionIds);
      provider = DoubleCheck.provider(provider);
      this.syncErrorHandler = provider;
      // The third argument is syncErrorHandler, still held in provider.
      provider = UserAnswerStateFactory.create(this.questionSource, this.exerciseHost, provider);
      provider = DoubleCheck.provider(provider);
      this.userAnswerState = provider;
      // Shares cacheProvider and questionIds with noteLoader below.
      provider = FavoriteStoreFactory.create(this.key, this.questionIds, this.cacheProvider);
      this.favoriteStore = DoubleCheck.provider(provider);
      provider = ExerciseModeFactory.create(this.exercise);
      this.exerciseMode = DoubleCheck.provider(provider);
      // A second DialogManager provider from exerciseContext, memoized separately from
      // dialogManager. submitter and jamStatusUi take this one, while conflictHandler,
      // answerCardUi, exerciseTimer, actionBarUi and exercisePageUi take dialogManager.
      provider = SecondDialogManagerFactory.create(exerciseContext);
      this.secondDialogManager = DoubleCheck.provider(provider);
      provider = ExerciseSignalsFactory.create();
      provider = DoubleCheck.provider(provider);
      this.exerciseSignals = provider;
      // The last argument is exerciseSignals, taken from provider.
      provider = AnswerTrackerFactory.create(this.exercise, this.userProvider, provider);
      this.answerTracker = DoubleCheck.provider(provider);
      provider = OptionExcludeStorageFactory.create(this.exercise, this.baseActivity);
      this.optionExcludeStorage = DoubleCheck.provider(provider);
      // submitOptions depends only on key.
      provider = SubmitOptionsFactory.create(this.key);
      this.submitOptions = DoubleCheck.provider(provider);
      // Derived from solutions alone and reused by exerciseEvents, subjectiveAnswerUi,
      // numberRelationshipCreator and materialComposer.
      provider = SolutionIndexFactory.create(this.solutions);
      this.solutionIndex = DoubleCheck.provider(provider);
      provider = ViewPagerSynchronizerFactory.create();
      provider = DoubleCheck.provider(provider);
      this.viewPagerSynchronizer = provider;
      // The last argument is viewPagerSynchronizer from provider; questionIds, solutionIndex and
      // userAnswerState must already be set.
      provider = ExerciseEventsFactory.create(this.exercise, this.timeSource, this.questionIds, this.solutionIndex, this.userAnswerState, provider);
      this.exerciseEvents = DoubleCheck.provider(provider);
      this.exerciseFeature = InstanceFactory.create(exerciseFeature);
      // Takes fourteen providers, all assigned above; exerciseFeature is wrapped on the preceding
      // line.
      provider = MkdsSubmitterFactory.create(this.key, this.exercise, this.questions, this.userAnswerState, this.baseActivity, this.secondDialogManager, this.answerTracker, this.optionExcludeStorage, this.submitOptions, this.syncState, this.conflictHandler, this.syncErrorHandler, this.exerciseEvents, this.exerciseFeature);
      provider = DoubleCheck.provider(provider);
      this.submitter = provider;
      provider = PageRouterFactory.create(exerciseContext);
      provider = DoubleCheck.provider(provider);
      this.pageRouter = provider;
      // The second-to-last argument is pageRouter, taken from provider. The result is stored
      // without DoubleCheck.provider.
      provider = AnswerCardUIFactory.create(this.exercise, this.sheet, this.userProvider, this.userAnswerState, this.favoriteStore, this.exerciseMode, this.questions, this.submitter, this.baseActivity, this.dialogManager, provider, this.exerciseSignals);
      this.answerCardUi = provider;
      // noteLoader is memoized, then wrapped by NotesByIdFactory, whose result is memoized again.
      provider = NoteLoaderFactory.create(this.key, this.questionIds, this.cacheProvider);
      provider = DoubleCheck.provider(provider);
      this.noteLoader = provider;
      provider = NotesByIdFactory.create(provider);
      provider = DoubleCheck.provider(provider);
      this.notesById = provider;
      // The fourth argument is notesById, still held in provider.
      provider = AnswerContextFactory.create(this.key, this.fragmentActivity, this.userProvider, provider, this.pageRouter);
      this.answerContext = DoubleCheck.provider(provider);
      provider = OptionRendererFactory.create(this.key, this.exerciseHost, this.pageRouter, this.baseActivity);
      provider = DoubleCheck.provider(provider);
      this.optionRenderer = provider;
      // The last argument is optionRenderer from provider.
      provider = QuestionRenderHelperFactory.create(this.exercise, this.baseActivity, this.answerContext, provider);
      provider = DoubleCheck.provider(provider);
      this.questionRenderHelper = provider;
      // The sixth argument is questionRenderHelper from provider; optionRenderer is also passed
      // explicitly as the last one.
      provider = ChoiceQuestionCreatorFactory.create(this.key, this.timeSource, this.userAnswerState, this.optionExcludeStorage, this.baseActivity, provider, this.answerContext, this.optionRenderer);
      this.choiceCreator = DoubleCheck.provider(provider);
      provider = BlankFillingQuestionCreatorFactory.create(this.key, this.timeSource, this.userAnswerState, this.baseActivity, this.questionRenderHelper);
      this.blankFillingCreator = DoubleCheck.provider(provider);
      provider = SubjectExerciseEventsFactory.create(this.exercise, this.questionIds, this.userAnswerState, this.baseActivity);
      this.subjectEvents = DoubleCheck.provider(provider);
      // Not memoized: every get wraps the same exerciseFeature instance in a new Optional.
      this.optionalFeature = OptionalProvider.wrap(this.exerciseFeature);
      // activity is its own provider from exerciseContext, separate from baseActivity and
      // fragmentActivity.
      provider = ActivityFactory.create(exerciseContext);
      this.activity = DoubleCheck.provider(provider);
      // Stored without DoubleCheck.provider. It is then passed as the last argument of the next factory.
      provider = FeatureNavigatorFactory.create(this.key, this.exercise, this.optionalFeature, this.pageRouter, this.activity);
      this.featureNavigator = provider;
      provider = SubjectiveAnswerUIFactory.create(this.key, this.exercise, this.baseActivity, this.subjectEvents, this.questionIds, this.solutionIndex, this.userAnswerState, provider);
      this.subjectiveAnswerUi = DoubleCheck.provider(provider);
      provider = WritingQuestionViewFactoryProvider.create(this.exercise, this.timeSource, this.userAnswerState, this.baseActivity, this.subjectiveAnswerUi, this.exerciseSignals, this.questionRenderHelper);
      this.writingQuestionViewFactory = DoubleCheck.provider(provider);
      provider = MultiStepNestQuestionCreatorFactory.create(this.key, this.timeSource, this.baseActivity, this.questionRenderHelper, this.userAnswerState);
      this.multiStepCreator = DoubleCheck.provider(provider);
      provider = KeyboardUIFactory.create(this.baseActivity);
      provider = DoubleCheck.provider(provider);
      this.keyboardUi = provider;
      // The last argument is keyboardUi from provider.
      provider = NumberRelationshipQuestionCreatorFactory.create(this.timeSource, this.userAnswerState, this.solutionIndex, this.baseActivity, this.questionRenderHelper, provider);
      this.numberRelationshipCreator = DoubleCheck.provider(provider);
      provider = LegacyQuestionCreatorFactory.create(this.exercise, this.baseActivity);
      this.legacyCreator = DoubleCheck.provider(provider);
      // Combines the six creators built above into the exerciseSession provider.
      provider = QuestionCreatorFactory.create(this.choiceCreator, this.blankFillingCreator, this.writingQuestionViewFactory, this.multiStepCreator, this.numberRelationshipCreator, this.legacyCreator);
      this.exerciseSession = DoubleCheck.provider(provider);
      provider = MaterialQuestionComposerFactory.create(this.key, this.sheet, this.solutionIndex, this.baseActivity);
      provider = DoubleCheck.provider(provider);
      this.materialComposer = provider;
      // The first argument is materialComposer from provider.
      provider = QuestionUIComposerFactory.create(provider, this.baseActivity);
      this.questionUiComposer = DoubleCheck.provider(provider);
      provider = FavoriteUIFactory.create(this.userProvider, this.favoriteStore, this.baseActivity);
      this.favoriteUi = DoubleCheck.provider(provider);
      provider = NoticeUIFactory.create(this.key, this.baseActivity);
      this.noticeUi = DoubleCheck.provider(provider);
      // exerciseConfig comes from exerciseMode and is shared by questionsAdapter and actionBarUi.
      provider = ExerciseConfigFactory.create(this.exerciseMode);
      this.exerciseConfig = DoubleCheck.provider(provider);
      provider = QuestionStateSyncerFactory.create();
      provider = DoubleCheck.provider(provider);
      this.stateSyncer = provider;
      // The last argument is stateSyncer from provider.
      provider = QuestionsAdapterProvider.create(this.timeSource, this.questions, this.exercise, this.answerCardUi, this.exerciseSession, this.questionUiComposer, this.favoriteUi, this.noticeUi, this.exerciseConfig, provider);
      this.questionsAdapter = DoubleCheck.provider(provider);
      provider = QuestionIndicatorUIFactory.create(this.sheet, this.timeSource, this.viewPagerSynchronizer, this.baseActivity);
      this.questionIndicatorUi = DoubleCheck.provider(provider);
      // timerParam is consumed only by exerciseTimer, so it is wrapped just before that factory.
      this.timerParam = InstanceFactory.create(timerParam);
      provider = ExerciseTimerFactory.create(this.exercise, this.questionIds, this.userAnswerState, this.exerciseHost, this.timerParam, this.submitter, this.dialogManager, this.baseActivity);
      this.exerciseTimer = DoubleCheck.provider(provider);
      // exerciseId and runningStatus become constant providers here and are used only by the
      // download bar action.
      this.exerciseIdProvider = InstanceFactory.create(exerciseId);
      this.runningStatus = InstanceFactory.create(runningStatus);
      provider = ExerciseDownloadBarActionFactory.create(this.key, this.exercise, this.userProvider, this.exerciseIdProvider, this.runningStatus, this.baseActivity);
      this.downloadBarAction = DoubleCheck.provider(provider);
      // Takes sixteen providers, including exerciseTimer and downloadBarAction built just above.
      provider = ExerciseActionBarUIFactory.create(this.key, this.exercise, this.userProvider, this.timeSource, this.viewPagerSynchronizer, this.exerciseTimer, this.answerTracker, this.downloadBarAction, this.dialogManager, this.answerCardUi, this.submitter, this.baseActivity, this.userAnswerState, this.questions, this.noticeUi, this.exerciseConfig);
      this.actionBarUi = DoubleCheck.provider(provider);
      provider = SolutionPresenterFactory.create(this.viewPagerSynchronizer, this.timeSource, this.questions, this.userAnswerState, this.baseActivity);
      this.solutionPresenter = DoubleCheck.provider(provider);
      provider = SmartPenInputComponentFactory.create(this.key, this.sheet, this.questions, this.timeSource, this.userAnswerState);
      provider = DoubleCheck.provider(provider);
      this.smartPenInput = provider;
      provider = PageTrackerFactory.create();
      provider = DoubleCheck.provider(provider);
      this.pageTracker = provider;
      // answerChangeListener is consumed only by answerPersister on the next step.
      provider = AnswerChangeListenerFactory.create(this.exercise, this.userAnswerState);
      this.answerChangeListener = DoubleCheck.provider(provider);
      // Stored without DoubleCheck.provider. It is passed as the last argument of ExercisePageUIFactory through
      // provider.
      provider = AnswerPersisterFactory.create(this.key, this.exercise, this.timeSource, this.questions, this.userAnswerState, this.answerChangeListener, this.optionExcludeStorage);
      this.answerPersister = provider;
      // viewPagerSynchronizer is passed here and to the questionIndicatorUi, actionBarUi and
      // solutionPresenter factories, so any get on it yields the one memoized instance.
      provider = ExercisePageUIFactory.create(this.dialogManager, this.questionsAdapter, this.questionIndicatorUi, this.actionBarUi, this.solutionPresenter, this.viewPagerSynchronizer, this.smartPenInput, this.pageTracker, this.exerciseEvents, this.baseActivity, provider);
      this.exercisePageUi = DoubleCheck.provider(provider);
      // flag reaches jamStatusUi here and sessionProvider at the top; both read the same Boolean
      // from its InstanceFactory.
      provider = JamStatusUIFactory.create(this.key, this.exercise, this.flag, this.exerciseSignals, this.stateSyncer, this.secondDialogManager, this.exerciseHost, this.baseActivity);
      this.jamStatusUi = DoubleCheck.provider(provider);
      // MkdsExercisePage combines exercisePageUi and jamStatusUi.
      provider = MkdsExercisePageFactory.create(this.exercisePageUi, this.jamStatusUi);
      this.exercisePage = DoubleCheck.provider(provider);
   }

   @Override
   public RunningStatusProvider runningStatusProvider() {
      // Returns the same JamStatusChecker on every call because sessionProvider is memoized; the
      // first call runs its factory.
      return this.sessionProvider.get();
   }

   @Override
   public ExercisePage create() {
      // Every call returns the same page instance; the first call runs the factory chain behind
      // exercisePage.
      return this.exercisePage.get();
   }

   /**
    * Checks every argument with Preconditions.checkNotNull before building the component.
    */
   public static final class Builder implements ExerciseComponent.Factory {
      @Override
      public ExerciseComponent create(ExerciseActivityContext exerciseContext, QuestionsModule questionsModule, SolutionOptions solutionOptions, String key, Exercise exercise, long exerciseId, boolean flag, RunningStatus runningStatus, ExerciseHost exerciseHost, TimerParam timerParam, ExerciseFeature exerciseFeature) {
         Preconditions.checkNotNull(exerciseContext);
         Preconditions.checkNotNull(questionsModule);
         Preconditions.checkNotNull(solutionOptions);
         Preconditions.checkNotNull(key);
         Preconditions.checkNotNull(exercise);
         Preconditions.checkNotNull(exerciseId);
         Preconditions.checkNotNull(flag);
         Preconditions.checkNotNull(runningStatus);
         Preconditions.checkNotNull(exerciseHost);
         Preconditions.checkNotNull(timerParam);
         Preconditions.checkNotNull(exerciseFeature);
         return new DaggerExerciseComponent(exerciseContext, questionsModule, solutionOptions, key, exercise, exerciseId, flag, runningStatus, exerciseHost, timerParam, exerciseFeature);
      }
   }

   // Supplies the wrapped provider's value as a present Optional.
   public static final class OptionalProvider<T> implements Provider<Optional<T>> {
      /**
       * Queried on every get; OptionalProvider adds no caching of its own.
       */
      public final Provider<T> delegate;

      public OptionalProvider(Provider<T> delegate) {
         // Rejects a null delegate at construction, so get can call it directly.
         Preconditions.checkNotNull(delegate);
         this.delegate = delegate;
      }

      /**
       * Raw-typed, so it can be assigned to any Provider field without a cast. The unchecked conversion
       * is not verified.
       */
      public static Provider wrap(Provider delegate) {
         return of(delegate);
      }

      /**
       * Typed factory behind wrap; each call makes a new OptionalProvider around the given
       * delegate.
       */
      public static <T> Provider<Optional<T>> of(Provider<T> delegate) {
         return new DaggerExerciseComponent.OptionalProvider<>(delegate);
      }

      @Override
      public Optional<T> get() {
         // Each get calls delegate.get and wraps the result in a new Optional; with a memoized
         // delegate such as questions, repeated calls wrap the same list.
         return Optional.of(this.delegate.get());
      }
   }
}
