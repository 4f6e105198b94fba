package unnamed;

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
 * Hand-wired object graph for an objective exercise. Every binding is a Provider2 field filled
 * once by initialize. SolutionSubcomponent reads many of these fields directly, so renaming one or
 * leaving it unassigned breaks that graph as well.
 */
public final class ObjectiveExerciseComponent implements ExerciseComponent {
    // Shared provider for bindings that resolve to an absent optional
    public static final Provider2 ABSENT_OPTIONAL_PROVIDER = InstanceHelper.of(Optional.absent());

    /**
     * Lets the anonymous Provider2 in initialize pass the component on, since inside that
     * anonymous class this refers to the provider itself.
     */
    public final ObjectiveExerciseComponent self = this;
    public Provider2<BaseActivity> baseActivityProvider;
    public Provider2<DialogManager> dialogManagerProvider;
    public Provider2<Exercise> exerciseProvider;
    public Provider2<ExerciseHolder> exerciseHolderProvider;
    public Provider2<String> tiCourseProvider;
    public Provider2<ExerciseRecord> exerciseRecordProvider;
    public Provider2<ExerciseLoaderImpl> exerciseLoaderProvider;
    public Provider2<DialogManager> confirmDialogManagerProvider;
    public Provider2<PositionState> positionStateProvider;
    public Provider2<List<Solution>> solutionsProvider;
    public Provider2<ObjectiveSubmitFactory> objectiveSubmitFactoryProvider;
    public Provider2<Sheet> sheetProvider;
    public Provider2<SheetIndex> sheetIndexProvider;
    public Provider2<ExerciseFeatures> rawExerciseFeaturesProvider;
    public Provider2<ExerciseFeatures> exerciseFeaturesProvider;
    public Provider2<FragmentActivity> fragmentActivityProvider;
    public Provider2<ViewModelStoreHost> viewModelHostProvider;
    public Provider2<SolutionDataSource> solutionDataSourceProvider;
    public Provider2<ExerciseState> exerciseStateProvider;
    public Provider2<SessionStateSource> sessionStateSourceProvider;
    public Provider2<SessionState> sessionStateProvider;
    public Provider2<SessionSource> sessionSourceProvider;
    public Provider2<ConflictHandler> conflictHandlerProvider;
    public Provider2<List<Question>> questionsProvider;
    public Provider2<Optional<List<Question>>> optionalQuestionsProvider;
    public Provider2<List<Long>> questionIdsProvider;
    public Provider2<ExerciseSyncErrorHandler> syncErrorHandlerProvider;
    public Provider2<UserAnswerStateImpl> userAnswerStateProvider;
    public Provider2<FavoriteViewModel> favoriteViewModelProvider;
    public Provider2<ExerciseMarkStore> exerciseMarkStoreProvider;
    public Provider2<PurchaseState> purchaseStateProvider;
    public Provider2<ScratchUI> scratchUIProvider;
    public Provider2<OptionExcludeStorage> optionExcludeStorageProvider;
    public Provider2<TimerParam> timerParamProvider;
    public Provider2<ExerciseTimer> exerciseTimerProvider;
    public Provider2<ExerciseEvents> exerciseEventsProvider;
    public Provider2<ObjectiveSubmitter> objectiveSubmitterProvider;
    public Provider2<SubmitInterceptor> repeatSubmitInterceptorProvider;
    public Provider2<SubmitInterceptor> submitInterceptorProvider;
    public Provider2<PageRouter> pageRouterProvider;
    public Provider2<AnswerCardUI> answerCardUIProvider;
    public Provider2<ExerciseBarListener> exerciseBarListenerProvider;
    public Provider2<LoadableMap<Long, Note>> noteMapProvider;
    public Provider2<AnswerContext> answerContextProvider;
    public Provider2<WritingState> writingStateProvider;
    public Provider2<BlankFillingState> blankFillingStateProvider;
    public Provider2<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
    public Provider2<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
    public Provider2<SubjectExerciseEvents> subjectExerciseEventsProvider;
    public Provider2<Optional<ExerciseFeature>> exerciseFeatureProvider;
    public Provider2<Activity> activityProvider;
    public Provider2<TimerState> timerStateProvider;
    public Provider2<QuestionConflictResolver> conflictResolverProvider;
    public Provider2<WritingQuestionCreator> writingQuestionCreatorProvider;
    public Provider2<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
    public Provider2<KeyboardUI> keyboardUIProvider;
    public Provider2<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
    public Provider2<LegacyQuestionCreator> legacyQuestionCreatorProvider;
    public Provider2<QuestionCreatorFactory> questionCreatorFactoryProvider;
    public Provider2<MaterialQuestionComposer> materialQuestionComposerProvider;
    public Provider2<ManualSubmitQuestionUIComposer> manualSubmitQuestionUIComposerProvider;
    public Provider2<QuestionUIComposer> questionUIComposerProvider;
    public Provider2<SolutionScopeComponent.SolutionScopeBuilder> solutionScopeBuilderProvider;
    public Provider2<SolutionRouter> solutionRouterProvider;
    public Provider2<ReviewComponent.Builder> reviewBuilderProvider;
    public Provider2<QuestionToSolutionUI> questionToSolutionUIProvider;
    public Provider2<FavoriteUI> favoriteUIProvider;
    public Provider2<NoticeUI> noticeUIProvider;
    public Provider2<SolutionParams> solutionParamsProvider;
    public Provider2<LoadableMap<Long, QuestionCard>> questionCardMapProvider;
    public Provider2<ValueSupplier<Integer>> positionSupplierProvider;
    public Provider2<QuickAskUI> quickAskUIProvider;
    public Provider2<ExerciseConfig> exerciseConfigProvider;
    public Provider2<ReciteQuestionsAdapter> reciteQuestionsAdapterProvider;
    public Provider2<EpisodeRouter> episodeRouterProvider;
    public Provider2<EpisodePresenterFactory> episodePresenterFactoryProvider;
    public Provider2<MarksState> marksStateProvider;
    public Provider2<ExerciseActionBarUI> exerciseActionBarUIProvider;
    public Provider2<UserAnswerProvider> userAnswerProvider;
    public Provider2<AnswerAnalyzer> answerAnalyzerProvider;
    public Provider2<SolutionPresenter> solutionPresenterProvider;
    public Provider2<ObjectiveExerciseSession> sessionProvider;
    public Provider2<LoadableMap<Long, QuestionMeta>> questionMetaMapProvider;
    public Provider2<SolutionMetaSection.Builder> metaSectionBuilderProvider;
    public Provider2<LoadableMap<Long, Map<Integer, Episode>>> episodeMapProvider;
    public Provider2<UserStateStore> userStateStoreProvider;
    public Provider2<MemberShipState> memberShipStateProvider;
    public Provider2<SheetPresenter> sheetPresenterProvider;
    public Provider2<LoadableMap<Long, List<IdName>>> idNameMapProvider;
    public Provider2<QuestionFilter> questionFilterProvider;

    /**
     * All wiring happens in initialize. The ScopeModule comes from FactoryImpl, which makes a new
     * one for each component instead of taking it from the caller.
     */
    public ObjectiveExerciseComponent(ExerciseContext2 mradContext, EhModule mradEhModule, ScopeModule mradScopeModule,
                               SolutionOptions solutionOptionsParam, String mradTiCourse, Exercise exerciseParam,
                               SessionSource sessionSourceParam, TimerParam timerParamParam,
                               SolutionParams solutionParamsParam) {

        initialize(mradContext, mradEhModule, mradScopeModule, solutionOptionsParam, mradTiCourse, exerciseParam, sessionSourceParam,
                timerParamParam, solutionParamsParam);
    }

    public static ExerciseComponent.Factory factory() {
        return new FactoryImpl();
    }

    @SuppressWarnings("unchecked")
    public static <T> Provider2<Optional<T>> absentOptionalProvider() {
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
     * (Provider2) casts skip generic checks, which is why this method suppresses unchecked
     * warnings.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ExerciseContext2 mradContext, EhModule mradEhModule,
                            final ScopeModule mradScopeModule, final SolutionOptions solutionOptionsParam, final String mradTiCourse, final Exercise exerciseParam,
                            final SessionSource sessionSourceParam, final TimerParam timerParamParam, final SolutionParams solutionParamsParam) {

        // Not wrapped in ProviderHelper.scoped, unlike most bindings below.
        this.baseActivityProvider = BaseActivityModule.create(mradContext);
        // There are two DialogManager bindings: this one from AppModule and
        // confirmDialogManagerProvider from DialogModule. Consumers are wired to one or the other.
        // For example, the submitter gets this one, while the timer, conflict handler and answer
        // card get the confirm one.
        this.dialogManagerProvider = ProviderHelper.scoped(AppModule.create(mradContext));
        // exerciseProvider is assigned inside this argument. This must stay its first use, because
        // nearly every later module reads it.
        this.exerciseHolderProvider =
                ProviderHelper.scoped(
                        QuestionModule.create(this.exerciseProvider = InstanceHelper.of(exerciseParam), baseActivityProvider));
        // tiCourseProvider is assigned inline here in the same way, ahead of its many later uses.
        this.exerciseRecordProvider =
                ProviderHelper.scoped(
                        ExerciseModule.create(this.tiCourseProvider = InstanceHelper.of(mradTiCourse), exerciseProvider));
        // The loader that exerciseLoader() returns is built by ExerciseFeaturesModule from the
        // activity, dialog, holder and record bindings.
        this.exerciseLoaderProvider =
                ProviderHelper.scoped(
                        ExerciseFeaturesModule.create(
                                baseActivityProvider,
                                dialogManagerProvider,
                                (Provider2) exerciseHolderProvider,
                                exerciseRecordProvider));
        this.confirmDialogManagerProvider = ProviderHelper.scoped(DialogModule.create(mradContext));
        this.positionStateProvider = ProviderHelper.scoped(PositionModule.create());
        // solutionsProvider, built from the EhModule, is assigned inline here. QuestionListModule
        // further down depends on it already being set.
        this.objectiveSubmitFactoryProvider =
                ProviderHelper.scoped(
                        SubmitModule.create(this.solutionsProvider =
                                ProviderHelper.scoped(ConfigModule.create(mradEhModule))));
        // sheetProvider is assigned inline and is later read by the timer, the submitter, the
        // answer card and the solution view.
        this.sheetIndexProvider =
                ProviderHelper.scoped(
                        SheetModule.create(this.sheetProvider = ProviderHelper.scoped(SheetSource.create(exerciseProvider))));
        // rawExerciseFeaturesProvider feeds only FeaturesModule, and every other consumer takes
        // the processed exerciseFeaturesProvider. solutionOptionsParam goes into both steps.
        this.exerciseFeaturesProvider =
                ProviderHelper.scoped(
                        FeaturesModule.create(
                                solutionOptionsParam,
                                this.rawExerciseFeaturesProvider =
                                        ProviderHelper.scoped(FeaturesSource.create(solutionOptionsParam, tiCourseProvider, exerciseProvider))));
        // fragmentActivityProvider is assigned inline. Both the view-model host and many solution
        // sections depend on it.
        this.viewModelHostProvider =
                ProviderHelper.scoped(
                        ViewModelModule.create(
                                mradContext,
                                this.fragmentActivityProvider = ProviderHelper.scoped(ActivityModule.create(mradContext))));
        // Left unscoped, like exerciseStateProvider and sessionStateProvider below.
        this.solutionDataSourceProvider = DataSourceModule.create(tiCourseProvider, exerciseProvider);
        // The assignment stores the factory in the field, while the local keeps its concrete
        // ExerciseStateProvider type for SessionModule.create. The same pattern recurs for the
        // timer param, timer state, solution params, solution presenter and solution sections.
        ExerciseStateProvider exerciseStateFactory =
                (ExerciseStateProvider) (this.exerciseStateProvider = ExerciseStateProvider.create(tiCourseProvider, exerciseProvider));
        // sessionStateSourceProvider is assigned inline and is read again by DataSourceModule2
        // below.
        this.sessionStateProvider =
                SessionStateModule.create(
                        this.sessionStateSourceProvider =
                                ProviderHelper.scoped(
                                        SessionModule.create(
                                                exerciseProvider,
                                                viewModelHostProvider,
                                                solutionDataSourceProvider,
                                                exerciseStateFactory)));
        this.sessionSourceProvider = InstanceHelper.of(sessionSourceParam);
        this.conflictHandlerProvider =
                ProviderHelper.scoped(
                        ConflictModule.create(baseActivityProvider, confirmDialogManagerProvider, (Provider2) exerciseHolderProvider));
        // Always yields a present Optional around the question list, so QuestionIdsModule never
        // receives an absent one.
        this.optionalQuestionsProvider =
                PresentOptionalProvider.of(
                        this.questionsProvider =
                                ProviderHelper.scoped(QuestionListModule.create(mradEhModule, solutionsProvider)));
        // Depends on optionalQuestionsProvider, which in turn needs solutionsProvider from above.
        this.questionIdsProvider =
                ProviderHelper.scoped(QuestionIdsModule.create(exerciseProvider, optionalQuestionsProvider));
        this.syncErrorHandlerProvider =
                ProviderHelper.scoped(
                        DataSourceModule2.create(
                                tiCourseProvider,
                                exerciseProvider,
                                sessionStateSourceProvider,
                                conflictHandlerProvider,
                                questionIdsProvider));
        this.userAnswerStateProvider =
                ProviderHelper.scoped(
                        UserAnswerModule.create(
                                sessionStateProvider,
                                sessionSourceProvider,
                                syncErrorHandlerProvider));
        this.favoriteViewModelProvider =
                ProviderHelper.scoped(CollectModule.create(tiCourseProvider, questionIdsProvider, viewModelHostProvider));
        this.exerciseMarkStoreProvider = ProviderHelper.scoped(MarkModule.create(exerciseProvider));
        this.purchaseStateProvider = ProviderHelper.scoped(PurchaseModule.create());
        this.scratchUIProvider =
                ProviderHelper.scoped(ScratchModule.create(exerciseProvider, exerciseFeaturesProvider, purchaseStateProvider));
        this.optionExcludeStorageProvider =
                ProviderHelper.scoped(OptionModule.create(exerciseProvider, baseActivityProvider));
        // EpisodeModule reads timerParamProvider again further down, so the field must be set as
        // well as the local.
        ValueProvider timerParamFactory = (ValueProvider) (this.timerParamProvider = InstanceHelper.of(timerParamParam));
        this.exerciseTimerProvider =
                ProviderHelper.scoped(
                        TimerModule.create(
                                sheetProvider,
                                timerParamFactory,
                                (Provider2) exerciseHolderProvider,
                                baseActivityProvider,
                                confirmDialogManagerProvider));
        this.exerciseEventsProvider =
                ProviderHelper.scoped(
                        EventsModule.create(
                                exerciseProvider,
                                sheetIndexProvider,
                                questionIdsProvider,
                                (Provider2) objectiveSubmitFactoryProvider,
                                (Provider2) userAnswerStateProvider,
                                positionStateProvider));
        // Evaluated innermost first: the submitter is built, then wrapped by the repeat-submit
        // interceptor, then by InterceptorModule with mradScopeModule. The answer card, episode
        // and action-bar bindings take only this outermost interceptor.
        this.submitInterceptorProvider =
                ProviderHelper.scoped(
                        InterceptorModule.create(
                                mradScopeModule,
                                this.repeatSubmitInterceptorProvider =
                                        ProviderHelper.scoped(
                                                InterceptorSourceModule.create(
                                                        this.objectiveSubmitterProvider =
                                                                ProviderHelper.scoped(
                                                                        SubmitterModule.create(
                                                                                tiCourseProvider,
                                                                                sheetProvider,
                                                                                exerciseProvider,
                                                                                questionsProvider,
                                                                                (Provider2) userAnswerStateProvider,
                                                                                baseActivityProvider,
                                                                                dialogManagerProvider,
                                                                                scratchUIProvider,
                                                                                optionExcludeStorageProvider,
                                                                                (Provider2) exerciseRecordProvider,
                                                                                (Provider2) exerciseHolderProvider,
                                                                                conflictHandlerProvider,
                                                                                (Provider2) syncErrorHandlerProvider,
                                                                                exerciseTimerProvider,
                                                                                exerciseEventsProvider))))));
        this.pageRouterProvider = ProviderHelper.scoped(PageRouterModule.create(mradContext));
        // Not scoped. The same binding is handed to both ReciteModule and ActionBarModule.
        this.answerCardUIProvider =
                AnswerCardModule.create(
                        exerciseProvider,
                        sheetProvider,
                        exerciseFeaturesProvider,
                        (Provider2) userAnswerStateProvider,
                        favoriteViewModelProvider,
                        exerciseMarkStoreProvider,
                        questionsProvider,
                        submitInterceptorProvider,
                        baseActivityProvider,
                        confirmDialogManagerProvider,
                        pageRouterProvider,
                        purchaseStateProvider);
        // exerciseBarListenerProvider is assigned inline. Later it also feeds the question meta,
        // episode and id-name maps.
        this.noteMapProvider =
                ProviderHelper.scoped(
                        NoteModule.create(
                                this.exerciseBarListenerProvider =
                                        ProviderHelper.scoped(BarListenerModule.create(tiCourseProvider, questionIdsProvider, viewModelHostProvider))));
        this.answerContextProvider =
                ProviderHelper.scoped(
                        AnswerContextModule.create(
                                tiCourseProvider,
                                fragmentActivityProvider,
                                exerciseFeaturesProvider,
                                noteMapProvider,
                                pageRouterProvider));
        this.writingStateProvider =
                ProviderHelper.scoped(
                        WritingStateModule.create(
                                tiCourseProvider, sessionSourceProvider, pageRouterProvider, baseActivityProvider));
        this.blankFillingStateProvider =
                ProviderHelper.scoped(
                        BlankFillingStateModule.create(
                                exerciseProvider,
                                baseActivityProvider,
                                answerContextProvider,
                                writingStateProvider));
        this.choiceQuestionCreatorProvider =
                ProviderHelper.scoped(
                        ChoiceCreatorModule.create(
                                tiCourseProvider,
                                sheetIndexProvider,
                                (Provider2) userAnswerStateProvider,
                                optionExcludeStorageProvider,
                                baseActivityProvider,
                                blankFillingStateProvider,
                                answerContextProvider,
                                writingStateProvider));
        this.blankFillingQuestionCreatorProvider =
                ProviderHelper.scoped(
                        BlankCreatorModule.create(
                                tiCourseProvider,
                                sheetIndexProvider,
                                (Provider2) userAnswerStateProvider,
                                baseActivityProvider,
                                blankFillingStateProvider));
        this.subjectExerciseEventsProvider =
                ProviderHelper.scoped(
                        SubjectEventsModule.create(
                                exerciseProvider, questionIdsProvider, (Provider2) userAnswerStateProvider, baseActivityProvider));
        // This component supplies no ExerciseFeature, so the timer state below always receives an
        // absent Optional.
        this.exerciseFeatureProvider = absentOptionalProvider();
        this.activityProvider = ProviderHelper.scoped(ActivityModule2.create(mradContext));
        // Needs exerciseFeatureProvider and activityProvider from the two lines above to be set
        // already.
        TimerStateFactory timerStateFactory =
                (TimerStateFactory) (this.timerStateProvider =
                        TimerStateFactory.create(
                                tiCourseProvider,
                                exerciseProvider,
                                exerciseFeatureProvider,
                                pageRouterProvider,
                                activityProvider));
        this.conflictResolverProvider =
                ProviderHelper.scoped(
                        ConflictModule2.create(
                                tiCourseProvider,
                                exerciseProvider,
                                baseActivityProvider,
                                subjectExerciseEventsProvider,
                                questionIdsProvider,
                                (Provider2) objectiveSubmitFactoryProvider,
                                (Provider2) userAnswerStateProvider,
                                timerStateFactory));
        this.writingQuestionCreatorProvider =
                ProviderHelper.scoped(
                        WritingViewModule.create(
                                exerciseProvider,
                                sheetIndexProvider,
                                (Provider2) userAnswerStateProvider,
                                baseActivityProvider,
                                conflictResolverProvider,
                                purchaseStateProvider,
                                blankFillingStateProvider));
        this.multiStepNestQuestionCreatorProvider =
                ProviderHelper.scoped(
                        MultiStepModule.create(
                                tiCourseProvider,
                                sheetIndexProvider,
                                baseActivityProvider,
                                blankFillingStateProvider,
                                (Provider2) userAnswerStateProvider));
        this.keyboardUIProvider = ProviderHelper.scoped(KeyboardUIFactory.create(baseActivityProvider));
        this.numberRelationshipQuestionCreatorProvider =
                ProviderHelper.scoped(
                        NumberModule.create(
                                sheetIndexProvider,
                                (Provider2) userAnswerStateProvider,
                                (Provider2) objectiveSubmitFactoryProvider,
                                baseActivityProvider,
                                blankFillingStateProvider,
                                keyboardUIProvider));
        this.legacyQuestionCreatorProvider =
                ProviderHelper.scoped(LegacyModule.create(exerciseProvider, baseActivityProvider));
        this.questionCreatorFactoryProvider =
                ProviderHelper.scoped(
                        QuestionCreatorFactoryModule.create(
                                choiceQuestionCreatorProvider,
                                blankFillingQuestionCreatorProvider,
                                writingQuestionCreatorProvider,
                                multiStepNestQuestionCreatorProvider,
                                numberRelationshipQuestionCreatorProvider,
                                legacyQuestionCreatorProvider));
        // materialQuestionComposerProvider is assigned inline and reused by ComposerModule in the
        // next statement, so the two statements must keep this order.
        this.manualSubmitQuestionUIComposerProvider =
                ProviderHelper.scoped(
                        ManualSubmitModule.create(
                                this.materialQuestionComposerProvider =
                                        ProviderHelper.scoped(
                                                MaterialModule.create(
                                                        tiCourseProvider, sheetProvider, (Provider2) objectiveSubmitFactoryProvider, baseActivityProvider)),
                                baseActivityProvider));
        this.questionUIComposerProvider =
                ProviderHelper.scoped(
                        ComposerModule.create(
                                materialQuestionComposerProvider,
                                manualSubmitQuestionUIComposerProvider,
                                baseActivityProvider));
        // Unscoped, so each get() returns a fresh builder and values set for one solution never
        // carry over to another. The builder holds the whole component, and the subcomponent reads
        // its fields when built, so build() has to run after initialize has finished.
        this.solutionScopeBuilderProvider = new Provider2<SolutionScopeComponent.SolutionScopeBuilder>() {
            @Override
            public SolutionScopeComponent.SolutionScopeBuilder get() {
                return new SolutionSubcomponentBuilder(self);
            }
        };
        this.solutionRouterProvider =
                ProviderHelper.scoped(
                        SolutionRouterModule.create((Provider2) userAnswerStateProvider, (Provider2) objectiveSubmitFactoryProvider));
        this.reviewBuilderProvider =
                ProviderHelper.scoped(ReviewModule.create(solutionScopeBuilderProvider, solutionRouterProvider));
        this.questionToSolutionUIProvider =
                ProviderHelper.scoped(
                        QuestionToSolutionModule.create(
                                (Provider2) userAnswerStateProvider,
                                questionCreatorFactoryProvider,
                                (Provider2) questionUIComposerProvider,
                                reviewBuilderProvider));
        this.favoriteUIProvider =
                ProviderHelper.scoped(FavoriteModule.create(exerciseFeaturesProvider, favoriteViewModelProvider, baseActivityProvider));
        this.noticeUIProvider = ProviderHelper.scoped(NoticeModule.create(tiCourseProvider, baseActivityProvider));
        // solutionParamsProvider is assigned inline. SolutionSubcomponent also reads this field
        // directly.
        ValueProvider solutionParamsFactory =
                (ValueProvider) (this.solutionParamsProvider = InstanceHelper.of(solutionParamsParam));
        this.questionCardMapProvider =
                ProviderHelper.scoped(
                        QuestionCardModule.create(
                                tiCourseProvider,
                                solutionParamsFactory,
                                exerciseProvider,
                                questionIdsProvider,
                                (Provider2) objectiveSubmitFactoryProvider,
                                (Provider2) solutionRouterProvider,
                                viewModelHostProvider));
        this.positionSupplierProvider = ProviderHelper.scoped(PositionSupplierModule.create());
        this.quickAskUIProvider =
                ProviderHelper.scoped(
                        QuickAskModule.create(
                                tiCourseProvider,
                                exerciseProvider,
                                questionCardMapProvider,
                                exerciseFeaturesProvider,
                                positionSupplierProvider,
                                baseActivityProvider));
        // The config is derived from the mark store alone.
        this.exerciseConfigProvider = ProviderHelper.scoped(ConfigModule2.create(exerciseMarkStoreProvider));
        this.reciteQuestionsAdapterProvider =
                ProviderHelper.scoped(
                        ReciteModule.create(
                                exerciseProvider,
                                positionStateProvider,
                                (Provider2) objectiveSubmitFactoryProvider,
                                sheetIndexProvider,
                                answerCardUIProvider,
                                questionToSolutionUIProvider,
                                favoriteUIProvider,
                                noticeUIProvider,
                                quickAskUIProvider,
                                exerciseConfigProvider));
        this.episodeRouterProvider =
                ProviderHelper.scoped(
                        EpisodeRouterModule.create(sheetProvider, sheetIndexProvider, positionStateProvider, baseActivityProvider));
        this.episodePresenterFactoryProvider =
                ProviderHelper.scoped(
                        EpisodeModule.create(
                                exerciseProvider,
                                questionIdsProvider,
                                (Provider2) userAnswerStateProvider,
                                sessionSourceProvider,
                                timerParamProvider,
                                submitInterceptorProvider,
                                confirmDialogManagerProvider,
                                baseActivityProvider));
        this.marksStateProvider =
                ProviderHelper.scoped(
                        MarksModule.create(tiCourseProvider, exerciseProvider, exerciseFeaturesProvider, baseActivityProvider));
        this.exerciseActionBarUIProvider =
                ProviderHelper.scoped(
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
                                (Provider2) userAnswerStateProvider, questionsProvider, noticeUIProvider, exerciseConfigProvider));
        this.userAnswerProvider =
                ProviderHelper.scoped(
                        UserAnswerProviderModule.create(
                                positionStateProvider, sheetIndexProvider, questionsProvider,
                                (Provider2) userAnswerStateProvider, baseActivityProvider));
        this.answerAnalyzerProvider =
                ProviderHelper.scoped(AnalyzerModule.create(exerciseProvider, (Provider2) userAnswerStateProvider));
        SolutionPresenterFactory solutionPresenterFactory =
                (SolutionPresenterFactory) (this.solutionPresenterProvider =
                        SolutionPresenterFactory.create(
                                tiCourseProvider,
                                exerciseProvider,
                                sheetIndexProvider,
                                questionsProvider,
                                (Provider2) userAnswerStateProvider,
                                answerAnalyzerProvider,
                                optionExcludeStorageProvider));
        // Assigned after every input it takes. create() returns this binding.
        this.sessionProvider =
                ProviderHelper.scoped(
                        SessionModule2.create(
                                confirmDialogManagerProvider,
                                reciteQuestionsAdapterProvider,
                                episodeRouterProvider,
                                (Provider2) exerciseActionBarUIProvider,
                                userAnswerProvider,
                                baseActivityProvider,
                                positionStateProvider,
                                quickAskUIProvider,
                                exerciseEventsProvider,
                                solutionPresenterFactory));
        // From here on, the bindings are read by SolutionSubcomponent rather than by the session
        // graph above. The exception is memberShipStateProvider, which SheetPresenterModule also
        // uses.
        this.questionMetaMapProvider = ProviderHelper.scoped(MetaModule.create(exerciseBarListenerProvider));
        this.metaSectionBuilderProvider = ProviderHelper.scoped(ConfigBuilderModule.create());
        this.episodeMapProvider = ProviderHelper.scoped(EpisodeMapModule.create(exerciseBarListenerProvider));
        this.userStateStoreProvider = ProviderHelper.scoped(UserStateModule.create(mradContext));
        this.memberShipStateProvider = ProviderHelper.scoped(MemberShipModule.create(fragmentActivityProvider));
        this.sheetPresenterProvider =
                ProviderHelper.scoped(
                        SheetPresenterModule.create(
                                tiCourseProvider,
                                exerciseProvider,
                                (Provider2) objectiveSubmitFactoryProvider,
                                memberShipStateProvider,
                                baseActivityProvider));
        this.idNameMapProvider = ProviderHelper.scoped(IdNameModule.create(exerciseBarListenerProvider));
        this.questionFilterProvider = ProviderHelper.scoped(FilterModule.create());
    }

    public static final class PresentOptionalProvider<T> implements Provider2<Optional<T>> {
        public final Provider2<T> delegate;

        public PresentOptionalProvider(Provider2<T> delegate) {
            // The delegate is checked only here. get() still calls it every time and wraps the
            // result anew.
            BuilderChecks.checkNotNull(delegate);
            this.delegate = delegate;
        }

        public static <T> Provider2<Optional<T>> of(Provider2<T> delegate) {
            return new PresentOptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            // Optional.of rejects null, so a delegate that returns null fails here instead of
            // yielding an absent value.
            return Optional.of(delegate.get());
        }
    }

    /**
     * Collects the inputs for one solution. The solution, solution id and lifecycle host are
     * mandatory, and the data module is optional.
     */
    public static final class SolutionSubcomponentBuilder
            implements SolutionScopeComponent.SolutionScopeBuilder {
        public final ObjectiveExerciseComponent component;
        public Solution solution;
        public Long solutionId;
        public LifecycleOwner lifecycleHost;
        public SolutionDataModule solutionDataModule;

        public SolutionSubcomponentBuilder(ObjectiveExerciseComponent component) {
            this.component = component;
        }

        @Override
        public SolutionSubcomponentBuilder setSolution(Solution solutionParam) {
            BuilderChecks.checkNotNull(solutionParam);
            this.solution = solutionParam;
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setLifecycleHost(LifecycleOwner lifecycleHostParam) {
            BuilderChecks.checkNotNull(lifecycleHostParam);
            this.lifecycleHost = lifecycleHostParam;
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setSolutionDataModule(SolutionDataModule solutionDataModuleParam) {
            BuilderChecks.checkNotNull(solutionDataModuleParam);
            this.solutionDataModule = solutionDataModuleParam;
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setSolutionId(long solutionId) {
            // Boxing a primitive never yields null, so this check always passes. The boxed field
            // lets build() detect an unset id by its null value.
            Long boxedSolutionId = solutionId;
            BuilderChecks.checkNotNull(boxedSolutionId);
            this.solutionId = boxedSolutionId;
            return this;
        }

        @Override
        public SolutionScopeComponent build() {
            BuilderChecks.checkSet(solution, Solution.class);
            BuilderChecks.checkSet(solutionId, Long.class);
            BuilderChecks.checkSet(lifecycleHost, LifecycleOwner.class);
            // Used as the default when no data module was supplied. It is stored on the builder,
            // so a second build() reuses the same instance.
            if (solutionDataModule == null) {
                this.solutionDataModule = new SolutionDataModule();
            }
            return new SolutionSubcomponent(component, solutionDataModule, solution, solutionId, lifecycleHost);
        }
    }

    /**
     * Per-solution graph layered on the parent component. It copies the parent's provider fields
     * once, in initialize, so those fields must already be assigned by then.
     */
    public static final class SolutionSubcomponent implements SolutionScopeComponent {
        public final ObjectiveExerciseComponent component;

        public Provider2<Solution> solutionProvider;
        public Provider2<UserAnswer> userAnswerProvider;
        public Provider2<Long> solutionIdProvider;
        public Provider2<QuestionAnalysis> questionAnalysisProvider;
        public Provider2<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public Provider2<WritingAnalysis> writingAnalysisProvider;
        public Provider2<Answer> answerProvider;
        public Provider2<View> viewProvider;
        public Provider2<SolutionBlankBinder> solutionBlankBinderProvider;
        public Provider2<NumberRelationshipSolutionItem> numberRelationshipSolutionItemProvider;
        public Provider2<DataSource2> dataSourceProvider;
        public Provider2<LifecycleOwner> lifecycleHostProvider;
        public Provider2<SolutionMetaSection> metaSectionProvider;
        public Provider2<AnswerContextSection> answerContextSectionProvider;
        public Provider2<UserEpisodeSection> userEpisodeSectionProvider;
        public Provider2<SolutionTextSection> solutionTextSectionProvider;
        public Provider2<FeatureEpisodeSection> featureEpisodeSectionProvider;
        public Provider2<ParamEpisodeSection> paramEpisodeSectionProvider;
        public Provider2<MemberEpisodeSection> memberEpisodeSectionProvider;
        public Provider2<ActivityEpisodeSection> activityEpisodeSectionProvider;
        public Provider2<SolutionExtraSection> solutionExtraSectionProvider;
        public Provider2<ManualAnalysisSection> manualAnalysisSectionProvider;
        public Provider2<List<SectionBase>> manualSectionsProvider;
        public Provider2<QuestionCardSection> questionCardSectionProvider;
        public Provider2<List<SectionBase>> analysisSectionsProvider;
        public Provider2<IdNameSection> idNameSectionProvider;
        public Provider2<CourseSection> courseSectionProvider;
        public Provider2<SolutionBasicSection> solutionBasicSectionProvider;
        public Provider2<NoteSection> noteSectionProvider;
        public Provider2<List<SectionBase>> sectionsProvider;
        public Provider2<SolutionContentAssembler> contentAssemblerProvider;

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
         * The parent's ordering rule applies here too. solutionIdProvider is assigned inline in
         * the AnalysisModule call and then read by the next two lines. lifecycleHostProvider is
         * set before the section modules that take it.
         */
        public final void initialize(
                final SolutionDataModule solutionDataModule,
                Solution solutionParam,
                final Long solutionIdParam,
                final LifecycleOwner lifecycleHostParam) {
            this.solutionProvider = InstanceHelper.of(solutionParam);
            // The user answer comes through the parent's solution router, keyed by this solution.
            this.userAnswerProvider = GatewayModule.create(component.solutionRouterProvider, this.solutionProvider);
            this.questionAnalysisProvider =
                    AnalysisModule.create(solutionDataModule, this.solutionIdProvider = InstanceHelper.of(solutionIdParam));
            this.primeManualUserAnswerProvider = PrimeModule.create(solutionDataModule, this.solutionIdProvider);
            this.writingAnalysisProvider = WritingModule.create(solutionDataModule, this.solutionIdProvider);
            this.answerProvider = AnswerModule.create(this.userAnswerProvider);
            // This same viewProvider object goes to DataSourceModule3 and, lazily, to viewBinder.
            this.viewProvider = ProviderHelper.scoped(ViewModule.create(component.tiCourseProvider,
                    component.exerciseProvider,
                    this.solutionProvider, this.answerProvider, component.sheetProvider,
                    component.answerContextProvider,
                    component.exerciseFeaturesProvider,
                    component.activityProvider));
            SolutionBlankBinderWrap solutionBlankBinderFactory =
                    (SolutionBlankBinderWrap) (this.solutionBlankBinderProvider =
                            SolutionBlankBinderWrap.create(this.solutionProvider, component.baseActivityProvider));
            this.numberRelationshipSolutionItemProvider = NumberItemModule.create(this.solutionProvider, this.userAnswerProvider,
                    solutionBlankBinderFactory, component.baseActivityProvider);
            this.dataSourceProvider = DataSourceModule3.create(this.solutionProvider, this.userAnswerProvider,
                    this.questionAnalysisProvider, this.primeManualUserAnswerProvider, this.writingAnalysisProvider,
                    this.viewProvider, component.answerContextProvider, component.fragmentActivityProvider,
                    this.numberRelationshipSolutionItemProvider);
            this.lifecycleHostProvider = InstanceHelper.of(lifecycleHostParam);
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
            // The concrete module type is kept in a local for SolutionScopeModule, while the field
            // keeps the list provider.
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
            this.contentAssemblerProvider =
                    ProviderHelper.scoped(SolutionScopeModule.create(this.dataSourceProvider, metaSectionProvider, sectionsFactory));
        }

        @Override
        public SolutionScopeViewBinder viewBinder() {
            // The content assembler, question filter and activity are resolved on every call,
            // while the view is passed on only through ProviderHelper.lazy.
            return new SolutionScopeViewBinder(contentAssemblerProvider.get(),
                    component.questionFilterProvider.get(), ProviderHelper.lazy(viewProvider),
                    component.fragmentActivityProvider.get());
        }
    }

    public static final class FactoryImpl implements ExerciseComponent.Factory {
        public FactoryImpl() {
        }

        /**
         * Every argument must be non-null. The ScopeModule is not a parameter and is created fresh
         * for each component.
         */
        @Override
        public ExerciseComponent create(ExerciseContext2 mradContext, EhModule mradEhModule, SolutionOptions solutionOptionsParam, String mradTiCourse, Exercise exerciseParam, SessionSource sessionSourceParam, TimerParam timerParamParam, SolutionParams solutionParamsParam) {
            BuilderChecks.checkNotNull(mradContext);
            BuilderChecks.checkNotNull(mradEhModule);
            BuilderChecks.checkNotNull(solutionOptionsParam);
            BuilderChecks.checkNotNull(mradTiCourse);
            BuilderChecks.checkNotNull(exerciseParam);
            BuilderChecks.checkNotNull(sessionSourceParam);
            BuilderChecks.checkNotNull(timerParamParam);
            BuilderChecks.checkNotNull(solutionParamsParam);
            return new ObjectiveExerciseComponent(mradContext, mradEhModule, new ScopeModule(), solutionOptionsParam, mradTiCourse, exerciseParam, sessionSourceParam, timerParamParam, solutionParamsParam);
        }
    }
}
