/*
 * Builds the object graph behind one objective exercise by hand. The constructor passes its inputs
 * to initialize, which fills each Provider field from a module factory and from providers assigned
 * earlier in the same method. Data flows from a few caller-supplied values, such as the exercise,
 * course string, session source, timer and solution params, into shared bindings like the sheet,
 * user-answer state and submit factory, and from there into the question creators, UI parts and
 * finally the session. Bindings wrapped in DoubleCheck.provider build their object on the first
 * get() and return that same object afterwards, so all consumers on one component share it. The
 * nested builder and subcomponent add a per-solution graph that reads this component's fields when
 * it is built.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.IdName;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.WritingAnalysis;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.ObjectiveSubmitter;
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.LegacyQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ManualSubmitQuestionUIComposer;
import com.vallenix.android.exercise.objective.exercise.questions.MaterialQuestionComposer;
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.recite.QuestionToSolutionUI;
import com.vallenix.android.exercise.objective.exercise.recite.ReciteQuestionsAdapter;
import com.vallenix.android.exercise.objective.solution.NoticeUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

/**
 * Hand-wired object graph for an objective exercise. Every binding is a Provider field filled
 * once by initialize. SolutionSubcomponent reads many of these fields directly, so renaming one or
 * leaving it unassigned breaks that graph as well.
 */
public final class ObjectiveExerciseComponent implements ExerciseComponent {
    // Shared provider for bindings that resolve to an absent optional
    public static final Provider ABSENT_OPTIONAL_PROVIDER = InstanceHelper.of(Optional.absent());

    /**
     * Lets the anonymous Provider in initialize pass the component on, since inside that
     * anonymous class this refers to the provider itself.
     */
    public final ObjectiveExerciseComponent self = this;
    public Provider<BaseActivity> baseActivityProvider;
    public Provider<DialogManager> dialogManagerProvider;
    public Provider<Exercise> exerciseProvider;
    public Provider<ExerciseHolder> exerciseHolderProvider;
    public Provider<String> tiCourseProvider;
    public Provider<ExerciseRecord> exerciseRecordProvider;
    public Provider<ExerciseLoaderImpl> exerciseLoaderProvider;
    public Provider<DialogManager> confirmDialogManagerProvider;
    public Provider<PositionState> positionStateProvider;
    public Provider<List<Solution>> solutionsProvider;
    public Provider<ObjectiveSubmitFactory> objectiveSubmitFactoryProvider;
    public Provider<Sheet> sheetProvider;
    public Provider<SheetIndex> sheetIndexProvider;
    /**
     * Only FeaturesModule reads this raw value; every other consumer, including
     * SolutionSubcomponent, takes exerciseFeaturesProvider, which FeaturesModule derives from it
     * together with solutionOptionsParam.
     */
    public Provider<ExerciseFeatures> rawExerciseFeaturesProvider;
    public Provider<ExerciseFeatures> exerciseFeaturesProvider;
    public Provider<FragmentActivity> fragmentActivityProvider;
    public Provider<ViewModelStoreHost> viewModelHostProvider;
    public Provider<SolutionDataSource> solutionDataSourceProvider;
    public Provider<ExerciseState> exerciseStateProvider;
    public Provider<SessionStateSource> sessionStateSourceProvider;
    public Provider<SessionState> sessionStateProvider;
    public Provider<SessionSource> sessionSourceProvider;
    public Provider<ConflictHandler> conflictHandlerProvider;
    public Provider<List<Question>> questionsProvider;
    /**
     * Wraps the same cached list as questionsProvider in an Optional that is always present;
     * QuestionIdsModule is its only consumer here.
     */
    public Provider<Optional<List<Question>>> optionalQuestionsProvider;
    public Provider<List<Long>> questionIdsProvider;
    public Provider<ExerciseSyncErrorHandler> syncErrorHandlerProvider;
    public Provider<UserAnswerStateImpl> userAnswerStateProvider;
    public Provider<FavoriteViewModel> favoriteViewModelProvider;
    public Provider<ExerciseMarkStore> exerciseMarkStoreProvider;
    public Provider<PurchaseState> purchaseStateProvider;
    public Provider<ScratchUI> scratchUIProvider;
    public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
    public Provider<TimerParam> timerParamProvider;
    public Provider<ExerciseTimer> exerciseTimerProvider;
    public Provider<ExerciseEvents> exerciseEventsProvider;
    public Provider<ObjectiveSubmitter> objectiveSubmitterProvider;
    /**
     * Middle stage of the submit chain: it wraps objectiveSubmitterProvider and is in turn wrapped
     * into submitInterceptorProvider, which is what the answer card, episode presenter factory and
     * action bar receive.
     */
    public Provider<SubmitInterceptor> repeatSubmitInterceptorProvider;
    public Provider<SubmitInterceptor> submitInterceptorProvider;
    public Provider<PageRouter> pageRouterProvider;
    public Provider<AnswerCardUI> answerCardUIProvider;
    public Provider<ExerciseBarListener> exerciseBarListenerProvider;
    public Provider<LoadableMap<Long, Note>> noteMapProvider;
    public Provider<AnswerContext> answerContextProvider;
    public Provider<WritingState> writingStateProvider;
    public Provider<BlankFillingState> blankFillingStateProvider;
    public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
    public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
    public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
    /**
     * Always holds the shared absent provider, so TimerStateFactory never sees a present
     * ExerciseFeature from this component.
     */
    public Provider<Optional<ExerciseFeature>> exerciseFeatureProvider;
    public Provider<Activity> activityProvider;
    public Provider<TimerState> timerStateProvider;
    public Provider<QuestionConflictResolver> conflictResolverProvider;
    public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;
    public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
    public Provider<KeyboardUI> keyboardUIProvider;
    public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
    public Provider<LegacyQuestionCreator> legacyQuestionCreatorProvider;
    public Provider<QuestionCreatorFactory> questionCreatorFactoryProvider;
    public Provider<MaterialQuestionComposer> materialQuestionComposerProvider;
    public Provider<ManualSubmitQuestionUIComposer> manualSubmitQuestionUIComposerProvider;
    public Provider<QuestionUIComposer> questionUIComposerProvider;
    /**
     * Not cached: each get() returns a new builder bound to this component.
     */
    public Provider<SolutionScopeComponent.SolutionScopeBuilder> solutionScopeBuilderProvider;
    public Provider<SolutionRouter> solutionRouterProvider;
    public Provider<ReviewComponent.Builder> reviewBuilderProvider;
    public Provider<QuestionToSolutionUI> questionToSolutionUIProvider;
    public Provider<FavoriteUI> favoriteUIProvider;
    public Provider<NoticeUI> noticeUIProvider;
    public Provider<SolutionParams> solutionParamsProvider;
    public Provider<LoadableMap<Long, QuestionCard>> questionCardMapProvider;
    public Provider<ValueSupplier<Integer>> positionSupplierProvider;
    public Provider<QuickAskUI> quickAskUIProvider;
    public Provider<ExerciseConfig> exerciseConfigProvider;
    public Provider<ReciteQuestionsAdapter> reciteQuestionsAdapterProvider;
    public Provider<EpisodeRouter> episodeRouterProvider;
    public Provider<EpisodePresenterFactory> episodePresenterFactoryProvider;
    public Provider<MarksState> marksStateProvider;
    public Provider<ExerciseActionBarUI> exerciseActionBarUIProvider;
    public Provider<UserAnswerProvider> userAnswerProvider;
    public Provider<AnswerAnalyzer> answerAnalyzerProvider;
    public Provider<SolutionPresenter> solutionPresenterProvider;
    public Provider<ObjectiveExerciseSession> sessionProvider;
    /**
     * This field and the ones after it are assigned last in initialize and are read only by
     * SolutionSubcomponent, apart from memberShipStateProvider, which also feeds
     * sheetPresenterProvider.
     */
    public Provider<LoadableMap<Long, QuestionMeta>> questionMetaMapProvider;
    public Provider<SolutionMetaSection.Builder> metaSectionBuilderProvider;
    public Provider<LoadableMap<Long, Map<Integer, Episode>>> episodeMapProvider;
    public Provider<UserStateStore> userStateStoreProvider;
    public Provider<MemberShipState> memberShipStateProvider;
    public Provider<SheetPresenter> sheetPresenterProvider;
    public Provider<LoadableMap<Long, List<IdName>>> idNameMapProvider;
    public Provider<QuestionFilter> questionFilterProvider;

    /**
     * Null checks on the caller-supplied inputs happen in FactoryImpl.create before this runs;
     * ScopeModule is the one argument FactoryImpl creates itself rather than receiving from its
     * caller.
     */
    public ObjectiveExerciseComponent(ExerciseActivityContext mradContext, EhModule mradEhModule, ScopeModule mradScopeModule,
                               SolutionOptions solutionOptionsParam, String mradTiCourse, Exercise exerciseParam,
                               SessionSource sessionSourceParam, TimerParam timerParamParam,
                               SolutionParams solutionParamsParam) {

        initialize(mradContext, mradEhModule, mradScopeModule, solutionOptionsParam, mradTiCourse, exerciseParam, sessionSourceParam,
                timerParamParam, solutionParamsParam);
    }

    /**
     * Returns a new FactoryImpl on each call; it has no fields, so every instance behaves the
     * same.
     */
    public static ExerciseComponent.Factory factory() {
        return new FactoryImpl();
    }

    /**
     * One static provider serves every T because an absent Optional carries no value whose type
     * could differ; the unchecked cast only retypes the shared object.
     */
    @SuppressWarnings("unchecked")
    public static <T> Provider<Optional<T>> absentOptionalProvider() {
        return ABSENT_OPTIONAL_PROVIDER;
    }

    @Override
    public ExerciseLoader exerciseLoader() {
        return exerciseLoaderProvider.get();
    }

    @Override
    public ExerciseSession create() {
        return sessionProvider.get();
    }

    /**
     * Order rule: a field must be assigned before any module call that takes it. Java passes the
     * field's current value, so assigning it later would leave the earlier call holding null.
     * Several fields are assigned inline inside the argument of their first consumer. The raw
     * (Provider) casts skip generic checks, which is why this method suppresses unchecked
     * warnings.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ExerciseActivityContext mradContext, EhModule mradEhModule,
                            final ScopeModule mradScopeModule, final SolutionOptions solutionOptionsParam, final String mradTiCourse, final Exercise exerciseParam,
                            final SessionSource sessionSourceParam, final TimerParam timerParamParam, final SolutionParams solutionParamsParam) {

        // Not wrapped in DoubleCheck.provider, unlike most bindings below.
        this.baseActivityProvider = BaseActivityModule.create(mradContext);
        // AppModule here and DialogModule further down both build a DialogManager from
        // mradContext; they are two separately cached instances, and consumers are wired to one or
        // the other, not to a shared binding.
        this.dialogManagerProvider = DoubleCheck.provider(AppModule.create(mradContext));
        // exerciseProvider is first assigned inside this argument, and the assignment runs before
        // QuestionModule.create is called, so every later line that takes the exercise reads a
        // non-null field.
        this.exerciseHolderProvider =
                DoubleCheck.provider(
                        QuestionModule.create(this.exerciseProvider = InstanceHelper.of(exerciseParam), baseActivityProvider));
        // tiCourseProvider is set inline the same way; it is the most widely shared input,
        // reaching the submitter, the question creators, the question card map and many solution
        // sections.
        this.exerciseRecordProvider =
                DoubleCheck.provider(
                        ExerciseModule.create(this.tiCourseProvider = InstanceHelper.of(mradTiCourse), exerciseProvider));
        // The loader is built from the activity, the AppModule dialog manager, the exercise holder
        // and the exercise record, all four assigned above; exerciseLoader() hands out this cached
        // object.
        this.exerciseLoaderProvider =
                DoubleCheck.provider(
                        ExerciseFeaturesModule.create(
                                baseActivityProvider,
                                dialogManagerProvider,
                                (Provider) exerciseHolderProvider,
                                exerciseRecordProvider));
        // The conflict handler, timer, answer card, episode presenter factory, action bar and
        // session take this dialog manager, while the loader and the submitter take
        // dialogManagerProvider.
        this.confirmDialogManagerProvider = DoubleCheck.provider(DialogModule.create(mradContext));
        // One cached PositionState is passed to the exercise events, recite adapter, episode
        // router, action bar, user-answer provider and session, so all of them hold the same
        // object.
        this.positionStateProvider = DoubleCheck.provider(PositionModule.create());
        // solutionsProvider is set inline from ConfigModule and EhModule; QuestionListModule later
        // reuses this field, so the submit factory and the question list draw on one cached
        // solution list.
        this.objectiveSubmitFactoryProvider =
                DoubleCheck.provider(
                        SubmitModule.create(this.solutionsProvider =
                                DoubleCheck.provider(ConfigModule.create(mradEhModule))));
        // sheetProvider is set inline from the exercise and then feeds the sheet index here; the
        // timer, submitter, answer card, episode router and the solution view also read the cached
        // sheet.
        this.sheetIndexProvider =
                DoubleCheck.provider(
                        SheetModule.create(this.sheetProvider = DoubleCheck.provider(SheetSource.create(exerciseProvider))));
        // The raw features are cached first, then FeaturesModule combines them with
        // solutionOptionsParam into the exerciseFeaturesProvider that the rest of the graph reads.
        this.exerciseFeaturesProvider =
                DoubleCheck.provider(
                        FeaturesModule.create(
                                solutionOptionsParam,
                                this.rawExerciseFeaturesProvider =
                                        DoubleCheck.provider(FeaturesSource.create(solutionOptionsParam, tiCourseProvider, exerciseProvider))));
        // fragmentActivityProvider is set inline here; besides the view-model host it feeds the
        // answer context, the membership state, several solution sections and every viewBinder
        // call.
        this.viewModelHostProvider =
                DoubleCheck.provider(
                        ViewModelModule.create(
                                mradContext,
                                this.fragmentActivityProvider = DoubleCheck.provider(ActivityModule.create(mradContext))));
        // Left unscoped, like the exercise state and session state bindings that follow; of these
        // three, only sessionStateSourceProvider, which consumes the first two, is cached.
        this.solutionDataSourceProvider = DataSourceModule.create(tiCourseProvider, exerciseProvider);
        // The local holds the same object as the field but typed as the concrete factory, and it
        // is this local that SessionModule.create receives; if create returned another Provider
        // type, the cast would throw ClassCastException while the component is being built.
        ExerciseStateProvider exerciseStateFactory =
                (ExerciseStateProvider) (this.exerciseStateProvider = ExerciseStateProvider.create(tiCourseProvider, exerciseProvider));
        // The cached session state source is assigned inside this argument; the session state
        // built over it is not cached, and userAnswerStateProvider is its only consumer here.
        this.sessionStateProvider =
                SessionStateModule.create(
                        this.sessionStateSourceProvider =
                                DoubleCheck.provider(
                                        SessionModule.create(
                                                exerciseProvider,
                                                viewModelHostProvider,
                                                solutionDataSourceProvider,
                                                exerciseStateFactory)));
        // Example of the order rule: UserAnswerModule.create below takes sessionSourceProvider, so
        // moving this assignment after that call would hand the user-answer state a null provider.
        this.sessionSourceProvider = InstanceHelper.of(sessionSourceParam);
        // Built with the confirm dialog manager rather than dialogManagerProvider; its result
        // feeds syncErrorHandlerProvider and objectiveSubmitterProvider, so it must stay above
        // both.
        this.conflictHandlerProvider =
                DoubleCheck.provider(
                        ConflictModule.create(baseActivityProvider, confirmDialogManagerProvider, (Provider) exerciseHolderProvider));
        // questionsProvider is cached and set inline; PresentOptionalProvider wraps it, so every
        // get() yields a present Optional around that same list, or throws NullPointerException if
        // the list is null.
        this.optionalQuestionsProvider =
                PresentOptionalProvider.of(
                        this.questionsProvider =
                                DoubleCheck.provider(QuestionListModule.create(mradEhModule, solutionsProvider)));
        // Question ids come from the exercise plus the optional question list; they feed the sync
        // error handler, favorites, events, bar listener, subject events, conflict resolver,
        // question card map and episode presenter factory.
        this.questionIdsProvider =
                DoubleCheck.provider(QuestionIdsModule.create(exerciseProvider, optionalQuestionsProvider));
        // Reads conflictHandlerProvider and questionIdsProvider, both assigned just above.
        this.syncErrorHandlerProvider =
                DoubleCheck.provider(
                        DataSourceModule2.create(
                                tiCourseProvider,
                                exerciseProvider,
                                sessionStateSourceProvider,
                                conflictHandlerProvider,
                                questionIdsProvider));
        // The user-answer state combines session state, session source and the sync error handler;
        // later lines pass it to most question creators, the submitter, the solution router and
        // the solution presenter, mostly through raw casts.
        this.userAnswerStateProvider =
                DoubleCheck.provider(
                        UserAnswerModule.create(
                                sessionStateProvider,
                                sessionSourceProvider,
                                syncErrorHandlerProvider));
        this.favoriteViewModelProvider =
                DoubleCheck.provider(CollectModule.create(tiCourseProvider, questionIdsProvider, viewModelHostProvider));
        this.exerciseMarkStoreProvider = DoubleCheck.provider(MarkModule.create(exerciseProvider));
        // PurchaseModule takes no inputs; the single cached purchase state is shared by the
        // scratch UI, answer card and writing question creator.
        this.purchaseStateProvider = DoubleCheck.provider(PurchaseModule.create());
        this.scratchUIProvider =
                DoubleCheck.provider(ScratchModule.create(exerciseProvider, exerciseFeaturesProvider, purchaseStateProvider));
        this.optionExcludeStorageProvider =
                DoubleCheck.provider(OptionModule.create(exerciseProvider, baseActivityProvider));
        // As with the exercise state, the local holds the field's own object typed as
        // ValueProvider, and that local is what TimerModule.create receives.
        ValueProvider timerParamFactory = (ValueProvider) (this.timerParamProvider = InstanceHelper.of(timerParamParam));
        // The timer is consumed only by the submitter further down, so it must be assigned before
        // the submit chain.
        this.exerciseTimerProvider =
                DoubleCheck.provider(
                        TimerModule.create(
                                sheetProvider,
                                timerParamFactory,
                                (Provider) exerciseHolderProvider,
                                baseActivityProvider,
                                confirmDialogManagerProvider));
        // Events read the submit factory and user-answer state through raw casts; the cached
        // result feeds both the submitter and the session.
        this.exerciseEventsProvider =
                DoubleCheck.provider(
                        EventsModule.create(
                                exerciseProvider,
                                sheetIndexProvider,
                                questionIdsProvider,
                                (Provider) objectiveSubmitFactoryProvider,
                                (Provider) userAnswerStateProvider,
                                positionStateProvider));
        // Java evaluates the innermost call first: objectiveSubmitterProvider is assigned, then
        // wrapped by InterceptorSourceModule into repeatSubmitInterceptorProvider, then
        // InterceptorModule combines that with mradScopeModule into submitInterceptorProvider, so
        // all three fields are set by the time this statement ends.
        this.submitInterceptorProvider =
                DoubleCheck.provider(
                        InterceptorModule.create(
                                mradScopeModule,
                                this.repeatSubmitInterceptorProvider =
                                        DoubleCheck.provider(
                                                InterceptorSourceModule.create(
                                                        this.objectiveSubmitterProvider =
                                                                DoubleCheck.provider(
                                                                        SubmitterModule.create(
                                                                                tiCourseProvider,
                                                                                sheetProvider,
                                                                                exerciseProvider,
                                                                                questionsProvider,
                                                                                (Provider) userAnswerStateProvider,
                                                                                baseActivityProvider,
                                                                                dialogManagerProvider,
                                                                                scratchUIProvider,
                                                                                optionExcludeStorageProvider,
                                                                                (Provider) exerciseRecordProvider,
                                                                                (Provider) exerciseHolderProvider,
                                                                                conflictHandlerProvider,
                                                                                (Provider) syncErrorHandlerProvider,
                                                                                exerciseTimerProvider,
                                                                                exerciseEventsProvider))))));
        this.pageRouterProvider = DoubleCheck.provider(PageRouterModule.create(mradContext));
        // Unlike its neighbours this binding is not wrapped in DoubleCheck; the recite adapter and
        // the action bar each receive this same provider.
        this.answerCardUIProvider =
                AnswerCardModule.create(
                        exerciseProvider,
                        sheetProvider,
                        exerciseFeaturesProvider,
                        (Provider) userAnswerStateProvider,
                        favoriteViewModelProvider,
                        exerciseMarkStoreProvider,
                        questionsProvider,
                        submitInterceptorProvider,
                        baseActivityProvider,
                        confirmDialogManagerProvider,
                        pageRouterProvider,
                        purchaseStateProvider);
        // exerciseBarListenerProvider is set inline as the note map's input; the question meta,
        // episode and id-name maps at the end also read it, so this assignment must stay above
        // them.
        this.noteMapProvider =
                DoubleCheck.provider(
                        NoteModule.create(
                                this.exerciseBarListenerProvider =
                                        DoubleCheck.provider(BarListenerModule.create(tiCourseProvider, questionIdsProvider, viewModelHostProvider))));
        // The cached answer context is read by the blank-filling state, the choice creator and, in
        // SolutionSubcomponent, by the view, data source and several sections.
        this.answerContextProvider =
                DoubleCheck.provider(
                        AnswerContextModule.create(
                                tiCourseProvider,
                                fragmentActivityProvider,
                                exerciseFeaturesProvider,
                                noteMapProvider,
                                pageRouterProvider));
        // The writing state is consumed by the blank-filling state and the choice question
        // creator, so it is assigned before both.
        this.writingStateProvider =
                DoubleCheck.provider(
                        WritingStateModule.create(
                                tiCourseProvider, sessionSourceProvider, pageRouterProvider, baseActivityProvider));
        // One cached blank-filling state is shared by the choice, blank-filling, writing,
        // multi-step and number-relationship question creators.
        this.blankFillingStateProvider =
                DoubleCheck.provider(
                        BlankFillingStateModule.create(
                                exerciseProvider,
                                baseActivityProvider,
                                answerContextProvider,
                                writingStateProvider));
        // Each question creator is cached and then collected by QuestionCreatorFactoryModule
        // further down, so all of them must be assigned before that call.
        this.choiceQuestionCreatorProvider =
                DoubleCheck.provider(
                        ChoiceCreatorModule.create(
                                tiCourseProvider,
                                sheetIndexProvider,
                                (Provider) userAnswerStateProvider,
                                optionExcludeStorageProvider,
                                baseActivityProvider,
                                blankFillingStateProvider,
                                answerContextProvider,
                                writingStateProvider));
        this.blankFillingQuestionCreatorProvider =
                DoubleCheck.provider(
                        BlankCreatorModule.create(
                                tiCourseProvider,
                                sheetIndexProvider,
                                (Provider) userAnswerStateProvider,
                                baseActivityProvider,
                                blankFillingStateProvider));
        // Subject exercise events are read only by the conflict resolver below.
        this.subjectExerciseEventsProvider =
                DoubleCheck.provider(
                        SubjectEventsModule.create(
                                exerciseProvider, questionIdsProvider, (Provider) userAnswerStateProvider, baseActivityProvider));
        // The absent provider is shared, so this field holds the same static object as
        // ABSENT_OPTIONAL_PROVIDER.
        this.exerciseFeatureProvider = absentOptionalProvider();
        // A third activity binding besides baseActivityProvider and fragmentActivityProvider; it
        // feeds the timer state and, in SolutionSubcomponent, the solution view.
        this.activityProvider = DoubleCheck.provider(ActivityModule2.create(mradContext));
        // The timer state is left unscoped and reaches ConflictModule2 through this concretely
        // typed local rather than through the field.
        TimerStateFactory timerStateFactory =
                (TimerStateFactory) (this.timerStateProvider =
                        TimerStateFactory.create(
                                tiCourseProvider,
                                exerciseProvider,
                                exerciseFeatureProvider,
                                pageRouterProvider,
                                activityProvider));
        // The conflict resolver is consumed only by the writing question creator.
        this.conflictResolverProvider =
                DoubleCheck.provider(
                        ConflictModule2.create(
                                tiCourseProvider,
                                exerciseProvider,
                                baseActivityProvider,
                                subjectExerciseEventsProvider,
                                questionIdsProvider,
                                (Provider) objectiveSubmitFactoryProvider,
                                (Provider) userAnswerStateProvider,
                                timerStateFactory));
        this.writingQuestionCreatorProvider =
                DoubleCheck.provider(
                        WritingViewModule.create(
                                exerciseProvider,
                                sheetIndexProvider,
                                (Provider) userAnswerStateProvider,
                                baseActivityProvider,
                                conflictResolverProvider,
                                purchaseStateProvider,
                                blankFillingStateProvider));
        this.multiStepNestQuestionCreatorProvider =
                DoubleCheck.provider(
                        MultiStepModule.create(
                                tiCourseProvider,
                                sheetIndexProvider,
                                baseActivityProvider,
                                blankFillingStateProvider,
                                (Provider) userAnswerStateProvider));
        this.keyboardUIProvider = DoubleCheck.provider(KeyboardUIFactory.create(baseActivityProvider));
        this.numberRelationshipQuestionCreatorProvider =
                DoubleCheck.provider(
                        NumberModule.create(
                                sheetIndexProvider,
                                (Provider) userAnswerStateProvider,
                                (Provider) objectiveSubmitFactoryProvider,
                                baseActivityProvider,
                                blankFillingStateProvider,
                                keyboardUIProvider));
        this.legacyQuestionCreatorProvider =
                DoubleCheck.provider(LegacyModule.create(exerciseProvider, baseActivityProvider));
        // Gathers the six creator providers assigned above into one cached factory, which
        // questionToSolutionUIProvider later uses.
        this.questionCreatorFactoryProvider =
                DoubleCheck.provider(
                        QuestionCreatorFactoryModule.create(
                                choiceQuestionCreatorProvider,
                                blankFillingQuestionCreatorProvider,
                                writingQuestionCreatorProvider,
                                multiStepNestQuestionCreatorProvider,
                                numberRelationshipQuestionCreatorProvider,
                                legacyQuestionCreatorProvider));
        // materialQuestionComposerProvider is set inline as the first argument and then reused by
        // ComposerModule below, so both composers share one cached material composer.
        this.manualSubmitQuestionUIComposerProvider =
                DoubleCheck.provider(
                        ManualSubmitModule.create(
                                this.materialQuestionComposerProvider =
                                        DoubleCheck.provider(
                                                MaterialModule.create(
                                                        tiCourseProvider, sheetProvider, (Provider) objectiveSubmitFactoryProvider, baseActivityProvider)),
                                baseActivityProvider));
        this.questionUIComposerProvider =
                DoubleCheck.provider(
                        ComposerModule.create(
                                materialQuestionComposerProvider,
                                manualSubmitQuestionUIComposerProvider,
                                baseActivityProvider));
        // Not wrapped in DoubleCheck, so each get() runs the body and returns a new builder; it
        // captures the component through self, because this would mean the anonymous provider.
        this.solutionScopeBuilderProvider = new Provider<SolutionScopeComponent.SolutionScopeBuilder>() {
            @Override
            public SolutionScopeComponent.SolutionScopeBuilder get() {
                // A fresh builder per call keeps the setter state of one solution from leaking
                // into the next.
                return new SolutionSubcomponentBuilder(self);
            }
        };
        // The solution router reads user-answer state and the submit factory; the question card
        // map and each SolutionSubcomponent's user-answer binding also read it.
        this.solutionRouterProvider =
                DoubleCheck.provider(
                        SolutionRouterModule.create((Provider) userAnswerStateProvider, (Provider) objectiveSubmitFactoryProvider));
        // The review builder receives the builder provider itself, not one builder, so it can
        // obtain a new builder per solution.
        this.reviewBuilderProvider =
                DoubleCheck.provider(ReviewModule.create(solutionScopeBuilderProvider, solutionRouterProvider));
        // Combines the user-answer state, the question creator factory, the question UI composer
        // and the review builder into the question-to-solution UI used by the recite adapter.
        this.questionToSolutionUIProvider =
                DoubleCheck.provider(
                        QuestionToSolutionModule.create(
                                (Provider) userAnswerStateProvider,
                                questionCreatorFactoryProvider,
                                (Provider) questionUIComposerProvider,
                                reviewBuilderProvider));
        this.favoriteUIProvider =
                DoubleCheck.provider(FavoriteModule.create(exerciseFeaturesProvider, favoriteViewModelProvider, baseActivityProvider));
        this.noticeUIProvider = DoubleCheck.provider(NoticeModule.create(tiCourseProvider, baseActivityProvider));
        // The field and the local are the same object; the local feeds QuestionCardModule, while
        // SolutionSubcomponent later reads the field for its param-episode and sections bindings.
        ValueProvider solutionParamsFactory =
                (ValueProvider) (this.solutionParamsProvider = InstanceHelper.of(solutionParamsParam));
        // The question card map is read by the quick-ask UI and by each SolutionSubcomponent's
        // question card section.
        this.questionCardMapProvider =
                DoubleCheck.provider(
                        QuestionCardModule.create(
                                tiCourseProvider,
                                solutionParamsFactory,
                                exerciseProvider,
                                questionIdsProvider,
                                (Provider) objectiveSubmitFactoryProvider,
                                (Provider) solutionRouterProvider,
                                viewModelHostProvider));
        // A separate cached position supplier, not derived from positionStateProvider; only the
        // quick-ask UI reads it.
        this.positionSupplierProvider = DoubleCheck.provider(PositionSupplierModule.create());
        this.quickAskUIProvider =
                DoubleCheck.provider(
                        QuickAskModule.create(
                                tiCourseProvider,
                                exerciseProvider,
                                questionCardMapProvider,
                                exerciseFeaturesProvider,
                                positionSupplierProvider,
                                baseActivityProvider));
        // The exercise config is derived from the mark store and shared by the recite adapter and
        // the action bar.
        this.exerciseConfigProvider = DoubleCheck.provider(ConfigModule2.create(exerciseMarkStoreProvider));
        // The recite adapter gathers the answer card, question-to-solution, favorite, notice and
        // quick-ask UIs, so all of them must be assigned first.
        this.reciteQuestionsAdapterProvider =
                DoubleCheck.provider(
                        ReciteModule.create(
                                exerciseProvider,
                                positionStateProvider,
                                (Provider) objectiveSubmitFactoryProvider,
                                sheetIndexProvider,
                                answerCardUIProvider,
                                questionToSolutionUIProvider,
                                favoriteUIProvider,
                                noticeUIProvider,
                                quickAskUIProvider,
                                exerciseConfigProvider));
        this.episodeRouterProvider =
                DoubleCheck.provider(
                        EpisodeRouterModule.create(sheetProvider, sheetIndexProvider, positionStateProvider, baseActivityProvider));
        // The episode presenter factory reads the timer param through timerParamProvider, the same
        // object that the timerParamFactory local refers to.
        this.episodePresenterFactoryProvider =
                DoubleCheck.provider(
                        EpisodeModule.create(
                                exerciseProvider,
                                questionIdsProvider,
                                (Provider) userAnswerStateProvider,
                                sessionSourceProvider,
                                timerParamProvider,
                                submitInterceptorProvider,
                                confirmDialogManagerProvider,
                                baseActivityProvider));
        this.marksStateProvider =
                DoubleCheck.provider(
                        MarksModule.create(tiCourseProvider, exerciseProvider, exerciseFeaturesProvider, baseActivityProvider));
        // The action bar takes sixteen providers, all assigned above, including the submit
        // interceptor chain and the uncached answer card binding.
        this.exerciseActionBarUIProvider =
                DoubleCheck.provider(
                        ActionBarModule.create(
                                tiCourseProvider,
                                exerciseProvider,
                                exerciseFeaturesProvider,
                                sheetIndexProvider,
                                positionStateProvider,
                                episodePresenterFactoryProvider,
                                scratchUIProvider,
                                marksStateProvider, confirmDialogManagerProvider,
                                answerCardUIProvider, submitInterceptorProvider, baseActivityProvider,
                                (Provider) userAnswerStateProvider, questionsProvider, noticeUIProvider, exerciseConfigProvider));
        // The user-answer provider combines position, sheet index, questions and user-answer
        // state; the session is its only consumer.
        this.userAnswerProvider =
                DoubleCheck.provider(
                        UserAnswerProviderModule.create(
                                positionStateProvider, sheetIndexProvider, questionsProvider,
                                (Provider) userAnswerStateProvider, baseActivityProvider));
        this.answerAnalyzerProvider =
                DoubleCheck.provider(AnalyzerModule.create(exerciseProvider, (Provider) userAnswerStateProvider));
        // The solution presenter binding is unscoped and reaches the session through this
        // concretely typed local.
        SolutionPresenterFactory solutionPresenterFactory =
                (SolutionPresenterFactory) (this.solutionPresenterProvider =
                        SolutionPresenterFactory.create(
                                tiCourseProvider,
                                exerciseProvider,
                                sheetIndexProvider,
                                questionsProvider,
                                (Provider) userAnswerStateProvider,
                                answerAnalyzerProvider,
                                optionExcludeStorageProvider));
        // Assigned after everything it depends on; the cached session built here is what create()
        // returns.
        this.sessionProvider =
                DoubleCheck.provider(
                        SessionModule2.create(
                                confirmDialogManagerProvider,
                                reciteQuestionsAdapterProvider,
                                episodeRouterProvider,
                                (Provider) exerciseActionBarUIProvider,
                                userAnswerProvider,
                                baseActivityProvider,
                                positionStateProvider,
                                quickAskUIProvider,
                                exerciseEventsProvider,
                                solutionPresenterFactory));
        // The three map bindings here all derive from the same bar listener that feeds the note
        // map.
        this.questionMetaMapProvider = DoubleCheck.provider(MetaModule.create(exerciseBarListenerProvider));
        this.metaSectionBuilderProvider = DoubleCheck.provider(ConfigBuilderModule.create());
        this.episodeMapProvider = DoubleCheck.provider(EpisodeMapModule.create(exerciseBarListenerProvider));
        this.userStateStoreProvider = DoubleCheck.provider(UserStateModule.create(mradContext));
        this.memberShipStateProvider = DoubleCheck.provider(MemberShipModule.create(fragmentActivityProvider));
        this.sheetPresenterProvider =
                DoubleCheck.provider(
                        SheetPresenterModule.create(
                                tiCourseProvider,
                                exerciseProvider,
                                (Provider) objectiveSubmitFactoryProvider,
                                memberShipStateProvider,
                                baseActivityProvider));
        this.idNameMapProvider = DoubleCheck.provider(IdNameModule.create(exerciseBarListenerProvider));
        this.questionFilterProvider = DoubleCheck.provider(FilterModule.create());
    }

    /**
     * Adapts a Provider of T into a Provider of a present Optional, so a binding that expects an
     * optional value can take a plain one.
     */
    public static final class PresentOptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public PresentOptionalProvider(Provider<T> delegate) {
            // Dagger's checkNotNull throws NullPointerException, so a null delegate fails at
            // construction rather than at the first get().
            Preconditions.checkNotNull(delegate);
            this.delegate = delegate;
        }

        public static <T> Provider<Optional<T>> of(Provider<T> delegate) {
            return new PresentOptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            // Wraps whatever the delegate returns in a new Optional on every call; Guava's
            // Optional.of throws NullPointerException if that value is null.
            return Optional.of(delegate.get());
        }
    }

    /**
     * Collects the per-solution inputs for one SolutionSubcomponent; solution, solution id and
     * lifecycle host are required, while the data module is optional.
     */
    public static final class SolutionSubcomponentBuilder
            implements SolutionScopeComponent.SolutionScopeBuilder {
        public final ObjectiveExerciseComponent component;
        /**
         * These fields stay null until their setters run, which is what build() checks.
         */
        public Solution solution;
        public Long solutionId;
        public LifecycleOwner lifecycleHost;
        public SolutionDataModule solutionDataModule;

        public SolutionSubcomponentBuilder(ObjectiveExerciseComponent component) {
            this.component = component;
        }

        @Override
        public SolutionSubcomponentBuilder setSolution(Solution solutionParam) {
            Preconditions.checkNotNull(solutionParam);
            this.solution = solutionParam;
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setLifecycleHost(LifecycleOwner lifecycleHostParam) {
            Preconditions.checkNotNull(lifecycleHostParam);
            this.lifecycleHost = lifecycleHostParam;
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setSolutionDataModule(SolutionDataModule solutionDataModuleParam) {
            Preconditions.checkNotNull(solutionDataModuleParam);
            this.solutionDataModule = solutionDataModuleParam;
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setSolutionId(long solutionId) {
            // Boxing turns the primitive into the nullable Long that the field and build() work
            // with.
            Long boxedSolutionId = solutionId;
            Preconditions.checkNotNull(boxedSolutionId);
            this.solutionId = boxedSolutionId;
            return this;
        }

        @Override
        public SolutionScopeComponent build() {
            Preconditions.checkBuilderRequirement(solution, Solution.class);
            Preconditions.checkBuilderRequirement(solutionId, Long.class);
            Preconditions.checkBuilderRequirement(lifecycleHost, LifecycleOwner.class);
            // The default is stored in the builder, so a second build() on the same builder reuses
            // that module instance.
            if (solutionDataModule == null) {
                this.solutionDataModule = new SolutionDataModule();
            }
            // The parent component is passed on so the subcomponent can read its provider fields
            // directly.
            return new SolutionSubcomponent(component, solutionDataModule, solution, solutionId, lifecycleHost);
        }
    }

    /**
     * Per-solution graph: it wraps the given solution, id and lifecycle host in providers, mixes
     * them with the parent's shared bindings, and assembles the solution page's data source and
     * sections into one content assembler. Only viewProvider and contentAssemblerProvider are
     * wrapped in DoubleCheck; the other bindings are not memoized here.
     */
    public static final class SolutionSubcomponent implements SolutionScopeComponent {
        public final ObjectiveExerciseComponent component;

        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<Long> solutionIdProvider;
        public Provider<QuestionAnalysis> questionAnalysisProvider;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<Answer> answerProvider;
        public Provider<View> viewProvider;
        public Provider<SolutionBlankBinder> solutionBlankBinderProvider;
        public Provider<NumberRelationshipSolutionItem> numberRelationshipSolutionItemProvider;
        public Provider<SolutionPageDataSource> dataSourceProvider;
        public Provider<LifecycleOwner> lifecycleHostProvider;
        public Provider<SolutionMetaSection> metaSectionProvider;
        public Provider<AnswerContextSection> answerContextSectionProvider;
        public Provider<UserEpisodeSection> userEpisodeSectionProvider;
        public Provider<SolutionTextSection> solutionTextSectionProvider;
        public Provider<FeatureEpisodeSection> featureEpisodeSectionProvider;
        public Provider<ParamEpisodeSection> paramEpisodeSectionProvider;
        public Provider<MemberEpisodeSection> memberEpisodeSectionProvider;
        public Provider<ActivityEpisodeSection> activityEpisodeSectionProvider;
        public Provider<SolutionExtraSection> solutionExtraSectionProvider;
        public Provider<ManualAnalysisSection> manualAnalysisSectionProvider;
        public Provider<List<ReportItem>> manualSectionsProvider;
        public Provider<QuestionCardSection> questionCardSectionProvider;
        public Provider<List<ReportItem>> analysisSectionsProvider;
        public Provider<IdNameSection> idNameSectionProvider;
        public Provider<CourseSection> courseSectionProvider;
        public Provider<SolutionBasicSection> solutionBasicSectionProvider;
        public Provider<NoteSection> noteSectionProvider;
        public Provider<List<ReportItem>> sectionsProvider;
        public Provider<SolutionContentAssembler> contentAssemblerProvider;

        public SolutionSubcomponent(
                ObjectiveExerciseComponent component,
                SolutionDataModule solutionDataModule,
                Solution solutionParam,
                Long solutionIdParam,
                LifecycleOwner lifecycleHostParam) {
            this.component = component;
            initialize(solutionDataModule, solutionParam, solutionIdParam, lifecycleHostParam);
        }

        /**
         * Follows the same order rule as the parent's initialize: solutionProvider,
         * solutionIdProvider and lifecycleHostProvider must be set before the first binding that
         * takes them.
         */
        public final void initialize(
                final SolutionDataModule solutionDataModule,
                Solution solutionParam,
                final Long solutionIdParam,
                final LifecycleOwner lifecycleHostParam) {
            this.solutionProvider = InstanceHelper.of(solutionParam);
            // The user answer for this solution comes from the parent's solution router combined
            // with this solution, so each subcomponent resolves its own answer.
            this.userAnswerProvider = GatewayModule.create(component.solutionRouterProvider, this.solutionProvider);
            // solutionIdProvider is set inline here and reused by the prime-manual and writing
            // analysis bindings on the next lines and by several sections.
            this.questionAnalysisProvider =
                    AnalysisModule.create(solutionDataModule, this.solutionIdProvider = InstanceHelper.of(solutionIdParam));
            this.primeManualUserAnswerProvider = PrimeModule.create(solutionDataModule, this.solutionIdProvider);
            this.writingAnalysisProvider = WritingModule.create(solutionDataModule, this.solutionIdProvider);
            // The answer is derived from userAnswerProvider, so the order of these two lines
            // matters.
            this.answerProvider = AnswerModule.create(this.userAnswerProvider);
            // The view is cached per subcomponent and combines this solution and answer with the
            // parent's course, exercise, sheet, answer context, features and activity providers.
            this.viewProvider = DoubleCheck.provider(ViewModule.create(component.tiCourseProvider,
                    component.exerciseProvider,
                    this.solutionProvider, this.answerProvider, component.sheetProvider,
                    component.answerContextProvider,
                    component.exerciseFeaturesProvider,
                    component.activityProvider));
            // The binder field and local are the same object; the local is what NumberItemModule
            // receives.
            SolutionBlankBinderWrap solutionBlankBinderFactory =
                    (SolutionBlankBinderWrap) (this.solutionBlankBinderProvider =
                            SolutionBlankBinderWrap.create(this.solutionProvider, component.baseActivityProvider));
            this.numberRelationshipSolutionItemProvider = NumberItemModule.create(this.solutionProvider, this.userAnswerProvider,
                    solutionBlankBinderFactory, component.baseActivityProvider);
            // The data source draws on the solution, the user answer, all three analysis bindings,
            // the cached view and the number-relationship item.
            this.dataSourceProvider = DataSourceModule3.create(this.solutionProvider, this.userAnswerProvider,
                    this.questionAnalysisProvider, this.primeManualUserAnswerProvider, this.writingAnalysisProvider,
                    this.viewProvider, component.answerContextProvider, component.fragmentActivityProvider,
                    this.numberRelationshipSolutionItemProvider);
            // Assigned before the first section that takes it; moving it lower would pass null
            // into the meta section and the episode sections.
            this.lifecycleHostProvider = InstanceHelper.of(lifecycleHostParam);
            // Section bindings start here; each mixes this solution or id with one or more of the
            // parent's shared maps and the lifecycle host.
            this.metaSectionProvider = SolutionMetaSectionModule.create(component.tiCourseProvider, this.solutionProvider,
                    this.userAnswerProvider, component.questionMetaMapProvider, component.metaSectionBuilderProvider,
                    lifecycleHostProvider);
            this.answerContextSectionProvider =
                    AnswerContextSectionModule.create(this.solutionProvider, component.answerContextProvider);
            this.userEpisodeSectionProvider = UserEpisodeSectionModule.create(this.solutionIdProvider,
                    component.episodeMapProvider, component.userStateStoreProvider, lifecycleHostProvider,
                    component.fragmentActivityProvider);
            this.solutionTextSectionProvider =
                    SolutionTextSectionModule.create(this.solutionProvider, component.answerContextProvider);
            this.featureEpisodeSectionProvider = FeatureEpisodeSectionModule.create(component.tiCourseProvider,
                    this.solutionIdProvider, component.exerciseFeaturesProvider, component.episodeMapProvider,
                    lifecycleHostProvider, component.baseActivityProvider);
            this.paramEpisodeSectionProvider = ParamEpisodeSectionModule.create(component.tiCourseProvider,
                    this.solutionProvider, component.solutionParamsProvider, component.fragmentActivityProvider,
                    lifecycleHostProvider, component.userStateStoreProvider, component.episodeMapProvider);
            this.memberEpisodeSectionProvider = MemberEpisodeSectionModule.create(component.tiCourseProvider,
                    this.solutionIdProvider, component.fragmentActivityProvider, lifecycleHostProvider,
                    component.memberShipStateProvider, component.episodeMapProvider,
                    component.userStateStoreProvider, component.sheetPresenterProvider);
            this.activityEpisodeSectionProvider = ActivityEpisodeSectionModule.create(component.fragmentActivityProvider,
                    lifecycleHostProvider, this.solutionIdProvider, component.episodeMapProvider);
            this.solutionExtraSectionProvider =
                    SolutionExtraSectionModule.create(this.solutionProvider, component.answerContextProvider);
            // The manual analysis section reaches ManualSectionsModule through this concretely
            // typed local, not through the field.
            ManualAnalysisSectionModule manualAnalysisSectionFactory =
                    (ManualAnalysisSectionModule) (this.manualAnalysisSectionProvider =
                            ManualAnalysisSectionModule.create(this.primeManualUserAnswerProvider,
                                    this.questionAnalysisProvider, component.answerContextProvider));
            this.manualSectionsProvider = ManualSectionsModule.create(this.primeManualUserAnswerProvider,
                    manualAnalysisSectionFactory, component.answerContextProvider);
            this.questionCardSectionProvider = QuestionCardSectionModule.create(component.tiCourseProvider,
                    this.solutionIdProvider, component.questionCardMapProvider, lifecycleHostProvider);
            this.analysisSectionsProvider = AnalysisSectionsModule.create(this.questionAnalysisProvider);
            this.idNameSectionProvider = IdNameSectionModule.create(component.tiCourseProvider, this.solutionProvider,
                    component.idNameMapProvider, lifecycleHostProvider, component.fragmentActivityProvider);
            this.courseSectionProvider = CourseSectionModule.create(component.tiCourseProvider, this.solutionProvider,
                    component.fragmentActivityProvider);
            this.solutionBasicSectionProvider = SolutionBasicSectionModule.create(this.solutionProvider);
            this.noteSectionProvider = NoteSectionModule.create(component.tiCourseProvider, this.solutionIdProvider,
                    component.exerciseFeaturesProvider, component.noteMapProvider, lifecycleHostProvider,
                    component.pageRouterProvider);
            // Seventeen providers feed the section list: the answer context, solution, solution
            // params and fourteen section providers, all assigned above; the concretely typed
            // local goes to SolutionScopeModule.
            SolutionSectionsModule sectionsFactory =
                    (SolutionSectionsModule) (this.sectionsProvider = SolutionSectionsModule.create(
                            component.answerContextProvider,
                            this.solutionProvider,
                            component.solutionParamsProvider,
                            answerContextSectionProvider,
                            userEpisodeSectionProvider,
                            solutionTextSectionProvider,
                            featureEpisodeSectionProvider,
                            paramEpisodeSectionProvider,
                            memberEpisodeSectionProvider,
                            activityEpisodeSectionProvider,
                            solutionExtraSectionProvider,
                            manualSectionsProvider,
                            questionCardSectionProvider,
                            analysisSectionsProvider,
                            idNameSectionProvider,
                            courseSectionProvider,
                            solutionBasicSectionProvider,
                            noteSectionProvider));
            // Cached per subcomponent, so repeated viewBinder() calls share one assembler even
            // though each builds a new SolutionScopeViewBinder.
            this.contentAssemblerProvider =
                    DoubleCheck.provider(SolutionScopeModule.create(this.dataSourceProvider, metaSectionProvider, sectionsFactory));
        }

        @Override
        public SolutionScopeViewBinder viewBinder() {
            // The content assembler, question filter and activity are resolved on every call,
            // while the view is passed on only through DoubleCheck.lazy.
            return new SolutionScopeViewBinder(contentAssemblerProvider.get(),
                    component.questionFilterProvider.get(), DoubleCheck.lazy(viewProvider),
                    component.fragmentActivityProvider.get());
        }
    }

    /**
     * Stateless factory; each create call builds an independent component with its own
     * ScopeModule.
     */
    public static final class FactoryImpl implements ExerciseComponent.Factory {
        public FactoryImpl() {
        }

        @Override
        public ExerciseComponent create(ExerciseActivityContext mradContext, EhModule mradEhModule, SolutionOptions solutionOptionsParam, String mradTiCourse, Exercise exerciseParam, SessionSource sessionSourceParam, TimerParam timerParamParam, SolutionParams solutionParamsParam) {
            // Inputs are checked in parameter order, so the first null one raises
            // NullPointerException and no component is built.
            Preconditions.checkNotNull(mradContext);
            Preconditions.checkNotNull(mradEhModule);
            Preconditions.checkNotNull(solutionOptionsParam);
            Preconditions.checkNotNull(mradTiCourse);
            Preconditions.checkNotNull(exerciseParam);
            Preconditions.checkNotNull(sessionSourceParam);
            Preconditions.checkNotNull(timerParamParam);
            Preconditions.checkNotNull(solutionParamsParam);
            // The ScopeModule is created here instead of being passed in, so callers of create
            // never supply it.
            return new ObjectiveExerciseComponent(mradContext, mradEhModule, new ScopeModule(), solutionOptionsParam, mradTiCourse, exerciseParam, sessionSourceParam, timerParamParam, solutionParamsParam);
        }
    }
}
