/*
 * Wires the objects of a timed objective exercise screen as a graph of Dagger providers built from
 * six inputs: the activity context, the question module, the exercise id, the exercise, the answer
 * submitter and a note map that may be null. The constructor runs initialize, which assigns each
 * provider from factories fed with providers assigned before it, so the assignment order is the
 * dependency order. Most providers are wrapped in DoubleCheck, so each yields one memoized
 * instance for the component's life. Callers reach the graph through create, which returns the
 * exercise UI, and getOsSession, which returns the solution repository.
 */
package unnamed;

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
public final class QuestionTimeLimitExerciseComponent implements ExerciseComponent {
  /**
   * One raw provider shared for every type parameter. This works because an absent Optional
   * carries no value of any type.
   */
  public static final Provider ABSENT_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.absent());

  /**
   * Memoized and built from the exercise id and exercise. The note manager, the feature state
   * holder and the toolbar read it.
   */
  public Provider<ExerciseFeatures> exerciseFeaturesProvider;

  /**
   * Yields the note map given to the constructor, which may be null. Only the note manager reads
   * it.
   */
  public Provider<EpisodeMapHolder<Long, Note>> noteMapProvider;

  /**
   * The note manager, the answer submit handler and the feature handler all share this one
   * memoized router.
   */
  public Provider<PageRouter> pageRouterProvider;

  /**
   * Read by the question creator context and, directly, by the choice creator.
   */
  public Provider<NoteManager> noteManagerProvider;

  /**
   * Like the note manager, it is read by the creator context and directly by the choice creator.
   */
  public Provider<AnswerSubmitHandler> answerSubmitHandlerProvider;

  /**
   * Shared by five of the six question creators. The legacy creator is built from the exercise and
   * activity alone.
   */
  public Provider<QuestionCreatorContext> questionCreatorContextProvider;

  public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;

  public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;

  /**
   * Built from the exercise, the question ids and the user answer state. Only the action handler
   * reads it.
   */
  public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;

  /**
   * Always holds the shared absent provider from absentOptional.
   */
  public Provider<Optional<ExerciseFeature>> optionalExerciseFeatureProvider;

  /**
   * Only the feature handler reads this activity.
   */
  public Provider<Activity> activityProvider;

  /**
   * Not memoized here, so every get goes to the factory. Its only reader is the memoized action
   * handler.
   */
  public Provider<ExerciseFeatureHandler> exerciseFeatureHandlerProvider;

  /**
   * Read only by the general question creator.
   */
  public Provider<ExerciseActionHandler> exerciseActionHandlerProvider;

  /**
   * Built from no inputs. The general creator and the feature state holder share its one instance.
   */
  public Provider<ExerciseSharedState> exerciseSharedStateProvider;

  public Provider<GeneralQuestionCreator> generalQuestionCreatorProvider;

  public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;

  /**
   * Only the number relationship creator reads the keyboard.
   */
  public Provider<KeyboardUI> keyboardUIProvider;

  public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;

  public Provider<LegacyQuestionCreator> legacyQuestionCreatorProvider;

  /**
   * Bundles the six creator providers for the time-limit adapter.
   */
  public Provider<QuestionCreators> questionCreatorsProvider;

  public Provider<MaterialQuestionComposer> materialQuestionComposerProvider;

  /**
   * Built on the material composer. The adapter gets it alongside the creators.
   */
  public Provider<QuestionUIComposer> questionUIComposerProvider;

  public Provider<QuestionTimeLimitAdapter> questionTimeLimitAdapterProvider;

  public Provider<ExerciseTimer> exerciseTimerProvider;

  public Provider<TimerBar> timerBarProvider;

  public Provider<FeatureStateHolder> featureStateHolderProvider;

  /**
   * Not memoized here, so each get asks the activity context factory again. Many factories below
   * read it.
   */
  public Provider<BaseActivity> baseActivityProvider;

  public Provider<ExerciseToolbarUI> exerciseToolbarUIProvider;

  public Provider<DialogManager> dialogManagerProvider;

  public Provider<AnswerProgress> answerProgressProvider;

  /**
   * Every get yields the Exercise passed to the constructor.
   */
  public Provider<Exercise> exerciseProvider;

  public Provider<ExerciseActivityHelper> exerciseActivityHelperProvider;

  /**
   * One memoized store shared by the solution repository, the conflict handler and the time-limit
   * control.
   */
  public Provider<ExerciseStore> exerciseStoreProvider;

  public Provider<QuestionTimeLimitControlUI> questionTimeLimitControlUIProvider;

  /**
   * Yields the id passed in. InstanceFactory.create rejects null, and Builder has already checked
   * for it.
   */
  public Provider<String> exerciseIdProvider;

  public Provider<AnswerSaver> answerSaverProvider;

  /**
   * Built from the exercise id and exercise. The solution repository and the time-limit control
   * share it.
   */
  public Provider<SolutionStore> solutionStoreProvider;

  /**
   * Not memoized here, so each get builds through the factory. Its one reader, the exercise UI
   * provider, is memoized.
   */
  public Provider<ExerciseSubmitter> exerciseSubmitterProvider;

  /**
   * Memoized, so getOsSession returns the same repository on every call.
   */
  public Provider<SolutionRepository> solutionRepositoryProvider;

  public Provider<ObjectiveExerciseUI> objectiveExerciseUIProvider;

  /**
   * Built from the question module. Both the questions and the question loader derive from it.
   */
  public Provider<List<Solution>> solutionsProvider;

  public Provider<List<Question>> questionsProvider;

  /**
   * The present-wrapped questions. Only the question ids provider reads it.
   */
  public Provider<Optional<List<Question>>> optionalQuestionsProvider;

  /**
   * Derived from the exercise and the optional questions. The sync error handler, the events, the
   * action handler, the adapter, the toolbar, the progress and the time-limit control read it.
   */
  public Provider<List<Long>> questionIdsProvider;

  /**
   * Built from the solutions and passed through raw casts to five factories.
   */
  public Provider<QuestionLoader> questionLoaderProvider;

  /**
   * Derived from the exercise. The sheet source, the material composer, the timer bar, the answer
   * progress and the time-limit control read it.
   */
  public Provider<Sheet> sheetProvider;

  /**
   * Derived from the sheet. Five question creators, the timer bar and the submitter read it.
   */
  public Provider<SheetSource> sheetSourceProvider;

  public Provider<FragmentActivity> fragmentActivityProvider;

  /**
   * Built from the fragment activity. Only the question state store reads it.
   */
  public Provider<ViewModelStoreHolder> viewModelStoreHolderProvider;

  /**
   * Not memoized here. Its only reader is the memoized question state store.
   */
  public Provider<SessionStore> sessionStoreProvider;

  /**
   * Not memoized here. Its only reader is the memoized question state store.
   */
  public Provider<ExerciseDataCache> exerciseDataCacheProvider;

  /**
   * Memoized. The question state provider and the sync error handler both build on this one store.
   */
  public Provider<QuestionStateStore> questionStateStoreProvider;

  /**
   * Not memoized here, but each value comes from the one memoized question state store. Only the
   * user answer state reads it.
   */
  public Provider<QuestionStateProvider> questionStateProvider;

  /**
   * Yields the submitter passed in. The user answer state, the answer submit handler and the
   * time-limit control read it.
   */
  public Provider<AnswerSubmitter> answerSubmitterProvider;

  public Provider<DialogManager> exerciseDialogManagerProvider;

  /**
   * Uses the second dialog manager and the shared exercise store.
   */
  public Provider<ConflictHandler> conflictHandlerProvider;

  public Provider<ExerciseSyncErrorHandler> exerciseSyncErrorHandlerProvider;

  /**
   * Passed through raw casts to five question creators, the events, the action handler, the
   * progress, the time-limit control, the saver and the submitter, so it must be assigned before
   * all of them.
   */
  public Provider<UserAnswerStateImpl> userAnswerStateImplProvider;

  /**
   * Shared by the choice creator and the submitter.
   */
  public Provider<OptionExcludeStorage> optionExcludeStorageProvider;

  public QuestionTimeLimitExerciseComponent(ExerciseActivityContext exerciseActivityContext,
      QuestionModule questionModule, String exerciseId, Exercise exercise, AnswerSubmitter answerSubmitter,
      EpisodeMapHolder<Long, Note> noteMap) {
    // Every provider field is set once this returns. DoubleCheck-wrapped objects are built only on
    // their first get.
    initialize(exerciseActivityContext, questionModule, exerciseId, exercise, answerSubmitter, noteMap);
  }

  /**
   * Returns the shared raw provider under any T. No T is ever produced, so the unchecked
   * conversion cannot fail when get is called.
   */
  public static <T> Provider<Optional<T>> absentOptional() {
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
    // The first call builds the repository with the first dialog manager. Later calls return that
    // same instance.
    return solutionRepositoryProvider.get();
  }

  @Override
  public ExerciseUI create() {
    // Memoized, so repeated calls return the same UI object.
    return objectiveExerciseUIProvider.get();
  }

  /**
   * Order matters. Each factory receives the fields' values at the moment it is called, so a
   * provider must be assigned above every line that passes it. Moving a line above its
   * dependencies passes null.
   */
  public final void initialize(final ExerciseActivityContext exerciseActivityContext, final QuestionModule questionModule,
      final String exerciseId, final Exercise exercise, final AnswerSubmitter answerSubmitter,
      final EpisodeMapHolder<Long, Note> noteMap) {
    // Unlike most entries, this provider is not wrapped in DoubleCheckProvider. The same holds for
    // the sessionStore, exerciseDataCache, questionState, exerciseFeatureHandler and
    // exerciseSubmitter providers.
    this.baseActivityProvider = ExerciseActivityContext_ProvideBaseActivityFactory.create(exerciseActivityContext);
    // This is distinct from exerciseDialogManagerProvider below. The solution repository uses this
    // one, while conflict handling, the time-limit control and the exercise UI use the other.
    this.dialogManagerProvider = DoubleCheck.provider(ExerciseActivityContext_ProvideDialogManagerFactory.create(exerciseActivityContext));
    // Wraps the given object directly, so every consumer gets the instance passed to the
    // constructor.
    this.exerciseProvider = InstanceFactory.create(exercise);
    // Reads the unscoped activity provider and the exercise provider, both assigned above.
    this.exerciseStoreProvider = DoubleCheck.provider(ExerciseStore_Factory.create(this.exerciseProvider, this.baseActivityProvider));
    this.exerciseIdProvider = InstanceFactory.create(exerciseId);
    // Memoized so the repository and the time-limit control below see one store.
    this.solutionStoreProvider = DoubleCheck.provider(SolutionStore_Factory.create(this.exerciseIdProvider, this.exerciseProvider));
    // Raw Provider casts like this one bypass generic checks. A mismatch between provider
    // and factory parameter types would surface only at runtime.
    this.solutionRepositoryProvider = DoubleCheck.provider(SolutionRepository_Factory.create(this.baseActivityProvider, this.dialogManagerProvider, (Provider) this.exerciseStoreProvider, this.solutionStoreProvider));
    // Solutions come first because the questions and the question loader are both built from them.
    this.solutionsProvider = DoubleCheck.provider(QuestionModule_ProvideSolutionsFactory.create(questionModule));
    this.questionsProvider = DoubleCheck.provider(QuestionModule_ProvideQuestionsFactory.create(questionModule, this.solutionsProvider));
    // The questions are always wrapped in a present Optional, so consumers never see it absent.
    // Its get throws if the questions provider yields null.
    this.optionalQuestionsProvider = OptionalProvider.of(this.questionsProvider);
    // Needs the optional questions assigned just above. Seven later factories take these ids.
    this.questionIdsProvider = DoubleCheck.provider(ExerciseModule_ProvideQuestionIdsFactory.create(this.exerciseProvider, this.optionalQuestionsProvider));
    this.questionLoaderProvider = DoubleCheck.provider(QuestionLoader_Factory.create(this.solutionsProvider));
    this.sheetProvider = DoubleCheck.provider(ExerciseModule_ProvideSheetFactory.create(this.exerciseProvider));
    // The sheet source must follow the sheet it is built from.
    this.sheetSourceProvider = DoubleCheck.provider(ExerciseModule_ProvideSheetSourceFactory.create(this.sheetProvider));
    this.fragmentActivityProvider = DoubleCheck.provider(ExerciseActivityContext_ProvideFragmentActivityFactory.create(exerciseActivityContext));
    // Needs the fragment activity assigned on the line above.
    this.viewModelStoreHolderProvider = DoubleCheck.provider(ExerciseActivityContext_ProvideViewModelStoreHolderFactory.create(exerciseActivityContext, this.fragmentActivityProvider));
    // Left unscoped, like the cache on the next line. The memoized question state store is the
    // only reader of both.
    this.sessionStoreProvider = SessionStore_Factory.create(this.exerciseIdProvider, this.exerciseProvider);
    this.exerciseDataCacheProvider = ExerciseDataCache_Factory.create(this.exerciseIdProvider, this.exerciseProvider);
    this.questionStateStoreProvider = DoubleCheck.provider(QuestionStateStore_Factory.create(this.exerciseProvider, this.viewModelStoreHolderProvider, this.sessionStoreProvider, this.exerciseDataCacheProvider));
    // Must follow the store it reads. The user answer state is its only reader.
    this.questionStateProvider = QuestionStateProvider_Factory.create(this.questionStateStoreProvider);
    // Assigned before the user answer state and the answer submit handler, which read it.
    this.answerSubmitterProvider = InstanceFactory.create(answerSubmitter);
    this.exerciseDialogManagerProvider = DoubleCheck.provider(ExerciseActivityContext_ProvideExerciseDialogManagerFactory.create(exerciseActivityContext));
    this.conflictHandlerProvider = DoubleCheck.provider(ConflictHandler_Factory.create(this.baseActivityProvider, this.exerciseDialogManagerProvider, (Provider) this.exerciseStoreProvider));
    // This must follow the questionStateStore, conflictHandler and questionIds providers.
    // userAnswerStateImpl below depends on it, and most question creators depend on that.
    this.exerciseSyncErrorHandlerProvider = DoubleCheck.provider(ExerciseSyncErrorHandler_Factory.create(this.exerciseIdProvider, this.exerciseProvider, this.questionStateStoreProvider, this.conflictHandlerProvider, this.questionIdsProvider));
    // Built from the state provider, the submitter and the sync error handler. It precedes every
    // creator that takes it.
    this.userAnswerStateImplProvider = DoubleCheck.provider(UserAnswerStateImpl_Factory.create(this.questionStateProvider, this.answerSubmitterProvider, this.exerciseSyncErrorHandlerProvider));
    this.optionExcludeStorageProvider = DoubleCheck.provider(OptionExcludeStorage_Factory.create(this.exerciseProvider, this.baseActivityProvider));
    this.exerciseFeaturesProvider = DoubleCheck.provider(ExerciseFeatures_Factory.create(this.exerciseIdProvider, this.exerciseProvider));
    // The Builder lets noteMap be null, hence the nullable variant.
    this.noteMapProvider = InstanceFactory.createNullable(noteMap);
    this.pageRouterProvider = DoubleCheck.provider(ExerciseActivityContext_ProvidePageRouterFactory.create(exerciseActivityContext));
    // Needs the features, the note map and the page router assigned just above.
    this.noteManagerProvider = DoubleCheck.provider(NoteManager_Factory.create(this.exerciseIdProvider, this.fragmentActivityProvider, this.exerciseFeaturesProvider, this.noteMapProvider, this.pageRouterProvider));
    this.answerSubmitHandlerProvider = DoubleCheck.provider(AnswerSubmitHandler_Factory.create(this.exerciseIdProvider, this.answerSubmitterProvider, this.pageRouterProvider, this.baseActivityProvider));
    // Follows the note manager and the submit handler it is built from.
    this.questionCreatorContextProvider = DoubleCheck.provider(QuestionCreatorContext_Factory.create(this.exerciseProvider, this.baseActivityProvider, this.noteManagerProvider, this.answerSubmitHandlerProvider));
    // Unlike the other creators, the choice creator also takes the option-exclude storage, the
    // note manager and the submit handler directly.
    this.choiceQuestionCreatorProvider = DoubleCheck.provider(ChoiceQuestionCreator_Factory.create(this.exerciseIdProvider, this.sheetSourceProvider, (Provider) this.userAnswerStateImplProvider, this.optionExcludeStorageProvider, this.baseActivityProvider, this.questionCreatorContextProvider, this.noteManagerProvider, this.answerSubmitHandlerProvider));
    this.blankFillingQuestionCreatorProvider = DoubleCheck.provider(BlankFillingQuestionCreator_Factory.create(this.exerciseIdProvider, this.sheetSourceProvider, (Provider) this.userAnswerStateImplProvider, this.baseActivityProvider, this.questionCreatorContextProvider));
    this.subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEvents_Factory.create(this.exerciseProvider, this.questionIdsProvider, (Provider) this.userAnswerStateImplProvider, this.baseActivityProvider));
    // No ExerciseFeature is supplied, so the feature handler always receives an absent Optional.
    this.optionalExerciseFeatureProvider = absentOptional();
    this.activityProvider = DoubleCheck.provider(ExerciseActivityContext_ProvideActivityFactory.create(exerciseActivityContext));
    // Takes the absent feature assigned above and the activity from the line before.
    this.exerciseFeatureHandlerProvider = ExerciseFeatureHandler_Factory.create(this.exerciseIdProvider, this.exerciseProvider, this.optionalExerciseFeatureProvider, this.pageRouterProvider, this.activityProvider);
    // Needs the events and the feature handler from just above. The general creator reads it next.
    this.exerciseActionHandlerProvider = DoubleCheck.provider(ExerciseActionHandler_Factory.create(this.exerciseIdProvider, this.exerciseProvider, this.baseActivityProvider, this.subjectExerciseEventsProvider, this.questionIdsProvider, (Provider) this.questionLoaderProvider, (Provider) this.userAnswerStateImplProvider, this.exerciseFeatureHandlerProvider));
    // Built from nothing, so it only has to precede its readers: the general creator and the
    // feature state holder.
    this.exerciseSharedStateProvider = DoubleCheck.provider(ExerciseSharedState_Factory.create());
    this.generalQuestionCreatorProvider = DoubleCheck.provider(GeneralQuestionCreator_Factory.create(this.exerciseProvider, this.sheetSourceProvider, (Provider) this.userAnswerStateImplProvider, this.baseActivityProvider, this.exerciseActionHandlerProvider, this.exerciseSharedStateProvider, this.questionCreatorContextProvider));
    this.multiStepNestQuestionCreatorProvider = DoubleCheck.provider(MultiStepNestQuestionCreator_Factory.create(this.exerciseIdProvider, this.sheetSourceProvider, this.baseActivityProvider, this.questionCreatorContextProvider, (Provider) this.userAnswerStateImplProvider));
    this.keyboardUIProvider = DoubleCheck.provider(KeyboardUI_Factory.create(this.baseActivityProvider));
    this.numberRelationshipQuestionCreatorProvider = DoubleCheck.provider(NumberRelationshipQuestionCreator_Factory.create(this.sheetSourceProvider, (Provider) this.userAnswerStateImplProvider, (Provider) this.questionLoaderProvider, this.baseActivityProvider, this.questionCreatorContextProvider, this.keyboardUIProvider));
    this.legacyQuestionCreatorProvider = DoubleCheck.provider(LegacyQuestionCreator_Factory.create(this.exerciseProvider, this.baseActivityProvider));
    // Must follow all six creator providers it bundles.
    this.questionCreatorsProvider = DoubleCheck.provider(QuestionCreators_Factory.create(this.choiceQuestionCreatorProvider, this.blankFillingQuestionCreatorProvider, this.generalQuestionCreatorProvider, this.multiStepNestQuestionCreatorProvider, this.numberRelationshipQuestionCreatorProvider, this.legacyQuestionCreatorProvider));
    this.materialQuestionComposerProvider = DoubleCheck.provider(MaterialQuestionComposer_Factory.create(this.exerciseIdProvider, this.sheetProvider, (Provider) this.questionLoaderProvider, this.baseActivityProvider));
    // Follows the material composer it reads.
    this.questionUIComposerProvider = DoubleCheck.provider(QuestionUIComposer_Factory.create(this.materialQuestionComposerProvider, this.baseActivityProvider));
    // Reads the ids, the loader, the creators and the UI composer. The final UI provider reads it.
    this.questionTimeLimitAdapterProvider = DoubleCheck.provider(QuestionTimeLimitAdapter_Factory.create(this.questionIdsProvider, (Provider) this.questionLoaderProvider, this.questionCreatorsProvider, this.questionUIComposerProvider));
    // The timer bar and the time-limit control both read this one provider, so they share whatever
    // it yields.
    this.exerciseTimerProvider = DoubleCheck.provider(ExerciseTimer_Factory.create());
    this.timerBarProvider = DoubleCheck.provider(TimerBar_Factory.create(this.sheetProvider, this.sheetSourceProvider, this.exerciseTimerProvider, this.baseActivityProvider));
    this.featureStateHolderProvider = DoubleCheck.provider(FeatureStateHolder_Factory.create(this.exerciseProvider, this.exerciseFeaturesProvider, this.exerciseSharedStateProvider));
    // Follows the feature state holder it reads.
    this.exerciseToolbarUIProvider = DoubleCheck.provider(ExerciseToolbarUI_Factory.create(this.exerciseIdProvider, this.exerciseProvider, this.exerciseFeaturesProvider, this.questionIdsProvider, this.featureStateHolderProvider, this.baseActivityProvider));
    this.answerProgressProvider = DoubleCheck.provider(AnswerProgress_Factory.create(this.questionIdsProvider, this.sheetProvider, (Provider) this.userAnswerStateImplProvider));
    this.exerciseActivityHelperProvider = DoubleCheck.provider(ExerciseActivityHelper_Factory.create(this.baseActivityProvider));
    // Takes twelve providers, so it must come after the answer progress and the activity helper
    // built just above.
    this.questionTimeLimitControlUIProvider = DoubleCheck.provider(QuestionTimeLimitControlUI_Factory.create(this.sheetProvider, this.questionIdsProvider, this.answerSubmitterProvider, (Provider) this.userAnswerStateImplProvider, (Provider) this.questionLoaderProvider, this.exerciseTimerProvider, this.baseActivityProvider, this.exerciseDialogManagerProvider, this.solutionStoreProvider, this.exerciseStoreProvider, this.answerProgressProvider, this.exerciseActivityHelperProvider));
    this.answerSaverProvider = DoubleCheck.provider(AnswerSaver_Factory.create(this.exerciseProvider, (Provider) this.userAnswerStateImplProvider));
    // Reads the whole question list rather than the ids, along with the answer saver from the line
    // above.
    this.exerciseSubmitterProvider = ExerciseSubmitter_Factory.create(this.exerciseIdProvider, this.exerciseProvider, this.sheetSourceProvider, this.questionsProvider, (Provider) this.userAnswerStateImplProvider, this.answerSaverProvider, this.optionExcludeStorageProvider);
    // Assigned last because it needs the time-limit adapter, timer bar, toolbar, time-limit
    // control and submitter providers, all assigned above.
    this.objectiveExerciseUIProvider = DoubleCheck.provider(ObjectiveExerciseUI_Factory.create(this.questionTimeLimitAdapterProvider, this.timerBarProvider, this.exerciseToolbarUIProvider, this.baseActivityProvider, this.exerciseDialogManagerProvider, this.questionTimeLimitControlUIProvider, this.exerciseSubmitterProvider));
  }

  /**
   * Stateless, so each build makes a new component with its own memoized graph.
   */
  public static final class Builder implements ExerciseComponent.Factory {
    public Builder() {
    }

    @Override
    public ExerciseComponent build(ExerciseActivityContext exerciseActivityContext,
        QuestionModule questionModule, String exerciseId, Exercise exercise, AnswerSubmitter answerSubmitter,
        EpisodeMapHolder<Long, Note> noteMap) {
      // Every argument except noteMap is required. noteMap may be null.
      Preconditions.checkNotNull(exerciseActivityContext);
      Preconditions.checkNotNull(questionModule);
      Preconditions.checkNotNull(exerciseId);
      Preconditions.checkNotNull(exercise);
      Preconditions.checkNotNull(answerSubmitter);
      // A null note map passes through to createNullable in initialize.
      return new QuestionTimeLimitExerciseComponent(exerciseActivityContext, questionModule, exerciseId, exercise, answerSubmitter, noteMap);
    }
  }

  /**
   * Wraps the value of another provider in a present {@link Optional}.
   */
  public static final class OptionalProvider<T> implements Provider<Optional<T>> {
    /**
     * The delegate is read on every get. This wrapper caches nothing itself.
     */
    public final Provider<T> delegate;

    public OptionalProvider(Provider<T> delegate) {
      Preconditions.checkNotNull(delegate);
      // The raw cast only drops the compile-time parameter. The stored object is the same.
      this.delegate = (Provider) delegate;
    }

    /**
     * This overload is raw-typed so the result can be assigned to a differently parameterized
     * field without a cast, as initialize does for the optional questions.
     */
    public static Provider of(Provider delegate) {
      // Delegates to create. The raw types only drop the compile-time parameters.
      return create(delegate);
    }

    public static <T> Provider<Optional<T>> create(Provider<T> delegate) {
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
