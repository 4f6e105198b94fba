package unnamed;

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
 * CachingProviders.cached. activityProvider, viewProvider, noteProvider and solutionUiProvider are
 * not wrapped. Page-level objects come from SolutionSubcomponentImpl, which reads these fields
 * back through the static accessors below.
 */
public final class SolutionComponent implements SolutionGraph {
    /**
     * One shared provider serves every Optional type, because Optional.absent() holds no value of
     * any type.
     */
    public static final InstanceProvider ABSENT_OPTIONAL_PROVIDER = Instances.of(Optional.absent());
    public InstanceProvider<KeyFunction<ViewGroup, View>> self;
    public InstanceProvider<EpisodeMapHolder<Long, QuestionCard>> cardProvider;
    public InstanceProvider<ValueProvider<Integer>> zoomProvider;
    public InstanceProvider<QuickAskUI> quickAskProvider;
    public InstanceProvider<SolutionPageAdapter> contentProvider;
    public InstanceProvider<MemberShipState> membershipProvider;
    public InstanceProvider<MemberOrderUI> orderProvider;
    public InstanceProvider<AdBanner> adProvider;
    public InstanceProvider<SolutionUI> solutionUiFactoryProvider;
    public InstanceProvider<Sheet> sheetProvider;
    public InstanceProvider<QuestionExtras> episodeProvider;
    public InstanceProvider<EpisodeMapHolder<Long, Note>> noteMapProvider;
    public InstanceProvider<PageRouter> pageCacheProvider;
    public InstanceProvider<AnswerContext> favoriteUiProvider;
    public InstanceProvider<Activity> activityProvider2;
    public InstanceProvider<EpisodeMapHolder<Long, QuestionMeta>> metaProvider;
    public InstanceProvider<ConfigSource.Settings> answerBuilderProvider;
    public InstanceProvider<FragmentActivity> fragmentActivity;
    public InstanceProvider<ViewModelStoreOwner> cacheProvider;
    public InstanceProvider<EpisodeMapHolder<Long, Map<Integer, Episode>>> episodeMapProvider;
    public InstanceProvider<ExerciseTracker> trackerProvider;
    public InstanceProvider<EpisodeMapHolder<Long, List<IdName>>> idNameProvider;
    public InstanceProvider<SolutionNotices> noticeFactoryProvider;
    public InstanceProvider<SessionHolder> bindingProvider;
    public InstanceProvider<String> exerciseKey;
    public InstanceProvider<Exercise> exercise;
    public InstanceProvider<ExerciseQuestionSource> sheetHelperProvider;
    public InstanceProvider<Optional<List<Question>>> questionsProvider;
    public InstanceProvider<List<Long>> episodeIdsProvider;
    public InstanceProvider<IndexManager> indexManagerProvider;
    public InstanceProvider<SolutionParams> solutionParamsProvider;
    public InstanceProvider<ExerciseFeatures> userAnswerProvider;
    public InstanceProvider<AnswerSolver> solverProvider;
    public InstanceProvider<SolutionAnalysis> analysisProvider;
    public InstanceProvider<BaseActivity> activityProvider;
    public InstanceProvider<QuestionPages> pageProvider;
    public InstanceProvider<FavoriteUI> favoriteProvider;
    public InstanceProvider<NoticeDialog> noticeProvider;
    public InstanceProvider<NoticeDialog> dialogProvider;
    public InstanceProvider<DialogManager> timerProvider;
    public InstanceProvider<SolutionViewUI> viewProvider;
    public InstanceProvider<NoteUI> noteProvider;
    public InstanceProvider<NoticeUI> reportProvider;
    public InstanceProvider<SolutionBodyUI> solutionUiProvider;
    public InstanceProvider<SolutionScopeComponent.SolutionScopeBuilder> subcomponentBuilderProvider;
    public InstanceProvider<SolutionPageAdapter.ItemFactory> subcomponentProvider;
    /**
     * Holds this so the static accessors and subcomponent builders can reach the parent graph.
     */
    public final SolutionComponent component = this;

    /**
     * 用于创建Component
     */
    public SolutionComponent(ExerciseContext2 context, SolutionModule module, SolutionParams solutionParams,
            Exercise currentExercise, TimerParam timerParam, String key, IndexManager indexManager,
            KeyFunction<ViewGroup, View> viewFactory, SessionHolder binding) {
        // Every provider field stays null until initialize returns.
        initialize(context, module, solutionParams, currentExercise, timerParam, key, indexManager, viewFactory, binding);
    }

    /**
     * The unchecked double cast is sound only because the shared provider yields absent(), which
     * carries no T.
     */
    public static <T> InstanceProvider<Optional<T>> absentOptional() {
        return (InstanceProvider) (Object) ABSENT_OPTIONAL_PROVIDER;
    }

    /**
     * The accessors below expose parent providers to subcomponents. Some names differ from the
     * field they return, so check the field, not the name.
     */
    public static SolutionComponent selfOf(SolutionComponent solutionComponent) {
        return solutionComponent.component;
    }

    /**
     * Returns the ExerciseFeatures provider.
     */
    public static InstanceProvider viewModelOf(SolutionComponent solutionComponent) {
        return solutionComponent.userAnswerProvider;
    }

    public static InstanceProvider activityOf(SolutionComponent solutionComponent) {
        return solutionComponent.activityProvider2;
    }

    /**
     * Returns the BaseActivity provider.
     */
    public static InstanceProvider appContextOf(SolutionComponent solutionComponent) {
        return solutionComponent.activityProvider;
    }

    public static InstanceProvider fragmentActivityOf(SolutionComponent solutionComponent) {
        return solutionComponent.fragmentActivity;
    }

    public static InstanceProvider metaOf(SolutionComponent solutionComponent) {
        return solutionComponent.metaProvider;
    }

    /**
     * Returns the ConfigSource.Settings provider.
     */
    public static InstanceProvider answerBuilderOf(SolutionComponent solutionComponent) {
        return solutionComponent.answerBuilderProvider;
    }

    public static InstanceProvider episodeMapOf(SolutionComponent solutionComponent) {
        return solutionComponent.episodeMapProvider;
    }

    public static InstanceProvider trackerOf(SolutionComponent solutionComponent) {
        return solutionComponent.trackerProvider;
    }

    public static InstanceProvider solutionParamsOf(SolutionComponent solutionComponent) {
        return solutionComponent.solutionParamsProvider;
    }

    public static InstanceProvider membershipOf(SolutionComponent solutionComponent) {
        return solutionComponent.membershipProvider;
    }

    public static InstanceProvider orderOf(SolutionComponent solutionComponent) {
        return solutionComponent.orderProvider;
    }

    public static InstanceProvider cardOf(SolutionComponent solutionComponent) {
        return solutionComponent.cardProvider;
    }

    public static InstanceProvider idNameOf(SolutionComponent solutionComponent) {
        return solutionComponent.idNameProvider;
    }

    public static InstanceProvider noteMapOf(SolutionComponent solutionComponent) {
        return solutionComponent.noteMapProvider;
    }

    public static InstanceProvider pageCacheOf(SolutionComponent solutionComponent) {
        return solutionComponent.pageCacheProvider;
    }

    public static InstanceProvider noticeFactoryOf(SolutionComponent solutionComponent) {
        return solutionComponent.noticeFactoryProvider;
    }

    public static InstanceProvider bindingOf(SolutionComponent solutionComponent) {
        return solutionComponent.bindingProvider;
    }

    /**
     * Returns the provider of the exercise key string.
     */
    public static InstanceProvider cacheKeyOf(SolutionComponent solutionComponent) {
        return solutionComponent.exerciseKey;
    }

    public static InstanceProvider exerciseOf(SolutionComponent solutionComponent) {
        return solutionComponent.exercise;
    }

    public static InstanceProvider sheetOf(SolutionComponent solutionComponent) {
        return solutionComponent.sheetProvider;
    }

    /**
     * Returns the AnswerContext provider, not the FavoriteUI one.
     */
    public static InstanceProvider favoriteUiOf(SolutionComponent solutionComponent) {
        return solutionComponent.favoriteUiProvider;
    }

    public static SolutionGraph.GraphBuilder builder() {
        return new Builder();
    }

    @Override
    public RunningStatusProvider runningStatusProvider() {
        // A new Default is returned on every call, so callers share no state.
        return new RunningStatusProvider.Default();
    }

    @Override
    public ExerciseUI create() {
        // Resolving this provider pulls in most of the graph wired in initialize.
        return solutionUiFactoryProvider.get();
    }

    /**
     * Order matters here. Each factory receives a field's value at the moment of the call. If a
     * line moves above the assignment of a provider it uses, that factory receives null.
     */
    public final void initialize(ExerciseContext2 context, SolutionModule module, SolutionParams solutionParams,
            Exercise currentExercise, TimerParam timerParam, String key, IndexManager indexManager,
            KeyFunction<ViewGroup, View> viewFactory, SessionHolder binding) {
        exercise = Instances.of(currentExercise);
        exerciseKey = Instances.of(key);
        // fragmentActivity is assigned inside this argument list. That makes it set before
        // cacheProvider's factory runs, and before membershipProvider and favoriteUiProvider use
        // it further down.
        cacheProvider = CachingProviders.cached(ViewModelStoreOwnerFactory.create(context,
                fragmentActivity = CachingProviders.cached(FragmentActivityFactory.create(context))));
        sheetHelperProvider = CachingProviders.cached(ExerciseQuestionSourceFactory.create(exerciseKey, exercise, cacheProvider));
        bindingProvider = Instances.of(binding);
        // No question list is supplied here, so EpisodeIdsFactory always receives an absent
        // Optional.
        questionsProvider = absentOptional();
        episodeIdsProvider = CachingProviders.cached(EpisodeIdsFactory.create(exercise, questionsProvider));
        indexManagerProvider = Instances.of(indexManager);
        solutionParamsProvider = Instances.of(solutionParams);
        userAnswerProvider = CachingProviders.cached(ExerciseFeaturesFactory.create(exerciseKey, exercise));
        solverProvider = CachingProviders.cached(AnswerSolverFactory.create());
        analysisProvider = CachingProviders.cached(SolutionAnalysisFactory.create(exercise, userAnswerProvider, solverProvider));
        // This provider is not cached, unlike its neighbours, and it is shared by many UI
        // factories below.
        activityProvider = BaseActivityFactory.create(context);
        pageProvider = CachingProviders.cached(QuestionPagesFactory.create(exerciseKey, episodeIdsProvider, cacheProvider));
        favoriteProvider = CachingProviders.cached(FavoriteUIFactory.create(userAnswerProvider, pageProvider, activityProvider));
        noticeProvider = CachingProviders.cached(NoticeDialogFactory.create(module, solutionParamsProvider, bindingProvider, activityProvider));
        dialogProvider = CachingProviders.cached(ScopedNoticeDialogFactory.create(module, noticeProvider));
        // Despite its name, this field is the DialogManager provider handed to SolutionViewUI.
        timerProvider = CachingProviders.cached(DialogManagerFactory.create(context));
        viewProvider = SolutionViewUIFactory.create(exercise, solutionParamsProvider, (InstanceProvider) sheetHelperProvider, bindingProvider, pageProvider, dialogProvider, activityProvider, timerProvider);
        noteProvider = NoteUIFactory.create(exerciseKey, exercise);
        reportProvider = CachingProviders.cached(NoticeUIFactory.create(exerciseKey, activityProvider));
        solutionUiProvider = SolutionBodyUIFactory.create(exercise, solutionParamsProvider, analysisProvider, activityProvider, favoriteProvider, viewProvider, noteProvider, reportProvider);
        // This provider is not cached. Every get() returns a fresh SolutionSubcomponentBuilder
        // bound to this component, so each page item can build its own scope.
        subcomponentBuilderProvider = new InstanceProvider<SolutionScopeComponent.SolutionScopeBuilder>() {
            @Override
            public SolutionScopeComponent.SolutionScopeBuilder get() {
                return new SolutionSubcomponentBuilder(selfOf(SolutionComponent.this));
            }
        };
        subcomponentProvider = CachingProviders.cached(ItemFactoryFactory.create(subcomponentBuilderProvider, bindingProvider));
        // viewFactory is optional in Builder and may be null, hence ofNullable.
        self = (InstanceProvider) Instances.ofNullable(viewFactory);
        cardProvider = CachingProviders.cached(QuestionCardMapFactory.create(exerciseKey, solutionParamsProvider, exercise, episodeIdsProvider, (InstanceProvider) sheetHelperProvider, bindingProvider, cacheProvider));
        zoomProvider = CachingProviders.cached(ZoomValueFactory.create());
        quickAskProvider = CachingProviders.cached(QuickAskUIFactory.create(exerciseKey, exercise, cardProvider, userAnswerProvider, zoomProvider, activityProvider));
        contentProvider = CachingProviders.cached(SolutionPageAdapterFactory.create(subcomponentProvider, (InstanceProvider) sheetHelperProvider, self, reportProvider, favoriteProvider, quickAskProvider));
        membershipProvider = CachingProviders.cached(MemberShipStateFactory.create(fragmentActivity));
        orderProvider = CachingProviders.cached(MemberOrderUIFactory.create(exerciseKey, exercise, (InstanceProvider) sheetHelperProvider, membershipProvider, activityProvider));
        adProvider = CachingProviders.cached(AdBannerFactory.create());
        solutionUiFactoryProvider = CachingProviders.cached(SolutionUIFactory.create(exercise, (InstanceProvider) sheetHelperProvider, bindingProvider, episodeIdsProvider, indexManagerProvider, (InstanceProvider) solutionUiProvider, contentProvider, quickAskProvider, orderProvider, dialogProvider, adProvider, activityProvider));
        // From here on, providers are read only through the static accessors when a subcomponent
        // initializes. Assigning them after solutionUiFactoryProvider works only as long as
        // nothing above resolves a subcomponent during initialize.
        sheetProvider = CachingProviders.cached(SheetFactory.create(exercise));
        // The note, meta, episode and id-name maps below all derive from this one QuestionExtras
        // provider.
        episodeProvider = CachingProviders.cached(QuestionExtrasFactory.create(exerciseKey, episodeIdsProvider, cacheProvider));
        noteMapProvider = CachingProviders.cached(NoteMapFactory.create(episodeProvider));
        pageCacheProvider = CachingProviders.cached(PageRouterFactory.create(context));
        favoriteUiProvider = CachingProviders.cached(AnswerContextFactory.create(exerciseKey, fragmentActivity, userAnswerProvider, noteMapProvider, pageCacheProvider));
        activityProvider2 = CachingProviders.cached(ActivityFactory.create(context));
        metaProvider = CachingProviders.cached(QuestionMetaMapFactory.create(episodeProvider));
        answerBuilderProvider = CachingProviders.cached(ConfigSettingsFactory.create());
        episodeMapProvider = CachingProviders.cached(EpisodeMapFactory.create(episodeProvider));
        trackerProvider = CachingProviders.cached(ExerciseTrackerFactory.create(context));
        idNameProvider = CachingProviders.cached(IdNameMapFactory.create(episodeProvider));
        noticeFactoryProvider = CachingProviders.cached(SolutionNoticesFactory.create());
    }

    /**
     * Per-solution scope. It keeps a reference to the parent component and reads shared providers
     * through the parent's static accessors.
     */
    public static final class SolutionSubcomponentImpl implements SolutionScopeComponent {
        public final SolutionComponent component;
        public InstanceProvider<Solution> solutionProvider;
        public InstanceProvider<UserAnswer> userAnswerProvider;
        public InstanceProvider<QuestionAnalysis> analysisProvider;
        public InstanceProvider<Long> episodeIdProvider;
        public InstanceProvider<LifecycleOwner> lifecycleHostProvider;
        public InstanceProvider<PrimeManualUserAnswer> manualAnswerProvider;
        public InstanceProvider<WritingAnalysis> writingAnalysisProvider;
        public InstanceProvider<Answer> answerProvider;
        public InstanceProvider<View> viewProvider;
        public InstanceProvider<SolutionBlankBinder> blankBinderProvider;
        public InstanceProvider<NumberRelationshipSolutionItem> numberItemProvider;
        public InstanceProvider<DataSource2> dataSourceProvider;
        public InstanceProvider<ConfigSource> configSourceProvider;
        public InstanceProvider<AnalysisSection> analysisSectionProvider;
        public InstanceProvider<EpisodeVideoSection> episodeVideoSectionProvider;
        public InstanceProvider<SourceSection> sourceSectionProvider;
        public InstanceProvider<EpisodePresenter> episodePresenterProvider;
        public InstanceProvider<LinkSection> linkSectionProvider;
        public InstanceProvider<MemberEpisodeSection> memberEpisodeSectionProvider;
        public InstanceProvider<EpisodeListSection> episodeListSectionProvider;
        public InstanceProvider<TagSection> tagSectionProvider;
        public InstanceProvider<ReviewCommentSection> reviewCommentProvider;
        public InstanceProvider<List<ReportItem>> sectionItemsProvider;
        public InstanceProvider<One2OneCard> one2OneCardProvider;
        public InstanceProvider<List<ReportItem>> extraItemsProvider;
        public InstanceProvider<KeypointSection> keypointSectionProvider;
        public InstanceProvider<FeedbackSection> feedbackSectionProvider;
        public InstanceProvider<SolutionFlagsSection> solutionFlagsProvider;
        public InstanceProvider<NoteSection> noteSectionProvider;
        public InstanceProvider<List<ReportItem>> reportItemsProvider;
        public InstanceProvider<Repository> repositoryProvider;

        public SolutionSubcomponentImpl(SolutionComponent component, SolutionItemModule scope, Solution solution,
                                        Long episodeId, LifecycleOwner host) {
            this.component = component;
            initialize(scope, solution, episodeId, host);
        }

        @Override
        public SolutionPage solutionPage() {
            // Builds a new SolutionPage on every call. The repository is cached per subcomponent,
            // and the view is passed lazily so it is created only when the page asks for it.
            return new SolutionPage(this.repositoryProvider.get(), (SolutionNotices) noticeFactoryOf(component).get(),
                    CachingProviders.lazy(this.viewProvider), (FragmentActivity) fragmentActivityOf(component).get());
        }

        /**
         * Same ordering rule as the parent: each provider must be assigned before a later factory
         * receives it.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(SolutionItemModule scope, Solution solution, Long episodeId, LifecycleOwner host) {
            solutionProvider = Instances.of(solution);
            userAnswerProvider = UserAnswerFactory.create(bindingOf(component), solutionProvider);
            episodeIdProvider = Instances.of(episodeId);
            analysisProvider = QuestionAnalysisFactory.create(scope, episodeIdProvider);
            manualAnswerProvider = PrimeManualUserAnswerFactory.create(scope, episodeIdProvider);
            writingAnalysisProvider = WritingAnalysisFactory.create(scope, episodeIdProvider);
            answerProvider = AnswerFactory.create(userAnswerProvider);
            // Cached, so the same view serves every consumer within this subcomponent.
            viewProvider = CachingProviders.cached(SolutionViewFactory.create(cacheKeyOf(component), exerciseOf(component), solutionProvider, answerProvider, sheetOf(component), favoriteUiOf(component), viewModelOf(component), activityOf(component)));
            blankBinderProvider = SolutionBlankBinderFactory.create(solutionProvider, appContextOf(component));
            // This cast requires SolutionBlankBinderFactory.create to return that concrete type.
            // Otherwise it throws ClassCastException. The same applies to the casts at the review
            // comment and report item providers.
            numberItemProvider = NumberRelationshipSolutionItemFactory.create(solutionProvider, userAnswerProvider, (SolutionBlankBinderFactory) blankBinderProvider, appContextOf(component));
            dataSourceProvider = DataSource2Factory.create(solutionProvider, userAnswerProvider, analysisProvider, manualAnswerProvider, writingAnalysisProvider, viewProvider, favoriteUiOf(component), fragmentActivityOf(component), numberItemProvider);
            // host is assigned only here, and the sections below depend on it, so it must stay
            // above configSourceProvider.
            lifecycleHostProvider = Instances.of(host);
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
            sectionItemsProvider = ReviewItemsFactory.create(manualAnswerProvider, (ReviewCommentSectionFactory) reviewCommentProvider, favoriteUiOf(component));
            one2OneCardProvider = One2OneCardFactory.create(cacheKeyOf(component), episodeIdProvider, cardOf(component), lifecycleHostProvider);
            extraItemsProvider = AnalysisItemsFactory.create(analysisProvider);
            keypointSectionProvider = KeypointSectionFactory.create(cacheKeyOf(component), solutionProvider, idNameOf(component), lifecycleHostProvider, fragmentActivityOf(component));
            feedbackSectionProvider = FeedbackSectionFactory.create(cacheKeyOf(component), solutionProvider, fragmentActivityOf(component));
            solutionFlagsProvider = SolutionFlagsSectionFactory.create(solutionProvider);
            noteSectionProvider = NoteSectionFactory.create(cacheKeyOf(component), episodeIdProvider, viewModelOf(component), noteMapOf(component), lifecycleHostProvider, pageCacheOf(component));
            reportItemsProvider = ReportItemsFactory.create(favoriteUiOf(component), solutionProvider, solutionParamsOf(component), analysisSectionProvider, episodeVideoSectionProvider, sourceSectionProvider, episodePresenterProvider, linkSectionProvider, memberEpisodeSectionProvider, episodeListSectionProvider, tagSectionProvider, sectionItemsProvider, one2OneCardProvider, extraItemsProvider, keypointSectionProvider, feedbackSectionProvider, solutionFlagsProvider, noteSectionProvider);
            repositoryProvider = CachingProviders.cached(RepositoryFactory.create(dataSourceProvider, configSourceProvider, (ReportItemsFactory) reportItemsProvider));
        }
    }

    /**
     * Collects the inputs for one solution scope. solution, episodeId and host are required.
     * module is optional.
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
            Checks.requireSet(this.solution, Solution.class);
            Checks.requireSet(this.episodeId, Long.class);
            Checks.requireSet(this.host, LifecycleOwner.class);
            // Without an explicit module, each scope gets its own new SolutionItemModule.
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
            Checks.requireNonNull(host);
            this.host = host;
            return this;
        }

        public SolutionSubcomponentBuilder setEpisodeId(long episodeId) {
            // A boxed primitive is never null, so this check always passes. Any long, including 0,
            // is accepted.
            Long boxedId = episodeId;
            Checks.requireNonNull(boxedId);
            this.episodeId = boxedId;
            return this;
        }

        public SolutionSubcomponentBuilder setModule(SolutionItemModule scope) {
            Checks.requireNonNull(scope);
            this.scope = scope;
            return this;
        }

        public SolutionSubcomponentBuilder setSolution(Solution solution) {
            Checks.requireNonNull(solution);
            this.solution = solution;
            return this;
        }
    }

    /**
     * viewFactory and timerParam may stay null. All other inputs except the module must be set
     * before build.
     */
    public static final class Builder implements SolutionGraph.GraphBuilder {
        public SolutionParams solutionParams;
        public ExerciseContext2 context;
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
            Checks.requireSet(this.solutionParams, SolutionParams.class);
            Checks.requireSet(this.context, ExerciseContext2.class);
            // When the field is null, a new SolutionModule is created for each graph.
            if (this.scopeModule == null) {
                this.scopeModule = new SolutionModule();
            }
            Checks.requireSet(this.exercise, Exercise.class);
            Checks.requireSet(this.exerciseKey, String.class);
            Checks.requireSet(this.indexManager, IndexManager.class);
            Checks.requireSet(this.binding, SessionHolder.class);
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
            Checks.requireNonNull(exercise);
            this.exercise = exercise;
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder context(ExerciseContext2 context) {
            setContext(context);
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder binding(SessionHolder binding) {
            setBinding(binding);
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder viewFactory(KeyFunction self) {
            setViewFactory(self);
            return this;
        }

        /**
         * No null check is made, matching the Instances.ofNullable in initialize.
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

        public Builder setContext(ExerciseContext2 context) {
            Checks.requireNonNull(context);
            this.context = context;
            return this;
        }

        public Builder setIndexManager(IndexManager indexManager) {
            Checks.requireNonNull(indexManager);
            this.indexManager = indexManager;
            return this;
        }

        public Builder setSolutionParams(SolutionParams solutionParams) {
            Checks.requireNonNull(solutionParams);
            this.solutionParams = solutionParams;
            return this;
        }

        public Builder setExerciseKey(String key) {
            Checks.requireNonNull(key);
            this.exerciseKey = key;
            return this;
        }

        /**
         * No null check is made. A null TimerParam reaches the component as is.
         */
        public Builder setTimerParam(TimerParam params) {
            this.timerParams = params;
            return this;
        }

        public Builder setBinding(SessionHolder binding) {
            Checks.requireNonNull(binding);
            this.binding = binding;
            return this;
        }
    }
}
