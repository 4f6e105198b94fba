package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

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
import com.vallenix.android.exercise.objective.browsersolution.BrowserSolutionUI;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.solution.NoticeUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

/**
 * Dependency graph for the browse-solution screen. Each provider field supplies one dependency and
 * is wired from the constructor arguments in initialize. SolutionComponentBuilder opens a scope
 * for each solution, and that scope shares these providers.
 */
public final class BrowserSolutionComponent implements SolutionComponentFactory {
    public InstanceProvider<AnswerContext> answerContextProvider;
    public InstanceProvider<Activity> activityProvider;
    public InstanceProvider<AnalysisSource> analysisProvider;
    public InstanceProvider<BaseActivity> baseActivityProvider;
    public InstanceProvider<ConfigSource.ConfigSourceBuilder> configSourceBuilderProvider;
    /**
     * These four are also kept as plain fields because builderRequestData and createSolutionUi
     * pass them directly.
     */
    public final ExerciseContext2 context;
    public InstanceProvider<EpisodeMapHolder<Long, List<IdName>>> episodeMap1Provider;
    public InstanceProvider<EpisodeMapHolder<Long, Map<Integer, Episode>>> episodeMap2Provider;
    public final Exercise exercise;
    public InstanceProvider<ExerciseState> exerciseStateProvider;
    public InstanceProvider<Exercise> exerciseProvider;
    public InstanceProvider<FavoriteContext> favoriteContextProvider;
    public InstanceProvider<FavoriteUI> favoriteUIProvider;
    public InstanceProvider<FragmentActivity> fragmentActivityProvider;
    public InstanceProvider<IndexContext> indexContextProvider;
    public final IndexManager indexManager;
    public InstanceProvider<KeyFunction<ViewGroup, View>> keyFunctionProvider;
    public InstanceProvider<LayoutHolder> layoutHolderProvider;
    public InstanceProvider<MemberShipState> memberShipStateProvider;
    public InstanceProvider<EpisodeMapHolder<Long, Note>> noteMapProvider;
    public final String prefix;
    public InstanceProvider<List<Long>> questionIdsProvider;
    public InstanceProvider<EpisodeMapHolder<Long, QuestionMeta>> questionMetaMapProvider;
    public InstanceProvider<QuickAskUI> quickAskUIProvider;
    public InstanceProvider<QuickAskQuestion> quickAskQuestionProvider;
    public InstanceProvider<PageRouter> router;
    public InstanceProvider<NoticeUI> noticeUIProvider;
    public InstanceProvider<Optional<List<Question>>> questionsProvider;
    public InstanceProvider<SessionState> sessionStateProvider;
    public InstanceProvider<Sheet> sheetProvider;
    public InstanceProvider<SolutionParams> solutionParamsProvider;
    public InstanceProvider<SolutionView.SolutionViewBuilder> solutionViewBuilderProvider;
    public InstanceProvider<SolutionScopeComponent.SolutionScopeBuilder> solutionScopeBuilderProvider;
    public InstanceProvider<ValueProvider<Integer>> solutionMetaProvider;
    public InstanceProvider<SolutionState> solutionStateProvider;
    public InstanceProvider<SolutionView> solutionViewProvider;
    public InstanceProvider<StatusHolder> statusHolderProvider;
    public InstanceProvider<ExerciseFeatures> solutionConfigProvider;
    public InstanceProvider<TimerHelper> timerHelperProvider;
    public InstanceProvider<String> prefixProvider;
    public InstanceProvider<EpisodeMapHolder<Long, QuestionCard>> questionInfoProvider;
    public InstanceProvider<ModelStoreOwner> userAnswerProvider;
    public InstanceProvider<NoteProvider> userAnswerProvider2;
    /**
     * Self reference handed to each SolutionComponentBuilder so that every solution scope reaches
     * this component's shared providers.
     */
    public final BrowserSolutionComponent browserSolutionComponent = this;
    /**
     * One provider of an absent Optional serves every type. An absent value holds nothing, so
     * absentProvider can cast it to any element type.
     */
    public static final InstanceProvider ABSENT_OPTIONAL = InstanceProviders.of(Optional.absent());

    public BrowserSolutionComponent(ExerciseContext2 context, String prefix, Exercise exercise, QuickAskQuestion quickAskQuestion, SolutionParams solutionParams, IndexManager indexManager, ExerciseFeatures solutionConfig, KeyFunction<ViewGroup, View> lastPageFunction) {
        this.context = context;
        this.exercise = exercise;
        this.indexManager = indexManager;
        this.prefix = prefix;
        initialize(context, prefix, exercise, quickAskQuestion, solutionParams, indexManager, solutionConfig, lastPageFunction);
    }

    // Wires the component's providers; the cached ones hand out a single instance.
    public final void initialize(ExerciseContext2 context, String prefix, Exercise exercise, QuickAskQuestion quickAskQuestion, SolutionParams solutionParams, IndexManager indexManager, ExerciseFeatures solutionConfig, KeyFunction<ViewGroup, View> lastPageFunction) {
        // Order matters. Each factory receives the current field values when it is created, so
        // every provider is assigned before the first factory that takes it. Moving a line below
        // its first use would pass null.
        this.prefixProvider = InstanceProviders.of(prefix);
        this.exerciseProvider = InstanceProviders.of(exercise);
        // Questions are always absent here, so QuestionIdsFactory gets the exercise and an absent
        // question list.
        this.questionsProvider = absentProvider();
        // Computed once and shared by session state, favorites, the index context and question
        // cards.
        this.questionIdsProvider = ProviderCache.cached(QuestionIdsFactory.create(this.exerciseProvider, this.questionsProvider));
        this.fragmentActivityProvider = ProviderCache.cached(FragmentActivityFactory.create(context));
        // Built from the context and the cached fragment activity. Session state, favorites, the
        // index context and question cards all share this one instance.
        this.userAnswerProvider = ProviderCache.cached(ModelStoreOwnerFactory.create(context, this.fragmentActivityProvider));
        SessionStateFactory sessionStateFactory = SessionStateFactory.create(this.prefixProvider, this.questionIdsProvider, this.exerciseProvider, this.userAnswerProvider);
        this.sessionStateProvider = ProviderCache.cached(sessionStateFactory);
        this.quickAskQuestionProvider = InstanceProviders.of(quickAskQuestion);
        NoteProviderFactory noteProviderFactory = NoteProviderFactory.create(this.quickAskQuestionProvider, this.sessionStateProvider);
        // Built from the quick-ask question and session state. Each solution scope derives its
        // user answer from this provider.
        this.userAnswerProvider2 = ProviderCache.cached(noteProviderFactory);
        this.solutionConfigProvider = InstanceProviders.of(solutionConfig);
        this.exerciseStateProvider = ProviderCache.cached(ExerciseStateFactory.create());
        SolutionStateFactory solutionStateFactory = SolutionStateFactory.create(this.exerciseProvider, this.solutionConfigProvider, this.exerciseStateProvider);
        this.solutionStateProvider = ProviderCache.cached(solutionStateFactory);
        // Not wrapped in ProviderCache.cached; BaseActivityHolder.create supplies it directly.
        this.baseActivityProvider = BaseActivityHolder.create(context);
        this.noticeUIProvider = ProviderCache.cached(NoticeUiFactory.create(this.prefixProvider, this.baseActivityProvider));
        this.favoriteContextProvider = ProviderCache.cached(FavoriteContextFactory.create(this.prefixProvider, this.questionIdsProvider, this.userAnswerProvider));
        this.favoriteUIProvider = ProviderCache.cached(FavoriteUIFactory.create(this.solutionConfigProvider, this.favoriteContextProvider, this.baseActivityProvider));
        // Not cached: every get() returns a new builder. Each solution page therefore gets its own
        // scope while sharing this component.
        this.solutionScopeBuilderProvider = new InstanceProvider<SolutionScopeComponent.SolutionScopeBuilder>() {
            @Override
            public SolutionScopeComponent.SolutionScopeBuilder get() {
                // Reaches the outer instance through the self-reference field.
                return new SolutionComponentBuilder(BrowserSolutionComponent.this.browserSolutionComponent);
            }
        };
        // The cached view builder holds the scope-builder provider, so it can still open a new
        // scope for each solution.
        this.solutionViewBuilderProvider = ProviderCache.cached(SolutionViewBuilderFactory.create(this.solutionScopeBuilderProvider, this.userAnswerProvider2));
        // lastPageFunction is the only argument that SolutionComponentFactoryImpl.create does not
        // check for null.
        this.keyFunctionProvider = InstanceProviders.wrap(lastPageFunction);
        this.solutionParamsProvider = InstanceProviders.of(solutionParams);
        QuestionCardFactory questionCardFactory = QuestionCardFactory.create(this.prefixProvider, this.solutionParamsProvider, this.exerciseProvider, this.questionIdsProvider, this.sessionStateProvider, this.userAnswerProvider2, this.userAnswerProvider);
        this.questionInfoProvider = ProviderCache.cached(questionCardFactory);
        this.solutionMetaProvider = ProviderCache.cached(ValueProviderFactory.create());
        QuickAskFactory quickAskFactory = QuickAskFactory.create(this.prefixProvider, this.exerciseProvider, this.questionInfoProvider, this.solutionConfigProvider, this.solutionMetaProvider, this.baseActivityProvider);
        this.quickAskUIProvider = ProviderCache.cached(quickAskFactory);
        SolutionViewFactory solutionViewFactory = SolutionViewFactory.create(this.solutionViewBuilderProvider, this.sessionStateProvider, this.keyFunctionProvider, this.noticeUIProvider, this.favoriteUIProvider, this.quickAskUIProvider);
        // Needs the view builder, session state, last-page function, and the notice, favorite and
        // quick-ask UIs. All of these are assigned above.
        this.solutionViewProvider = ProviderCache.cached(solutionViewFactory);
        this.memberShipStateProvider = ProviderCache.cached(MemberShipStateFactory.create(this.fragmentActivityProvider));
        AnalysisFactory analysisFactory = AnalysisFactory.create(this.prefixProvider, this.exerciseProvider, this.sessionStateProvider, this.memberShipStateProvider, this.baseActivityProvider);
        this.analysisProvider = ProviderCache.cached(analysisFactory);
        this.timerHelperProvider = ProviderCache.cached(TimerFactory.create());
        this.sheetProvider = ProviderCache.cached(SheetFactory.create(this.exerciseProvider));
        this.indexContextProvider = ProviderCache.cached(IndexContextFactory.create(this.prefixProvider, this.questionIdsProvider, this.userAnswerProvider));
        this.noteMapProvider = ProviderCache.cached(NoteMapFactory.create(this.indexContextProvider));
        // The router is built from the context alone. The answer context and each scope's share
        // section reuse this cached instance.
        this.router = ProviderCache.cached(PageRouterFactory.create(context));
        AnswerContextFactory answerContextFactory = AnswerContextFactory.create(this.prefixProvider, this.fragmentActivityProvider, this.solutionConfigProvider, this.noteMapProvider, this.router);
        this.answerContextProvider = ProviderCache.cached(answerContextFactory);
        this.activityProvider = ProviderCache.cached(ActivityFactory.create(context));
        this.questionMetaMapProvider = ProviderCache.cached(QuestionMetaMapFactory.create(this.indexContextProvider));
        this.configSourceBuilderProvider = ProviderCache.cached(ConfigSourceBuilderFactory.create());
        this.episodeMap2Provider = ProviderCache.cached(EpisodeMap2Factory.create(this.indexContextProvider));
        this.statusHolderProvider = ProviderCache.cached(StatusHolderFactory.create(context));
        this.episodeMap1Provider = ProviderCache.cached(EpisodeMap1Factory.create(this.indexContextProvider));
        this.layoutHolderProvider = ProviderCache.cached(LayoutHolderFactory.create());
    }

    /**
     * Unchecked cast of the shared absent provider to the caller's element type.
     */
    public static <T> InstanceProvider<Optional<T>> absentProvider() {
        return (InstanceProvider<Optional<T>>) ABSENT_OPTIONAL;
    }

    @Override
    public SolutionUi create() {
        return createSolutionUi();
    }

    @Override
    public RunningStatusProvider getRunningStatusProvider() {
        // Returns a new builder on every call. Nothing from this component goes into it.
        return new RunningStatusProvider.RunningStatusBuilder();
    }

    /**
     * Resolves providers at call time. The cached ones return the same notice and favorite UIs
     * that createSolutionUi places in the UI.
     */
    public final RequestData builderRequestData() {
        return new RequestData(this.prefix, this.exercise, this.questionIdsProvider.get(), this.solutionStateProvider.get(), this.noticeUIProvider.get(), this.favoriteUIProvider.get(), BaseActivityHolder.unwrap(this.context));
    }

    /**
     * Every call creates a new BrowserSolutionUI. Its session state, views, analysis, quick-ask UI
     * and timer come from cached providers, so they are shared across calls.
     */
    public final BrowserSolutionUI createSolutionUi() {
        return new BrowserSolutionUI(this.exercise, this.sessionStateProvider.get(), this.userAnswerProvider2.get(), this.indexManager, builderRequestData(), this.solutionViewProvider.get(), this.analysisProvider.get(), this.quickAskUIProvider.get(), this.timerHelperProvider.get(), BaseActivityHolder.unwrap(this.context));
    }

    public static SolutionComponentFactory.SolutionComponentBuilderBase builder() {
        return new SolutionComponentFactoryImpl();
    }

    public static final class SolutionComponentFactoryImpl implements SolutionComponentFactory.SolutionComponentBuilderBase {
        public SolutionComponentFactoryImpl() {
        }

        /**
         * Every argument except lastPageFunction goes through Checks.checkNotNull before any
         * provider is wired.
         */
        @Override
        public SolutionComponentFactory create(String prefix, Exercise exercise, QuickAskQuestion quickAskQuestion, ExerciseContext2 context, SolutionParams solutionParams, IndexManager indexManager, ExerciseFeatures solutionConfig, KeyFunction<ViewGroup, View> lastPageFunction) {
            Checks.checkNotNull(prefix);
            Checks.checkNotNull(exercise);
            Checks.checkNotNull(quickAskQuestion);
            Checks.checkNotNull(context);
            Checks.checkNotNull(solutionParams);
            Checks.checkNotNull(indexManager);
            Checks.checkNotNull(solutionConfig);
            // The constructor takes the context first, unlike the parameter order of create.
            return new BrowserSolutionComponent(context, prefix, exercise, quickAskQuestion, solutionParams, indexManager, solutionConfig, lastPageFunction);
        }
    }

    /**
     * Collects the inputs for one solution scope. Solution, id and lifecycle host are required by
     * build; the module is optional.
     */
    public static final class SolutionComponentBuilder implements SolutionScopeComponent.SolutionScopeBuilder {
        public Long id;
        public LifecycleOwner lifecycleHost;
        public SolutionScopeModule module;
        public Solution solution;
        public final BrowserSolutionComponent browserSolutionComponent;

        @Override
        public SolutionScopeComponent build() {
            Checks.checkRequired(this.solution, Solution.class);
            Checks.checkRequired(this.id, Long.class);
            Checks.checkRequired(this.lifecycleHost, LifecycleOwner.class);
            // Without a module, a default SolutionScopeModule is used.
            if (this.module == null) {
                this.module = new SolutionScopeModule();
            }
            return new SolutionComponentImpl(this.browserSolutionComponent, this.module, this.solution, this.id, this.lifecycleHost);
        }

        @Override
        public SolutionScopeComponent.SolutionScopeBuilder withSolution(Solution solution) {
            return setSolution(solution);
        }

        @Override
        public SolutionScopeComponent.SolutionScopeBuilder withId(long id) {
            return setId(id);
        }

        @Override
        public SolutionScopeComponent.SolutionScopeBuilder withModule(SolutionScopeModule module) {
            return setModule(module);
        }

        @Override
        public SolutionScopeComponent.SolutionScopeBuilder withDetailConfig(LifecycleOwner detailConfig) {
            return setDetailConfig(detailConfig);
        }

        public SolutionComponentBuilder setSolution(Solution solution) {
            Checks.checkNotNull(solution);
            this.solution = solution;
            return this;
        }

        public SolutionComponentBuilder setId(long id) {
            // Stored boxed so that build can tell an unset id (null) from a set one.
            Long boxedId = Long.valueOf(id);
            Checks.checkNotNull(boxedId);
            this.id = boxedId;
            return this;
        }

        public SolutionComponentBuilder setModule(SolutionScopeModule module) {
            Checks.checkNotNull(module);
            this.module = module;
            return this;
        }

        public SolutionComponentBuilder setDetailConfig(LifecycleOwner detailConfig) {
            Checks.checkNotNull(detailConfig);
            this.lifecycleHost = detailConfig;
            return this;
        }

        public SolutionComponentBuilder(BrowserSolutionComponent browserSolutionComponent) {
            this.browserSolutionComponent = browserSolutionComponent;
        }
    }

    /**
     * One per solution. Its providers combine this solution's data with the parent component's
     * shared providers.
     */
    public static final class SolutionComponentImpl implements SolutionScopeComponent {
        public final BrowserSolutionComponent browserSolutionComponent;
        public InstanceProvider<Solution> solutionProvider;
        public InstanceProvider<UserAnswer> userAnswerProvider;
        public InstanceProvider<Long> idProvider;
        public InstanceProvider<QuestionAnalysis> saved2Provider;
        public InstanceProvider<PrimeManualUserAnswer> answerProvider;
        public InstanceProvider<WritingAnalysis> saved3Provider;
        public InstanceProvider<Answer> savedProvider;
        public InstanceProvider<View> viewProvider;
        public InstanceProvider<SolutionBlankBinder> solutionBlankBinderProvider;
        public InstanceProvider<NumberRelationshipSolutionItem> numberSolutionItemProvider;
        public InstanceProvider<DataSource2> dataSourceProvider;
        public InstanceProvider<LifecycleOwner> lifeDetailConfigProvider;
        public InstanceProvider<ConfigSource> configSourceProvider;
        public InstanceProvider<ContentSection> contentSectionProvider;
        public InstanceProvider<ResultSection> resultSectionProvider;
        public InstanceProvider<DetailSection> detailSectionProvider;
        public InstanceProvider<EpisodePresenter> episodePresenterProvider;
        public InstanceProvider<ExplanationSection> explanationSectionProvider;
        public InstanceProvider<NoteSection> noteSectionProvider;
        public InstanceProvider<ProgressSection> progressSectionProvider;
        public InstanceProvider<ScoreSection> scoreSectionProvider;
        public InstanceProvider<ReviewComment> allCsSolutionProvider;
        public InstanceProvider<List<SectionBase>> sectionListProvider;
        public InstanceProvider<One2OneCard> card;
        public InstanceProvider<List<SectionBase>> sectionListProvider2;
        public InstanceProvider<ReportSection> reportSectionProvider;
        public InstanceProvider<TitleSection> titleSectionProvider;
        public InstanceProvider<SolutionSection> allTokenProvider;
        public InstanceProvider<ShareSection> shareSectionProvider;
        public InstanceProvider<List<SectionBase>> sectionListProvider3;
        public InstanceProvider<Repository> repositoryProvider;

        /**
         * Every call creates a new presenter. The repository is cached within this scope. The view
         * provider is passed through ProviderCache.lazy rather than resolved here.
         */
        @Override
        public SolutionPresenter getPresenter() {
            return new SolutionPresenter(this.repositoryProvider.get(), this.browserSolutionComponent.layoutHolderProvider.get(), ProviderCache.lazy(this.viewProvider), this.browserSolutionComponent.fragmentActivityProvider.get());
        }

        public SolutionComponentImpl(BrowserSolutionComponent browserSolutionComponent, SolutionScopeModule module, Solution solution, Long id, LifecycleOwner detailConfig) {
            this.browserSolutionComponent = browserSolutionComponent;
            initialize(module, solution, id, detailConfig);
        }

        /**
         * Only viewProvider and repositoryProvider are wrapped in ProviderCache.cached; the other
         * fields hold the factories themselves. As in the parent, each provider is assigned before
         * the factories that take it.
         */
        public final void initialize(SolutionScopeModule module, Solution solution, Long id, LifecycleOwner detailConfig) {
            this.solutionProvider = InstanceProviders.of(solution);
            // Derived from the parent's NoteProvider and this solution.
            this.userAnswerProvider = SolutionBlankUserAnswerFactory.create(this.browserSolutionComponent.userAnswerProvider2, this.solutionProvider);
            this.idProvider = InstanceProviders.of(id);
            // These three come from the module and are keyed by this solution's id.
            this.saved2Provider = PrimeManualAnswerFactory.create(module, this.idProvider);
            this.answerProvider = MyAnswerFactory.create(module, this.idProvider);
            this.saved3Provider = WritingSolutionContentFactory.create(module, this.idProvider);
            // Built from userAnswerProvider, so it must follow that assignment.
            this.savedProvider = AnswerFactory.create(this.userAnswerProvider);
            ViewFactory viewFactory = ViewFactory.create(this.browserSolutionComponent.prefixProvider, this.browserSolutionComponent.exerciseProvider, this.solutionProvider, this.savedProvider, this.browserSolutionComponent.sheetProvider, this.browserSolutionComponent.answerContextProvider, this.browserSolutionComponent.solutionConfigProvider, this.browserSolutionComponent.activityProvider);
            this.viewProvider = ProviderCache.cached(viewFactory);
            this.solutionBlankBinderProvider = SolutionBlankBinderFactory.create(this.solutionProvider, this.browserSolutionComponent.baseActivityProvider);
            SolutionItemFactory solutionItemFactory = SolutionItemFactory.create(this.solutionProvider, this.userAnswerProvider, this.solutionBlankBinderProvider, this.browserSolutionComponent.baseActivityProvider);
            this.numberSolutionItemProvider = solutionItemFactory;
            DataSourceFactory dataSourceFactory = DataSourceFactory.create(this.solutionProvider, this.userAnswerProvider, this.saved2Provider, this.answerProvider, this.saved3Provider, this.viewProvider, this.browserSolutionComponent.answerContextProvider, this.browserSolutionComponent.fragmentActivityProvider, this.numberSolutionItemProvider);
            this.dataSourceProvider = dataSourceFactory;
            this.lifeDetailConfigProvider = InstanceProviders.of(detailConfig);
            ConfigSourceProviderFactory configSourceProviderFactory = ConfigSourceProviderFactory.create(this.browserSolutionComponent.prefixProvider, this.solutionProvider, this.userAnswerProvider, this.browserSolutionComponent.questionMetaMapProvider, this.browserSolutionComponent.configSourceBuilderProvider, this.lifeDetailConfigProvider);
            this.configSourceProvider = configSourceProviderFactory;
            ContentSectionFactory contentSectionFactory = ContentSectionFactory.create(this.solutionProvider, this.browserSolutionComponent.answerContextProvider);
            this.contentSectionProvider = contentSectionFactory;
            ResultSectionFactory resultSectionFactory = ResultSectionFactory.create(this.idProvider, this.browserSolutionComponent.episodeMap2Provider, this.browserSolutionComponent.statusHolderProvider, this.lifeDetailConfigProvider, this.browserSolutionComponent.fragmentActivityProvider);
            this.resultSectionProvider = resultSectionFactory;
            DetailSectionFactory detailSectionFactory = DetailSectionFactory.create(this.solutionProvider, this.browserSolutionComponent.answerContextProvider);
            this.detailSectionProvider = detailSectionFactory;
            EpisodePresenterFactory episodePresenterFactory = EpisodePresenterFactory.create(this.browserSolutionComponent.prefixProvider, this.idProvider, this.browserSolutionComponent.solutionConfigProvider, this.browserSolutionComponent.episodeMap2Provider, this.lifeDetailConfigProvider, this.browserSolutionComponent.baseActivityProvider);
            this.episodePresenterProvider = episodePresenterFactory;
            ExplanationSectionFactory explanationSectionFactory = ExplanationSectionFactory.create(this.browserSolutionComponent.prefixProvider, this.solutionProvider, this.browserSolutionComponent.solutionParamsProvider, this.browserSolutionComponent.fragmentActivityProvider, this.lifeDetailConfigProvider, this.browserSolutionComponent.statusHolderProvider, this.browserSolutionComponent.episodeMap2Provider);
            this.explanationSectionProvider = explanationSectionFactory;
            NoteSectionFactory noteSectionFactory = NoteSectionFactory.create(this.browserSolutionComponent.prefixProvider, this.idProvider, this.browserSolutionComponent.fragmentActivityProvider, this.lifeDetailConfigProvider, this.browserSolutionComponent.memberShipStateProvider, this.browserSolutionComponent.episodeMap2Provider, this.browserSolutionComponent.statusHolderProvider, this.browserSolutionComponent.analysisProvider);
            this.noteSectionProvider = noteSectionFactory;
            ProgressSectionFactory progressSectionFactory = ProgressSectionFactory.create(this.browserSolutionComponent.fragmentActivityProvider, this.lifeDetailConfigProvider, this.idProvider, this.browserSolutionComponent.episodeMap2Provider);
            this.progressSectionProvider = progressSectionFactory;
            ScoreSectionFactory scoreSectionFactory = ScoreSectionFactory.create(this.solutionProvider, this.browserSolutionComponent.answerContextProvider);
            this.scoreSectionProvider = scoreSectionFactory;
            ReviewCommentFactory reviewCommentFactory = ReviewCommentFactory.create(this.answerProvider, this.saved2Provider, this.browserSolutionComponent.answerContextProvider);
            this.allCsSolutionProvider = reviewCommentFactory;
            // Receives reviewCommentFactory itself, the same object stored in
            // allCsSolutionProvider.
            SectionListFactory sectionListFactory = SectionListFactory.create(this.answerProvider, reviewCommentFactory, this.browserSolutionComponent.answerContextProvider);
            this.sectionListProvider = sectionListFactory;
            One2OneCardFactory one2OneCardFactory = One2OneCardFactory.create(this.browserSolutionComponent.prefixProvider, this.idProvider, this.browserSolutionComponent.questionInfoProvider, this.lifeDetailConfigProvider);
            this.card = one2OneCardFactory;
            AnalysisItemsFactory analysisItemsFactory = AnalysisItemsFactory.create(this.saved2Provider);
            this.sectionListProvider2 = analysisItemsFactory;
            ReportSectionFactory reportSectionFactory = ReportSectionFactory.create(this.browserSolutionComponent.prefixProvider, this.solutionProvider, this.browserSolutionComponent.episodeMap1Provider, this.lifeDetailConfigProvider, this.browserSolutionComponent.fragmentActivityProvider);
            this.reportSectionProvider = reportSectionFactory;
            TitleSectionFactory titleSectionFactory = TitleSectionFactory.create(this.browserSolutionComponent.prefixProvider, this.solutionProvider, this.browserSolutionComponent.fragmentActivityProvider);
            this.titleSectionProvider = titleSectionFactory;
            SolutionFactory solutionFactory = SolutionFactory.create(this.solutionProvider);
            this.allTokenProvider = solutionFactory;
            ShareSectionFactory shareSectionFactory = ShareSectionFactory.create(this.browserSolutionComponent.prefixProvider, this.idProvider, this.browserSolutionComponent.noteMapProvider, this.lifeDetailConfigProvider, this.browserSolutionComponent.router);
            this.shareSectionProvider = shareSectionFactory;
            // Gathers every section provider, so all of them must be assigned above this line.
            SectionsFactory sectionsFactory = SectionsFactory.create(this.browserSolutionComponent.answerContextProvider, this.solutionProvider, this.browserSolutionComponent.solutionParamsProvider, this.contentSectionProvider, this.resultSectionProvider, this.detailSectionProvider, this.episodePresenterProvider, this.explanationSectionProvider, this.noteSectionProvider, this.progressSectionProvider, this.scoreSectionProvider, this.sectionListProvider, this.card, this.sectionListProvider2, this.reportSectionProvider, this.titleSectionProvider, this.allTokenProvider, this.shareSectionProvider);
            this.sectionListProvider3 = sectionsFactory;
            // Takes sectionsFactory, the same object stored in sectionListProvider3.
            RepositoryProviderFactory repositoryProviderFactory = RepositoryProviderFactory.create(this.dataSourceProvider, this.configSourceProvider, sectionsFactory);
            this.repositoryProvider = ProviderCache.cached(repositoryProviderFactory);
        }
    }
}
