package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.LegacyQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MaterialQuestionComposer;
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionUIComposer;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitAdapter;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitControlUI;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.google.common.base.Optional;

import java.util.List;

/**
 * Holds the provider graph for the objective exercise screen. All wiring is done once, in
 * initialize, and this class never reassigns a field afterwards.
 */
public final class ObjectiveExerciseComponent2 implements ExerciseComponent {
  /**
   * One raw provider shared for every type parameter. This works because an absent Optional
   * carries no value of any type.
   */
  public static final InstanceProvider ABSENT_OPTIONAL_PROVIDER = InstanceProviders.create(Optional.absent());

  public InstanceProvider<ExerciseFeatures> exerciseFeaturesProvider;

  public InstanceProvider<EpisodeMapHolder<Long, Note>> noteMapProvider;

  public InstanceProvider<PageRouter> pageRouterProvider;

  public InstanceProvider<NoteManager> noteManagerProvider;

  public InstanceProvider<AnswerSubmitHandler> answerSubmitHandlerProvider;

  public InstanceProvider<QuestionCreatorContext> questionCreatorContextProvider;

  public InstanceProvider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;

  public InstanceProvider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;

  public InstanceProvider<SubjectExerciseEvents> subjectExerciseEventsProvider;

  public InstanceProvider<Optional<ExerciseFeature>> optionalExerciseFeatureProvider;

  public InstanceProvider<Activity> activityProvider;

  public InstanceProvider<ExerciseFeatureHandler> exerciseFeatureHandlerProvider;

  public InstanceProvider<ExerciseActionHandler> exerciseActionHandlerProvider;

  public InstanceProvider<ExerciseSharedState> exerciseSharedStateProvider;

  public InstanceProvider<GeneralQuestionCreator> generalQuestionCreatorProvider;

  public InstanceProvider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;

  public InstanceProvider<KeyboardUI> keyboardUIProvider;

  public InstanceProvider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;

  public InstanceProvider<LegacyQuestionCreator> legacyQuestionCreatorProvider;

  public InstanceProvider<QuestionCreators> questionCreatorsProvider;

  public InstanceProvider<MaterialQuestionComposer> materialQuestionComposerProvider;

  public InstanceProvider<QuestionUIComposer> questionUIComposerProvider;

  public InstanceProvider<QuestionTimeLimitAdapter> questionTimeLimitAdapterProvider;

  public InstanceProvider<ExerciseTimer> exerciseTimerProvider;

  public InstanceProvider<TimerBar> timerBarProvider;

  public InstanceProvider<FeatureStateHolder> featureStateHolderProvider;

  public InstanceProvider<BaseActivity> baseActivityProvider;

  public InstanceProvider<ExerciseToolbarUI> exerciseToolbarUIProvider;

  public InstanceProvider<DialogManager> dialogManagerProvider;

  public InstanceProvider<AnswerProgress> answerProgressProvider;

  public InstanceProvider<Exercise> exerciseProvider;

  public InstanceProvider<ExerciseActivityHelper> exerciseActivityHelperProvider;

  public InstanceProvider<ExerciseStore> exerciseStoreProvider;

  public InstanceProvider<QuestionTimeLimitControlUI> questionTimeLimitControlUIProvider;

  public InstanceProvider<String> exerciseIdProvider;

  public InstanceProvider<AnswerSaver> answerSaverProvider;

  public InstanceProvider<SolutionStore> solutionStoreProvider;

  public InstanceProvider<ExerciseSubmitter> exerciseSubmitterProvider;

  public InstanceProvider<SolutionRepository> solutionRepositoryProvider;

  public InstanceProvider<ObjectiveExerciseUI> objectiveExerciseUIProvider;

  public InstanceProvider<List<Solution>> solutionsProvider;

  public InstanceProvider<List<Question>> questionsProvider;

  public InstanceProvider<Optional<List<Question>>> optionalQuestionsProvider;

  public InstanceProvider<List<Long>> questionIdsProvider;

  public InstanceProvider<QuestionLoader> questionLoaderProvider;

  public InstanceProvider<Sheet> sheetProvider;

  public InstanceProvider<SheetSource> sheetSourceProvider;

  public InstanceProvider<FragmentActivity> fragmentActivityProvider;

  public InstanceProvider<ViewModelStoreHolder> viewModelStoreHolderProvider;

  public InstanceProvider<SessionStore> sessionStoreProvider;

  public InstanceProvider<ExerciseDataCache> exerciseDataCacheProvider;

  public InstanceProvider<QuestionStateStore> questionStateStoreProvider;

  public InstanceProvider<QuestionStateProvider> questionStateProvider;

  public InstanceProvider<AnswerSubmitter> answerSubmitterProvider;

  public InstanceProvider<DialogManager> exerciseDialogManagerProvider;

  public InstanceProvider<ConflictHandler> conflictHandlerProvider;

  public InstanceProvider<ExerciseSyncErrorHandler> exerciseSyncErrorHandlerProvider;

  public InstanceProvider<UserAnswerStateImpl> userAnswerStateImplProvider;

  public InstanceProvider<OptionExcludeStorage> optionExcludeStorageProvider;

  public ObjectiveExerciseComponent2(ExerciseContext2 exerciseContext2,
      QuestionModule questionModule, String exerciseId, Exercise exercise, AnswerSubmitter answerSubmitter,
      EpisodeMapHolder<Long, Note> noteMap) {
    initialize(exerciseContext2, questionModule, exerciseId, exercise, answerSubmitter, noteMap);
  }

  /**
   * Returns the shared raw provider under any T. No T is ever produced, so the unchecked
   * conversion cannot fail when get is called.
   */
  public static <T> InstanceProvider<Optional<T>> absentOptional() {
    return ABSENT_OPTIONAL_PROVIDER;
  }

  /**
   * Returns a new Builder each call. Builder holds no state, so instances are interchangeable.
   */
  public static ExerciseComponent.Factory factory() {
    return new Builder();
  }

  @Override
  public RunningStatusProvider getOsSession() {
    return solutionRepositoryProvider.get();
  }

  @Override
  public ExerciseUI create() {
    return objectiveExerciseUIProvider.get();
  }

  /**
   * Order matters. Each factory receives the fields' values at the moment it is called, so a
   * provider must be assigned above every line that passes it. Moving a line above its
   * dependencies passes null.
   */
  public final void initialize(final ExerciseContext2 exerciseContext2, final QuestionModule questionModule,
      final String exerciseId, final Exercise exercise, final AnswerSubmitter answerSubmitter,
      final EpisodeMapHolder<Long, Note> noteMap) {
    // Unlike most entries, this provider is not wrapped in DoubleCheckProvider. The same holds for
    // the sessionStore, exerciseDataCache, questionState, exerciseFeatureHandler and
    // exerciseSubmitter providers.
    this.baseActivityProvider = ExerciseContext2_ProvideBaseActivityFactory.create(exerciseContext2);
    // This is distinct from exerciseDialogManagerProvider below. The solution repository uses this
    // one, while conflict handling, the time-limit control and the exercise UI use the other.
    this.dialogManagerProvider = DoubleCheckProvider.create(ExerciseContext2_ProvideDialogManagerFactory.create(exerciseContext2));
    // Wraps the given object directly, so every consumer gets the instance passed to the
    // constructor.
    this.exerciseProvider = InstanceProviders.create(exercise);
    this.exerciseStoreProvider = DoubleCheckProvider.create(ExerciseStore_Factory.create(this.exerciseProvider, this.baseActivityProvider));
    this.exerciseIdProvider = InstanceProviders.create(exerciseId);
    this.solutionStoreProvider = DoubleCheckProvider.create(SolutionStore_Factory.create(this.exerciseIdProvider, this.exerciseProvider));
    // Raw InstanceProvider casts like this one bypass generic checks. A mismatch between provider
    // and factory parameter types would surface only at runtime.
    this.solutionRepositoryProvider = DoubleCheckProvider.create(SolutionRepository_Factory.create(this.baseActivityProvider, this.dialogManagerProvider, (InstanceProvider) this.exerciseStoreProvider, this.solutionStoreProvider));
    this.solutionsProvider = DoubleCheckProvider.create(QuestionModule_ProvideSolutionsFactory.create(questionModule));
    this.questionsProvider = DoubleCheckProvider.create(QuestionModule_ProvideQuestionsFactory.create(questionModule, this.solutionsProvider));
    // The questions are always wrapped in a present Optional, so consumers never see it absent.
    // Its get throws if the questions provider yields null.
    this.optionalQuestionsProvider = OptionalProvider.of(this.questionsProvider);
    this.questionIdsProvider = DoubleCheckProvider.create(ExerciseModule_ProvideQuestionIdsFactory.create(this.exerciseProvider, this.optionalQuestionsProvider));
    this.questionLoaderProvider = DoubleCheckProvider.create(QuestionLoader_Factory.create(this.solutionsProvider));
    this.sheetProvider = DoubleCheckProvider.create(ExerciseModule_ProvideSheetFactory.create(this.exerciseProvider));
    this.sheetSourceProvider = DoubleCheckProvider.create(ExerciseModule_ProvideSheetSourceFactory.create(this.sheetProvider));
    this.fragmentActivityProvider = DoubleCheckProvider.create(ExerciseContext2_ProvideFragmentActivityFactory.create(exerciseContext2));
    this.viewModelStoreHolderProvider = DoubleCheckProvider.create(ExerciseContext2_ProvideViewModelStoreHolderFactory.create(exerciseContext2, this.fragmentActivityProvider));
    this.sessionStoreProvider = SessionStore_Factory.create(this.exerciseIdProvider, this.exerciseProvider);
    this.exerciseDataCacheProvider = ExerciseDataCache_Factory.create(this.exerciseIdProvider, this.exerciseProvider);
    this.questionStateStoreProvider = DoubleCheckProvider.create(QuestionStateStore_Factory.create(this.exerciseProvider, this.viewModelStoreHolderProvider, this.sessionStoreProvider, this.exerciseDataCacheProvider));
    this.questionStateProvider = QuestionStateProvider_Factory.create(this.questionStateStoreProvider);
    this.answerSubmitterProvider = InstanceProviders.create(answerSubmitter);
    this.exerciseDialogManagerProvider = DoubleCheckProvider.create(ExerciseContext2_ProvideExerciseDialogManagerFactory.create(exerciseContext2));
    this.conflictHandlerProvider = DoubleCheckProvider.create(ConflictHandler_Factory.create(this.baseActivityProvider, this.exerciseDialogManagerProvider, (InstanceProvider) this.exerciseStoreProvider));
    // This must follow the questionStateStore, conflictHandler and questionIds providers.
    // userAnswerStateImpl below depends on it, and most question creators depend on that.
    this.exerciseSyncErrorHandlerProvider = DoubleCheckProvider.create(ExerciseSyncErrorHandler_Factory.create(this.exerciseIdProvider, this.exerciseProvider, this.questionStateStoreProvider, this.conflictHandlerProvider, this.questionIdsProvider));
    this.userAnswerStateImplProvider = DoubleCheckProvider.create(UserAnswerStateImpl_Factory.create(this.questionStateProvider, this.answerSubmitterProvider, this.exerciseSyncErrorHandlerProvider));
    this.optionExcludeStorageProvider = DoubleCheckProvider.create(OptionExcludeStorage_Factory.create(this.exerciseProvider, this.baseActivityProvider));
    this.exerciseFeaturesProvider = DoubleCheckProvider.create(ExerciseFeatures_Factory.create(this.exerciseIdProvider, this.exerciseProvider));
    // The Builder lets noteMap be null, hence the nullable variant.
    this.noteMapProvider = InstanceProviders.createNullable(noteMap);
    this.pageRouterProvider = DoubleCheckProvider.create(ExerciseContext2_ProvidePageRouterFactory.create(exerciseContext2));
    this.noteManagerProvider = DoubleCheckProvider.create(NoteManager_Factory.create(this.exerciseIdProvider, this.fragmentActivityProvider, this.exerciseFeaturesProvider, this.noteMapProvider, this.pageRouterProvider));
    this.answerSubmitHandlerProvider = DoubleCheckProvider.create(AnswerSubmitHandler_Factory.create(this.exerciseIdProvider, this.answerSubmitterProvider, this.pageRouterProvider, this.baseActivityProvider));
    this.questionCreatorContextProvider = DoubleCheckProvider.create(QuestionCreatorContext_Factory.create(this.exerciseProvider, this.baseActivityProvider, this.noteManagerProvider, this.answerSubmitHandlerProvider));
    this.choiceQuestionCreatorProvider = DoubleCheckProvider.create(ChoiceQuestionCreator_Factory.create(this.exerciseIdProvider, this.sheetSourceProvider, (InstanceProvider) this.userAnswerStateImplProvider, this.optionExcludeStorageProvider, this.baseActivityProvider, this.questionCreatorContextProvider, this.noteManagerProvider, this.answerSubmitHandlerProvider));
    this.blankFillingQuestionCreatorProvider = DoubleCheckProvider.create(BlankFillingQuestionCreator_Factory.create(this.exerciseIdProvider, this.sheetSourceProvider, (InstanceProvider) this.userAnswerStateImplProvider, this.baseActivityProvider, this.questionCreatorContextProvider));
    this.subjectExerciseEventsProvider = DoubleCheckProvider.create(SubjectExerciseEvents_Factory.create(this.exerciseProvider, this.questionIdsProvider, (InstanceProvider) this.userAnswerStateImplProvider, this.baseActivityProvider));
    // No ExerciseFeature is supplied, so the feature handler always receives an absent Optional.
    this.optionalExerciseFeatureProvider = absentOptional();
    this.activityProvider = DoubleCheckProvider.create(ExerciseContext2_ProvideActivityFactory.create(exerciseContext2));
    this.exerciseFeatureHandlerProvider = ExerciseFeatureHandler_Factory.create(this.exerciseIdProvider, this.exerciseProvider, this.optionalExerciseFeatureProvider, this.pageRouterProvider, this.activityProvider);
    this.exerciseActionHandlerProvider = DoubleCheckProvider.create(ExerciseActionHandler_Factory.create(this.exerciseIdProvider, this.exerciseProvider, this.baseActivityProvider, this.subjectExerciseEventsProvider, this.questionIdsProvider, (InstanceProvider) this.questionLoaderProvider, (InstanceProvider) this.userAnswerStateImplProvider, this.exerciseFeatureHandlerProvider));
    this.exerciseSharedStateProvider = DoubleCheckProvider.create(ExerciseSharedState_Factory.create());
    this.generalQuestionCreatorProvider = DoubleCheckProvider.create(GeneralQuestionCreator_Factory.create(this.exerciseProvider, this.sheetSourceProvider, (InstanceProvider) this.userAnswerStateImplProvider, this.baseActivityProvider, this.exerciseActionHandlerProvider, this.exerciseSharedStateProvider, this.questionCreatorContextProvider));
    this.multiStepNestQuestionCreatorProvider = DoubleCheckProvider.create(MultiStepNestQuestionCreator_Factory.create(this.exerciseIdProvider, this.sheetSourceProvider, this.baseActivityProvider, this.questionCreatorContextProvider, (InstanceProvider) this.userAnswerStateImplProvider));
    this.keyboardUIProvider = DoubleCheckProvider.create(KeyboardUI_Factory.create(this.baseActivityProvider));
    this.numberRelationshipQuestionCreatorProvider = DoubleCheckProvider.create(NumberRelationshipQuestionCreator_Factory.create(this.sheetSourceProvider, (InstanceProvider) this.userAnswerStateImplProvider, (InstanceProvider) this.questionLoaderProvider, this.baseActivityProvider, this.questionCreatorContextProvider, this.keyboardUIProvider));
    this.legacyQuestionCreatorProvider = DoubleCheckProvider.create(LegacyQuestionCreator_Factory.create(this.exerciseProvider, this.baseActivityProvider));
    this.questionCreatorsProvider = DoubleCheckProvider.create(QuestionCreators_Factory.create(this.choiceQuestionCreatorProvider, this.blankFillingQuestionCreatorProvider, this.generalQuestionCreatorProvider, this.multiStepNestQuestionCreatorProvider, this.numberRelationshipQuestionCreatorProvider, this.legacyQuestionCreatorProvider));
    this.materialQuestionComposerProvider = DoubleCheckProvider.create(MaterialQuestionComposer_Factory.create(this.exerciseIdProvider, this.sheetProvider, (InstanceProvider) this.questionLoaderProvider, this.baseActivityProvider));
    this.questionUIComposerProvider = DoubleCheckProvider.create(QuestionUIComposer_Factory.create(this.materialQuestionComposerProvider, this.baseActivityProvider));
    this.questionTimeLimitAdapterProvider = DoubleCheckProvider.create(QuestionTimeLimitAdapter_Factory.create(this.questionIdsProvider, (InstanceProvider) this.questionLoaderProvider, this.questionCreatorsProvider, this.questionUIComposerProvider));
    // The timer bar and the time-limit control both read this one provider, so they share whatever
    // it yields.
    this.exerciseTimerProvider = DoubleCheckProvider.create(ExerciseTimer_Factory.create());
    this.timerBarProvider = DoubleCheckProvider.create(TimerBar_Factory.create(this.sheetProvider, this.sheetSourceProvider, this.exerciseTimerProvider, this.baseActivityProvider));
    this.featureStateHolderProvider = DoubleCheckProvider.create(FeatureStateHolder_Factory.create(this.exerciseProvider, this.exerciseFeaturesProvider, this.exerciseSharedStateProvider));
    this.exerciseToolbarUIProvider = DoubleCheckProvider.create(ExerciseToolbarUI_Factory.create(this.exerciseIdProvider, this.exerciseProvider, this.exerciseFeaturesProvider, this.questionIdsProvider, this.featureStateHolderProvider, this.baseActivityProvider));
    this.answerProgressProvider = DoubleCheckProvider.create(AnswerProgress_Factory.create(this.questionIdsProvider, this.sheetProvider, (InstanceProvider) this.userAnswerStateImplProvider));
    this.exerciseActivityHelperProvider = DoubleCheckProvider.create(ExerciseActivityHelper_Factory.create(this.baseActivityProvider));
    this.questionTimeLimitControlUIProvider = DoubleCheckProvider.create(QuestionTimeLimitControlUI_Factory.create(this.sheetProvider, this.questionIdsProvider, this.answerSubmitterProvider, (InstanceProvider) this.userAnswerStateImplProvider, (InstanceProvider) this.questionLoaderProvider, this.exerciseTimerProvider, this.baseActivityProvider, this.exerciseDialogManagerProvider, this.solutionStoreProvider, this.exerciseStoreProvider, this.answerProgressProvider, this.exerciseActivityHelperProvider));
    this.answerSaverProvider = DoubleCheckProvider.create(AnswerSaver_Factory.create(this.exerciseProvider, (InstanceProvider) this.userAnswerStateImplProvider));
    this.exerciseSubmitterProvider = ExerciseSubmitter_Factory.create(this.exerciseIdProvider, this.exerciseProvider, this.sheetSourceProvider, this.questionsProvider, (InstanceProvider) this.userAnswerStateImplProvider, this.answerSaverProvider, this.optionExcludeStorageProvider);
    // Assigned last because it needs the time-limit adapter, timer bar, toolbar, time-limit
    // control and submitter providers, all assigned above.
    this.objectiveExerciseUIProvider = DoubleCheckProvider.create(ObjectiveExerciseUI_Factory.create(this.questionTimeLimitAdapterProvider, this.timerBarProvider, this.exerciseToolbarUIProvider, this.baseActivityProvider, this.exerciseDialogManagerProvider, this.questionTimeLimitControlUIProvider, this.exerciseSubmitterProvider));
  }

  public static final class Builder implements ExerciseComponent.Factory {
    public Builder() {
    }

    @Override
    public ExerciseComponent build(ExerciseContext2 exerciseContext2,
        QuestionModule questionModule, String exerciseId, Exercise exercise, AnswerSubmitter answerSubmitter,
        EpisodeMapHolder<Long, Note> noteMap) {
      // Every argument except noteMap is required. noteMap may be null.
      Checks.checkNotNull(exerciseContext2);
      Checks.checkNotNull(questionModule);
      Checks.checkNotNull(exerciseId);
      Checks.checkNotNull(exercise);
      Checks.checkNotNull(answerSubmitter);
      return new ObjectiveExerciseComponent2(exerciseContext2, questionModule, exerciseId, exercise, answerSubmitter, noteMap);
    }
  }

  /**
   * Wraps the value of another provider in a present {@link Optional}.
   */
  public static final class OptionalProvider<T> implements InstanceProvider<Optional<T>> {
    /**
     * The delegate is read on every get. This wrapper caches nothing itself.
     */
    public final InstanceProvider<T> delegate;

    public OptionalProvider(InstanceProvider<T> delegate) {
      Checks.checkNotNull(delegate);
      this.delegate = (InstanceProvider) delegate;
    }

    /**
     * This overload is raw-typed so the result can be assigned to a differently parameterized
     * field without a cast, as initialize does for the optional questions.
     */
    public static InstanceProvider of(InstanceProvider delegate) {
      return create(delegate);
    }

    public static <T> InstanceProvider<Optional<T>> create(InstanceProvider<T> delegate) {
      return new OptionalProvider<>(delegate);
    }

    /**
     * Wraps a fresh value on each call. Guava's Optional.of throws NullPointerException when the
     * delegate yields null, so this never returns absent.
     */
    @Override
    public Optional<T> get() {
      return Optional.of(delegate.get());
    }
  }
}
