/*
 * Builds and holds the object graph of the solution screen with Dagger runtime helpers. Builder
 * checks the caller's inputs and constructs the component, whose initialize assigns every provider
 * field in dependency order. create() hands out the memoized SolutionUI, and the ItemFactory gets
 * a SolutionSubcomponentBuilder from subcomponentBuilderProvider for each page. Each
 * SolutionSubcomponentImpl combines its own Solution, episode id and lifecycle host with parent
 * providers read through the static accessors, and produces SolutionPage objects from one
 * repository.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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
import com.vallenix.android.exercise.objective.IndexManager;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.solution.NoticeUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.SolutionUI;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

/**
 * Dependency graph for the solution screen. Each field is a provider, and most are wrapped in
 * DoubleCheck.provider. activityProvider, viewProvider, noteProvider and solutionUiProvider are
 * not wrapped. Page-level objects come from SolutionSubcomponentImpl, which reads these fields
 * back through the static accessors below.
 */
public final class SolutionComponent implements SolutionGraph {
    /**
     * One provider of Optional.absent() shared by all components; absentOptional reuses it for any
     * element type because an absent Optional holds no value of that type.
     */
    public static final Provider ABSENT_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.absent());
    /**
     * Wraps the caller's view factory, which may be null because initialize uses createNullable;
     * the page adapter takes it.
     */
    public Provider<KeyFunction<ViewGroup, View>> self;
    public Provider<EpisodeMapHolder<Long, QuestionCard>> cardProvider;
    public Provider<ValueProvider<Integer>> zoomProvider;
    public Provider<QuickAskUI> quickAskProvider;
    public Provider<SolutionPageAdapter> contentProvider;
    public Provider<MemberShipState> membershipProvider;
    public Provider<MemberOrderUI> orderProvider;
    public Provider<AdBanner> adProvider;
    public Provider<SolutionUI> solutionUiFactoryProvider;
    public Provider<Sheet> sheetProvider;
    public Provider<QuestionExtras> episodeProvider;
    public Provider<EpisodeMapHolder<Long, Note>> noteMapProvider;
    public Provider<PageRouter> pageCacheProvider;
    public Provider<AnswerContext> favoriteUiProvider;
    public Provider<Activity> activityProvider2;
    public Provider<EpisodeMapHolder<Long, QuestionMeta>> metaProvider;
    public Provider<ConfigSource.Settings> answerBuilderProvider;
    public Provider<FragmentActivity> fragmentActivity;
    public Provider<ViewModelStoreOwner> cacheProvider;
    public Provider<EpisodeMapHolder<Long, Map<Integer, Episode>>> episodeMapProvider;
    public Provider<ExerciseTracker> trackerProvider;
    public Provider<EpisodeMapHolder<Long, List<IdName>>> idNameProvider;
    public Provider<SolutionNotices> noticeFactoryProvider;
    public Provider<SessionHolder> bindingProvider;
    public Provider<String> exerciseKey;
    public Provider<Exercise> exercise;
    public Provider<ExerciseQuestionSource> sheetHelperProvider;
    /**
     * initialize always sets this to the shared absent-value provider.
     */
    public Provider<Optional<List<Question>>> questionsProvider;
    public Provider<List<Long>> episodeIdsProvider;
    public Provider<IndexManager> indexManagerProvider;
    public Provider<SolutionParams> solutionParamsProvider;
    public Provider<ExerciseFeatures> userAnswerProvider;
    public Provider<AnswerSolver> solverProvider;
    public Provider<SolutionAnalysis> analysisProvider;
    public Provider<BaseActivity> activityProvider;
    public Provider<FavoriteViewModel> pageProvider;
    public Provider<FavoriteUI> favoriteProvider;
    public Provider<NoticeDialog> noticeProvider;
    public Provider<NoticeDialog> dialogProvider;
    public Provider<DialogManager> timerProvider;
    public Provider<SolutionViewUI> viewProvider;
    public Provider<NoteUI> noteProvider;
    public Provider<NoticeUI> reportProvider;
    public Provider<SolutionBodyUI> solutionUiProvider;
    /**
     * Anonymous provider set in initialize; each get returns a new SolutionSubcomponentBuilder
     * tied to this component.
     */
    public Provider<SolutionScopeComponent.SolutionScopeBuilder> subcomponentBuilderProvider;
    public Provider<SolutionPageAdapter.ItemFactory> subcomponentProvider;
    /**
     * Holds this component so that selfOf can hand it to page builders created from inner code.
     */
    public final SolutionComponent component = this;

    /**
     * 用于创建Component
     */
    public SolutionComponent(ExerciseActivityContext context, SolutionModule module, SolutionParams solutionParams,
            Exercise currentExercise, TimerParam timerParam, String key, IndexManager indexManager,
            KeyFunction<ViewGroup, View> viewFactory, SessionHolder binding) {
        // All providers are wired in this one call, so the component can be used as soon as the
        // constructor returns.
        initialize(context, module, solutionParams, currentExercise, timerParam, key, indexManager, viewFactory, binding);
    }

    public static <T> Provider<Optional<T>> absentOptional() {
        // The cast through Object lets the one absent-value provider be typed as
        // Provider<Optional<T>> for any T; this holds only because it never yields a present
        // value.
        return (Provider) (Object) ABSENT_OPTIONAL_PROVIDER;
    }

    /**
     * Returns the component field, which refers to the same instance as the argument.
     */
    public static SolutionComponent selfOf(SolutionComponent solutionComponent) {
        return solutionComponent.component;
    }

    /**
     * The accessors return raw Provider so the subcomponent can pass them to factories that
     * declare other generic types; this one hands out userAnswerProvider, the ExerciseFeatures
     * provider.
     */
    public static Provider viewModelOf(SolutionComponent solutionComponent) {
        return solutionComponent.userAnswerProvider;
    }

    /**
     * Returns the memoized Activity provider, which is separate from activityProvider.
     */
    public static Provider activityOf(SolutionComponent solutionComponent) {
        return solutionComponent.activityProvider2;
    }

    /**
     * Returns activityProvider, the BaseActivity provider, which is not wrapped in DoubleCheck.
     */
    public static Provider appContextOf(SolutionComponent solutionComponent) {
        return solutionComponent.activityProvider;
    }

    public static Provider fragmentActivityOf(SolutionComponent solutionComponent) {
        return solutionComponent.fragmentActivity;
    }

    public static Provider metaOf(SolutionComponent solutionComponent) {
        return solutionComponent.metaProvider;
    }

    public static Provider answerBuilderOf(SolutionComponent solutionComponent) {
        return solutionComponent.answerBuilderProvider;
    }

    public static Provider episodeMapOf(SolutionComponent solutionComponent) {
        return solutionComponent.episodeMapProvider;
    }

    public static Provider trackerOf(SolutionComponent solutionComponent) {
        return solutionComponent.trackerProvider;
    }

    public static Provider solutionParamsOf(SolutionComponent solutionComponent) {
        return solutionComponent.solutionParamsProvider;
    }

    public static Provider membershipOf(SolutionComponent solutionComponent) {
        return solutionComponent.membershipProvider;
    }

    public static Provider orderOf(SolutionComponent solutionComponent) {
        return solutionComponent.orderProvider;
    }

    public static Provider cardOf(SolutionComponent solutionComponent) {
        return solutionComponent.cardProvider;
    }

    public static Provider idNameOf(SolutionComponent solutionComponent) {
        return solutionComponent.idNameProvider;
    }

    public static Provider noteMapOf(SolutionComponent solutionComponent) {
        return solutionComponent.noteMapProvider;
    }

    public static Provider pageCacheOf(SolutionComponent solutionComponent) {
        return solutionComponent.pageCacheProvider;
    }

    public static Provider noticeFactoryOf(SolutionComponent solutionComponent) {
        return solutionComponent.noticeFactoryProvider;
    }

    public static Provider bindingOf(SolutionComponent solutionComponent) {
        return solutionComponent.bindingProvider;
    }

    /**
     * Hands out the provider of the exercise key string given to the builder.
     */
    public static Provider cacheKeyOf(SolutionComponent solutionComponent) {
        return solutionComponent.exerciseKey;
    }

    public static Provider exerciseOf(SolutionComponent solutionComponent) {
        return solutionComponent.exercise;
    }

    public static Provider sheetOf(SolutionComponent solutionComponent) {
        return solutionComponent.sheetProvider;
    }

    /**
     * Returns the AnswerContext provider, built from the key, FragmentActivity, exercise features,
     * note map and page router.
     */
    public static Provider favoriteUiOf(SolutionComponent solutionComponent) {
        return solutionComponent.favoriteUiProvider;
    }

    /**
     * Each call returns a fresh Builder with no inputs set.
     */
    public static SolutionGraph.GraphBuilder builder() {
        return new Builder();
    }

    @Override
    public RunningStatusProvider runningStatusProvider() {
        // Creates a new default status provider on every call; nothing is cached.
        return new RunningStatusProvider.Default();
    }

    @Override
    public ExerciseUI create() {
        // solutionUiFactoryProvider is wrapped in DoubleCheck, so the first call builds the
        // SolutionUI and later calls return that same instance.
        return solutionUiFactoryProvider.get();
    }

    /**
     * Each factory receives the provider object a field holds at that moment, so every dependency
     * must be assigned before the line that passes it; swapping two dependent lines would hand a
     * null provider to the later factory. DoubleCheck.provider memoizes, which gives one instance
     * per component, while the unwrapped providers add no caching here.
     */
    public final void initialize(ExerciseActivityContext context, SolutionModule module, SolutionParams solutionParams,
            Exercise currentExercise, TimerParam timerParam, String key, IndexManager indexManager,
            KeyFunction<ViewGroup, View> viewFactory, SessionHolder binding) {
        exercise = InstanceFactory.create(currentExercise);
        exerciseKey = InstanceFactory.create(key);
        // fragmentActivity is assigned inside the argument list, so it exists before cacheProvider
        // is built and is the same memoized provider later used by membership, the answer context
        // and the subcomponent accessors.
        cacheProvider = DoubleCheck.provider(ViewModelStoreOwnerFactory.create(context,
                fragmentActivity = DoubleCheck.provider(FragmentActivityFactory.create(context))));
        sheetHelperProvider = DoubleCheck.provider(ExerciseQuestionSourceFactory.create(exerciseKey, exercise, cacheProvider));
        bindingProvider = InstanceFactory.create(binding);
        // No question list is given to this graph, so the episode ids are derived with an absent
        // Optional.
        questionsProvider = absentOptional();
        episodeIdsProvider = DoubleCheck.provider(EpisodeIdsFactory.create(exercise, questionsProvider));
        indexManagerProvider = InstanceFactory.create(indexManager);
        solutionParamsProvider = InstanceFactory.create(solutionParams);
        userAnswerProvider = DoubleCheck.provider(ExerciseFeaturesFactory.create(exerciseKey, exercise));
        solverProvider = DoubleCheck.provider(AnswerSolverFactory.create());
        analysisProvider = DoubleCheck.provider(SolutionAnalysisFactory.create(exercise, userAnswerProvider, solverProvider));
        // Not memoized here; each get goes back to BaseActivityFactory with the context.
        activityProvider = BaseActivityFactory.create(context);
        pageProvider = DoubleCheck.provider(QuestionPagesFactory.create(exerciseKey, episodeIdsProvider, cacheProvider));
        favoriteProvider = DoubleCheck.provider(FavoriteUIFactory.create(userAnswerProvider, pageProvider, activityProvider));
        noticeProvider = DoubleCheck.provider(NoticeDialogFactory.create(module, solutionParamsProvider, bindingProvider, activityProvider));
        dialogProvider = DoubleCheck.provider(ScopedNoticeDialogFactory.create(module, noticeProvider));
        timerProvider = DoubleCheck.provider(DialogManagerFactory.create(context));
        // The raw casts of sheetHelperProvider let the ExerciseQuestionSource provider go where
        // the factory declares another generic type; viewProvider and noteProvider stay unwrapped,
        // and in this file each is used only by solutionUiProvider.
        viewProvider = SolutionViewUIFactory.create(exercise, solutionParamsProvider, (Provider) sheetHelperProvider, bindingProvider, pageProvider, dialogProvider, activityProvider, timerProvider);
        noteProvider = NoteUIFactory.create(exerciseKey, exercise);
        reportProvider = DoubleCheck.provider(NoticeUIFactory.create(exerciseKey, activityProvider));
        // Also unwrapped, but in this file only SolutionUIFactory below reads it, and that result
        // is memoized.
        solutionUiProvider = SolutionBodyUIFactory.create(exercise, solutionParamsProvider, analysisProvider, activityProvider, favoriteProvider, viewProvider, noteProvider, reportProvider);
        subcomponentBuilderProvider = new Provider<SolutionScopeComponent.SolutionScopeBuilder>() {
            @Override
            public SolutionScopeComponent.SolutionScopeBuilder get() {
                // selfOf returns this same component, so every page builder shares the parent's
                // providers.
                return new SolutionSubcomponentBuilder(selfOf(SolutionComponent.this));
            }
        };
        // Must follow the assignment of subcomponentBuilderProvider, which it receives; the
        // memoized ItemFactory can then build any number of page subcomponents.
        subcomponentProvider = DoubleCheck.provider(ItemFactoryFactory.create(subcomponentBuilderProvider, bindingProvider));
        // createNullable accepts the null view factory that the Builder allows, unlike
        // InstanceFactory.create, which rejects null and is used for the other inputs.
        self = (Provider) InstanceFactory.createNullable(viewFactory);
        cardProvider = DoubleCheck.provider(QuestionCardMapFactory.create(exerciseKey, solutionParamsProvider, exercise, episodeIdsProvider, (Provider) sheetHelperProvider, bindingProvider, cacheProvider));
        zoomProvider = DoubleCheck.provider(ZoomValueFactory.create());
        quickAskProvider = DoubleCheck.provider(QuickAskUIFactory.create(exerciseKey, exercise, cardProvider, userAnswerProvider, zoomProvider, activityProvider));
        contentProvider = DoubleCheck.provider(SolutionPageAdapterFactory.create(subcomponentProvider, (Provider) sheetHelperProvider, self, reportProvider, favoriteProvider, quickAskProvider));
        membershipProvider = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivity));
        orderProvider = DoubleCheck.provider(MemberOrderUIFactory.create(exerciseKey, exercise, (Provider) sheetHelperProvider, membershipProvider, activityProvider));
        adProvider = DoubleCheck.provider(AdBannerFactory.create());
        // The root SolutionUI takes most of the providers above, so it must come after them;
        // create() returns it.
        solutionUiFactoryProvider = DoubleCheck.provider(SolutionUIFactory.create(exercise, (Provider) sheetHelperProvider, bindingProvider, episodeIdsProvider, indexManagerProvider, (Provider) solutionUiProvider, contentProvider, quickAskProvider, orderProvider, dialogProvider, adProvider, activityProvider));
        // The root UI does not take the providers assigned from here on; page subcomponents read
        // them through the static accessors.
        sheetProvider = DoubleCheck.provider(SheetFactory.create(exercise));
        episodeProvider = DoubleCheck.provider(QuestionExtrasFactory.create(exerciseKey, episodeIdsProvider, cacheProvider));
        // The note map, meta map, episode map and id-name map all take the same memoized
        // QuestionExtras provider as input.
        noteMapProvider = DoubleCheck.provider(NoteMapFactory.create(episodeProvider));
        pageCacheProvider = DoubleCheck.provider(PageRouterFactory.create(context));
        favoriteUiProvider = DoubleCheck.provider(AnswerContextFactory.create(exerciseKey, fragmentActivity, userAnswerProvider, noteMapProvider, pageCacheProvider));
        // A second, memoized Activity provider built from the context, handed out by activityOf.
        activityProvider2 = DoubleCheck.provider(ActivityFactory.create(context));
        metaProvider = DoubleCheck.provider(QuestionMetaMapFactory.create(episodeProvider));
        answerBuilderProvider = DoubleCheck.provider(ConfigSettingsFactory.create());
        episodeMapProvider = DoubleCheck.provider(EpisodeMapFactory.create(episodeProvider));
        trackerProvider = DoubleCheck.provider(ExerciseTrackerFactory.create(context));
        idNameProvider = DoubleCheck.provider(IdNameMapFactory.create(episodeProvider));
        noticeFactoryProvider = DoubleCheck.provider(SolutionNoticesFactory.create());
    }

    /**
     * Per-page scope for one Solution, episode id and lifecycle host. Only viewProvider and
     * repositoryProvider are memoized, so within one subcomponent the page view and the repository
     * are built once, while the other providers add no caching here. Parent objects come in
     * through SolutionComponent's static accessors.
     */
    public static final class SolutionSubcomponentImpl implements SolutionScopeComponent {
        public final SolutionComponent component;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<QuestionAnalysis> analysisProvider;
        public Provider<Long> episodeIdProvider;
        public Provider<LifecycleOwner> lifecycleHostProvider;
        public Provider<PrimeManualUserAnswer> manualAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<Answer> answerProvider;
        public Provider<View> viewProvider;
        public Provider<SolutionBlankBinder> blankBinderProvider;
        public Provider<NumberRelationshipSolutionItem> numberItemProvider;
        public Provider<SolutionPageDataSource> dataSourceProvider;
        public Provider<ConfigSource> configSourceProvider;
        public Provider<AnalysisSection> analysisSectionProvider;
        public Provider<EpisodeVideoSection> episodeVideoSectionProvider;
        public Provider<SourceSection> sourceSectionProvider;
        public Provider<EpisodePresenter> episodePresenterProvider;
        public Provider<LinkSection> linkSectionProvider;
        public Provider<MemberEpisodeSection> memberEpisodeSectionProvider;
        public Provider<EpisodeListSection> episodeListSectionProvider;
        public Provider<TagSection> tagSectionProvider;
        public Provider<ReviewCommentSection> reviewCommentProvider;
        public Provider<List<ReportItem>> sectionItemsProvider;
        public Provider<One2OneCard> one2OneCardProvider;
        public Provider<List<ReportItem>> extraItemsProvider;
        public Provider<KeypointSection> keypointSectionProvider;
        public Provider<FeedbackSection> feedbackSectionProvider;
        public Provider<SolutionFlagsSection> solutionFlagsProvider;
        public Provider<NoteSection> noteSectionProvider;
        public Provider<List<ReportItem>> reportItemsProvider;
        public Provider<Repository> repositoryProvider;

        public SolutionSubcomponentImpl(SolutionComponent component, SolutionItemModule scope, Solution solution,
                                        Long episodeId, LifecycleOwner host) {
            this.component = component;
            initialize(scope, solution, episodeId, host);
        }

        @Override
        public SolutionPage solutionPage() {
            // Each call creates a new SolutionPage but reuses the memoized repository. The view is
            // passed as a Lazy over the memoized viewProvider, so it is built on first use and is
            // the same view the data source gets. The raw accessor providers need the casts.
            return new SolutionPage(this.repositoryProvider.get(), (SolutionNotices) noticeFactoryOf(component).get(),
                    DoubleCheck.lazy(this.viewProvider), (FragmentActivity) fragmentActivityOf(component).get());
        }

        @SuppressWarnings("unchecked")
        public final void initialize(SolutionItemModule scope, Solution solution, Long episodeId, LifecycleOwner host) {
            // solutionProvider is set first because most of the later factories take it.
            solutionProvider = InstanceFactory.create(solution);
            // The user answer comes from the parent's session holder together with this page's
            // solution.
            userAnswerProvider = UserAnswerProvider.create(bindingOf(component), solutionProvider);
            episodeIdProvider = InstanceFactory.create(episodeId);
            // These module-backed providers are keyed by episodeIdProvider, so it must already be
            // set.
            analysisProvider = QuestionAnalysisFactory.create(scope, episodeIdProvider);
            manualAnswerProvider = PrimeManualUserAnswerFactory.create(scope, episodeIdProvider);
            writingAnalysisProvider = WritingAnalysisFactory.create(scope, episodeIdProvider);
            answerProvider = AnswerFactory.create(userAnswerProvider);
            viewProvider = DoubleCheck.provider(SolutionViewFactory.create(cacheKeyOf(component), exerciseOf(component), solutionProvider, answerProvider, sheetOf(component), favoriteUiOf(component), viewModelOf(component), activityOf(component)));
            blankBinderProvider = SolutionBlankBinderFactory.create(solutionProvider, appContextOf(component));
            // The cast requires SolutionBlankBinderFactory.create to return that class itself,
            // since the number item factory takes the factory type.
            numberItemProvider = NumberRelationshipSolutionItemFactory.create(solutionProvider, userAnswerProvider, (SolutionBlankBinderFactory) blankBinderProvider, appContextOf(component));
            // Receives the memoized viewProvider, so the data source and solutionPage share one
            // view.
            dataSourceProvider = DataSource2Factory.create(solutionProvider, userAnswerProvider, analysisProvider, manualAnswerProvider, writingAnalysisProvider, viewProvider, favoriteUiOf(component), fragmentActivityOf(component), numberItemProvider);
            // Assigned here because configSourceProvider and several later sections take it; none
            // of the providers above do.
            lifecycleHostProvider = InstanceFactory.create(host);
            configSourceProvider = ConfigSourceFactory.create(cacheKeyOf(component), solutionProvider, userAnswerProvider, metaOf(component), answerBuilderOf(component), lifecycleHostProvider);
            analysisSectionProvider = AnalysisSectionFactory.create(solutionProvider, favoriteUiOf(component));
            episodeVideoSectionProvider = EpisodeVideoSectionFactory.create(episodeIdProvider, episodeMapOf(component), trackerOf(component), lifecycleHostProvider, fragmentActivityOf(component));
            sourceSectionProvider = SourceSectionFactory.create(solutionProvider, favoriteUiOf(component));
            episodePresenterProvider = EpisodePresenterFactory.create(cacheKeyOf(component), episodeIdProvider, viewModelOf(component), episodeMapOf(component), lifecycleHostProvider, appContextOf(component));
            linkSectionProvider = LinkSectionFactory.create(cacheKeyOf(component), solutionProvider, solutionParamsOf(component), fragmentActivityOf(component), lifecycleHostProvider, trackerOf(component), episodeMapOf(component));
            memberEpisodeSectionProvider = MemberEpisodeSectionFactory.create(cacheKeyOf(component), episodeIdProvider, fragmentActivityOf(component), lifecycleHostProvider, membershipOf(component), episodeMapOf(component), trackerOf(component), orderOf(component));
            episodeListSectionProvider = EpisodeListSectionFactory.create(fragmentActivityOf(component), lifecycleHostProvider, episodeIdProvider, episodeMapOf(component));
            tagSectionProvider = TagSectionFactory.create(solutionProvider, favoriteUiOf(component));
            reviewCommentProvider = ReviewCommentSectionFactory.create(manualAnswerProvider, analysisProvider, favoriteUiOf(component));
            // Same casting rule as for the blank binder: reviewCommentProvider must be the
            // ReviewCommentSectionFactory instance itself.
            sectionItemsProvider = ReviewItemsFactory.create(manualAnswerProvider, (ReviewCommentSectionFactory) reviewCommentProvider, favoriteUiOf(component));
            one2OneCardProvider = One2OneCardFactory.create(cacheKeyOf(component), episodeIdProvider, cardOf(component), lifecycleHostProvider);
            extraItemsProvider = AnalysisItemsFactory.create(analysisProvider);
            keypointSectionProvider = KeypointSectionFactory.create(cacheKeyOf(component), solutionProvider, idNameOf(component), lifecycleHostProvider, fragmentActivityOf(component));
            feedbackSectionProvider = FeedbackSectionFactory.create(cacheKeyOf(component), solutionProvider, fragmentActivityOf(component));
            solutionFlagsProvider = SolutionFactory.create(solutionProvider);
            noteSectionProvider = NoteSectionFactory.create(cacheKeyOf(component), episodeIdProvider, viewModelOf(component), noteMapOf(component), lifecycleHostProvider, pageCacheOf(component));
            // Gathers every section provider built above into the page's report items, so it must
            // be the last section assignment.
            reportItemsProvider = ReportItemsFactory.create(favoriteUiOf(component), solutionProvider, solutionParamsOf(component), analysisSectionProvider, episodeVideoSectionProvider, sourceSectionProvider, episodePresenterProvider, linkSectionProvider, memberEpisodeSectionProvider, episodeListSectionProvider, tagSectionProvider, sectionItemsProvider, one2OneCardProvider, extraItemsProvider, keypointSectionProvider, feedbackSectionProvider, solutionFlagsProvider, noteSectionProvider);
            // Memoized, so the data source, config source and report items are combined once per
            // subcomponent, and every SolutionPage from it gets the same repository.
            repositoryProvider = DoubleCheck.provider(RepositoryProviderFactory.create(dataSourceProvider, configSourceProvider, (ReportItemsFactory) reportItemsProvider));
        }
    }

    /**
     * Collects the per-page inputs before build. Each setter rejects null at once; build then
     * throws if solution, episodeId or host was never set, and replaces a missing module with a
     * new SolutionItemModule.
     */
    public static final class SolutionSubcomponentBuilder implements SolutionScopeComponent.SolutionScopeBuilder {
        public final SolutionComponent component;
        public SolutionItemModule scope;
        public Solution solution;
        public LifecycleOwner host;
        public Long episodeId;

        public SolutionSubcomponentBuilder(SolutionComponent component) {
            this.component = component;
        }

        @Override
        public SolutionScopeComponent build() {
            Preconditions.checkBuilderRequirement(this.solution, Solution.class);
            Preconditions.checkBuilderRequirement(this.episodeId, Long.class);
            Preconditions.checkBuilderRequirement(this.host, LifecycleOwner.class);
            if (this.scope == null) {
                this.scope = new SolutionItemModule();
            }
            return new SolutionSubcomponentImpl(this.component, this.scope, this.solution, this.episodeId, this.host);
        }

        @Override
        public SolutionScopeComponent.SolutionScopeBuilder solution(Solution solution) {
            setSolution(solution);
            return this;
        }

        @Override
        public SolutionScopeComponent.SolutionScopeBuilder lifecycleHost(LifecycleOwner host) {
            setLifecycleHost(host);
            return this;
        }

        @Override
        public SolutionScopeComponent.SolutionScopeBuilder module(SolutionItemModule scope) {
            setModule(scope);
            return this;
        }

        @Override
        public SolutionScopeComponent.SolutionScopeBuilder episodeId(long episodeId) {
            setEpisodeId(episodeId);
            return this;
        }

        public SolutionSubcomponentBuilder setLifecycleHost(LifecycleOwner host) {
            Preconditions.checkNotNull(host);
            this.host = host;
            return this;
        }

        public SolutionSubcomponentBuilder setEpisodeId(long episodeId) {
            // Boxing a primitive long never yields null, so this check always passes; storing the
            // box lets build see whether episodeId was set, because the field starts as null.
            Long boxedId = episodeId;
            Preconditions.checkNotNull(boxedId);
            this.episodeId = boxedId;
            return this;
        }

        public SolutionSubcomponentBuilder setModule(SolutionItemModule scope) {
            Preconditions.checkNotNull(scope);
            this.scope = scope;
            return this;
        }

        public SolutionSubcomponentBuilder setSolution(Solution solution) {
            Preconditions.checkNotNull(solution);
            this.solution = solution;
            return this;
        }
    }

    /**
     * Root builder of the graph. solutionParams, context, exercise, exerciseKey, indexManager and
     * binding are required; scopeModule falls back to a new SolutionModule, and timerParams and
     * the view factory may stay null.
     */
    public static final class Builder implements SolutionGraph.GraphBuilder {
        public SolutionParams solutionParams;
        public ExerciseActivityContext context;
        public SolutionModule scopeModule;
        public Exercise exercise;
        public TimerParam timerParams;
        public String exerciseKey;
        public IndexManager indexManager;
        public KeyFunction<ViewGroup, View> self;
        public SessionHolder binding;

        public Builder() {
        }

        @Override
        public SolutionGraph build() {
            // The checks run in this order, so build's IllegalStateException names the earliest
            // missing input in this list.
            Preconditions.checkBuilderRequirement(this.solutionParams, SolutionParams.class);
            Preconditions.checkBuilderRequirement(this.context, ExerciseActivityContext.class);
            // The module is defaulted instead of being required.
            if (this.scopeModule == null) {
                this.scopeModule = new SolutionModule();
            }
            Preconditions.checkBuilderRequirement(this.exercise, Exercise.class);
            Preconditions.checkBuilderRequirement(this.exerciseKey, String.class);
            Preconditions.checkBuilderRequirement(this.indexManager, IndexManager.class);
            Preconditions.checkBuilderRequirement(this.binding, SessionHolder.class);
            // self and timerParams are passed on even when they are null.
            return new SolutionComponent(this.context, this.scopeModule, this.solutionParams, this.exercise,
                    this.timerParams, this.exerciseKey, this.indexManager, this.self, this.binding);
        }

        @Override
        public SolutionGraph.GraphBuilder exerciseKey(String key) {
            setExerciseKey(key);
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder solutionParams(SolutionParams solutionParams) {
            setSolutionParams(solutionParams);
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder exercise(Exercise exercise) {
            setExercise(exercise);
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder indexManager(IndexManager indexManager) {
            setIndexManager(indexManager);
            return this;
        }

        public Builder setExercise(Exercise exercise) {
            Preconditions.checkNotNull(exercise);
            this.exercise = exercise;
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder context(ExerciseActivityContext context) {
            setContext(context);
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder binding(SessionHolder binding) {
            setBinding(binding);
            return this;
        }

        /**
         * The raw KeyFunction parameter goes to the typed setter without any check of its type
         * arguments.
         */
        @Override
        public SolutionGraph.GraphBuilder viewFactory(KeyFunction self) {
            setViewFactory(self);
            return this;
        }

        /**
         * No null check is made, matching the InstanceFactory.createNullable in initialize.
         */
        public Builder setViewFactory(KeyFunction<ViewGroup, View> self) {
            this.self = self;
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder timerParam(TimerParam params) {
            setTimerParam(params);
            return this;
        }

        public Builder setContext(ExerciseActivityContext context) {
            Preconditions.checkNotNull(context);
            this.context = context;
            return this;
        }

        public Builder setIndexManager(IndexManager indexManager) {
            Preconditions.checkNotNull(indexManager);
            this.indexManager = indexManager;
            return this;
        }

        public Builder setSolutionParams(SolutionParams solutionParams) {
            Preconditions.checkNotNull(solutionParams);
            this.solutionParams = solutionParams;
            return this;
        }

        public Builder setExerciseKey(String key) {
            Preconditions.checkNotNull(key);
            this.exerciseKey = key;
            return this;
        }

        /**
         * No null check: timerParam is optional and build does not require it.
         */
        public Builder setTimerParam(TimerParam params) {
            this.timerParams = params;
            return this;
        }

        public Builder setBinding(SessionHolder binding) {
            Preconditions.checkNotNull(binding);
            this.binding = binding;
            return this;
        }
    }
}
