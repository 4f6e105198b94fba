/*
 * Builds the object graph for a solution-browsing screen in two scopes, using Dagger's DoubleCheck
 * and InstanceFactory provider helpers. SolutionComponentFactoryImpl.create null-checks the inputs
 * and builds the outer component, whose initialize wires providers for session state, notes,
 * favorites, quick-ask, analysis, timers and the solution view; create() then resolves these into
 * a BrowserSolutionUI. Per-solution objects live in SolutionComponentImpl, which
 * SolutionComponentBuilder builds from a Solution, an id and a LifecycleOwner, and which reads the
 * outer providers through its browserSolutionComponent field. Outer providers wrapped in
 * DoubleCheck.provider cache one instance per outer component, so every inner scope built from the
 * same component sees the same shared objects.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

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

public final class BrowserSolutionComponent implements SolutionComponentFactory {
    /**
     * Answer context built from prefix, fragment activity, features, note map and router; the
     * content, detail, score, review and section factories of each inner scope read it.
     */
    public Provider<AnswerContext> answerContextProvider;
    public Provider<Activity> activityProvider;
    /**
     * Analysis source built after memberShipStateProvider because it takes that provider; the UI
     * and every inner note section share the cached instance.
     */
    public Provider<AnalysisSource> analysisProvider;
    public Provider<BaseActivity> baseActivityProvider;
    public Provider<ConfigSource.ConfigSourceBuilder> configSourceBuilderProvider;
    /**
     * Kept as a plain field because builderRequestData and createSolutionUi unwrap the activity
     * from it through BaseActivityHolder rather than through a provider.
     */
    public final ExerciseActivityContext context;
    public Provider<EpisodeMapHolder<Long, List<IdName>>> episodeMap1Provider;
    public Provider<EpisodeMapHolder<Long, Map<Integer, Episode>>> episodeMap2Provider;
    /**
     * Read directly by builderRequestData and createSolutionUi; exerciseProvider wraps the same
     * object for the factories.
     */
    public final Exercise exercise;
    public Provider<ExerciseState> exerciseStateProvider;
    public Provider<Exercise> exerciseProvider;
    public Provider<FavoriteContext> favoriteContextProvider;
    public Provider<FavoriteUI> favoriteUIProvider;
    public Provider<FragmentActivity> fragmentActivityProvider;
    public Provider<IndexContext> indexContextProvider;
    /**
     * Passed straight to BrowserSolutionUI; no provider wraps it.
     */
    public final IndexManager indexManager;
    /**
     * Holds lastPageFunction, which may be null.
     */
    public Provider<KeyFunction<ViewGroup, View>> keyFunctionProvider;
    public Provider<LayoutHolder> layoutHolderProvider;
    public Provider<MemberShipState> memberShipStateProvider;
    public Provider<EpisodeMapHolder<Long, Note>> noteMapProvider;
    /**
     * Read directly by builderRequestData; prefixProvider wraps the same string for the factories.
     */
    public final String prefix;
    public Provider<List<Long>> questionIdsProvider;
    public Provider<EpisodeMapHolder<Long, QuestionMeta>> questionMetaMapProvider;
    public Provider<QuickAskUI> quickAskUIProvider;
    public Provider<QuickAskQuestion> quickAskQuestionProvider;
    /**
     * Built from the activity context and shared by the answer context and by each inner share
     * section.
     */
    public Provider<PageRouter> router;
    public Provider<NoticeUI> noticeUIProvider;
    public Provider<Optional<List<Question>>> questionsProvider;
    public Provider<SessionState> sessionStateProvider;
    public Provider<Sheet> sheetProvider;
    public Provider<SolutionParams> solutionParamsProvider;
    public Provider<SolutionView.SolutionViewBuilder> solutionViewBuilderProvider;
    public Provider<SolutionScopeComponent.SolutionScopeBuilder> solutionScopeBuilderProvider;
    /**
     * Integer value provider created without inputs; only the quick-ask factory takes it.
     */
    public Provider<ValueProvider<Integer>> solutionMetaProvider;
    public Provider<SolutionState> solutionStateProvider;
    public Provider<SolutionView> solutionViewProvider;
    public Provider<StatusHolder> statusHolderProvider;
    /**
     * Holds the ExerciseFeatures passed to create, read by solution state, favorites, quick-ask,
     * answer context and the inner view and episode factories.
     */
    public Provider<ExerciseFeatures> solutionConfigProvider;
    public Provider<TimerHelper> timerHelperProvider;
    public Provider<String> prefixProvider;
    public Provider<EpisodeMapHolder<Long, QuestionCard>> questionInfoProvider;
    /**
     * Supplies the ModelStoreOwner built from the context and the fragment activity; session
     * state, favorites, index context and question cards all take it.
     */
    public Provider<ModelStoreOwner> userAnswerProvider;
    /**
     * Supplies the NoteProvider built from the quick-ask question and session state; the solution
     * view builder, question cards and each inner user-answer factory take it.
     */
    public Provider<NoteProvider> userAnswerProvider2;
    /**
     * Refers to this instance; the anonymous scope-builder provider hands it to each
     * SolutionComponentBuilder.
     */
    public final BrowserSolutionComponent browserSolutionComponent = this;
    /**
     * One provider of Optional.absent() shared by every Optional type through absentProvider.
     */
    public static final Provider ABSENT_OPTIONAL = InstanceFactory.create(Optional.absent());

    /**
     * Stores the four values that the UI-building methods read directly, then lets initialize wire
     * the providers.
     */
    public BrowserSolutionComponent(ExerciseActivityContext context, String prefix, Exercise exercise, QuickAskQuestion quickAskQuestion, SolutionParams solutionParams, IndexManager indexManager, ExerciseFeatures solutionConfig, KeyFunction<ViewGroup, View> lastPageFunction) {
        this.context = context;
        this.exercise = exercise;
        this.indexManager = indexManager;
        this.prefix = prefix;
        initialize(context, prefix, exercise, quickAskQuestion, solutionParams, indexManager, solutionConfig, lastPageFunction);
    }

    // Wires the component's providers; the cached ones hand out a single instance.
    public final void initialize(ExerciseActivityContext context, String prefix, Exercise exercise, QuickAskQuestion quickAskQuestion, SolutionParams solutionParams, IndexManager indexManager, ExerciseFeatures solutionConfig, KeyFunction<ViewGroup, View> lastPageFunction) {
        // Fixed inputs are wrapped in InstanceFactory, which returns the same object on every get,
        // so no DoubleCheck caching is needed.
        this.prefixProvider = InstanceFactory.create(prefix);
        this.exerciseProvider = InstanceFactory.create(exercise);
        // No question list is supplied to this component, so QuestionIdsFactory receives the
        // exercise and an absent Optional as its sources.
        this.questionsProvider = absentProvider();
        // Each factory receives the provider fields as they are at this moment, so a provider must
        // be assigned before any factory that takes it; a line moved below its consumer would pass
        // null.
        this.questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(this.exerciseProvider, this.questionsProvider));
        this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityFactory.create(context));
        // Follows fragmentActivityProvider because the ModelStoreOwner factory takes it.
        this.userAnswerProvider = DoubleCheck.provider(ModelStoreOwnerFactory.create(context, this.fragmentActivityProvider));
        SessionStateFactory sessionStateFactory = SessionStateFactory.create(this.prefixProvider, this.questionIdsProvider, this.exerciseProvider, this.userAnswerProvider);
        // Session state combines prefix, question ids, exercise and ModelStoreOwner, so those four
        // are assigned first; one instance serves the UI, the view and the question cards.
        this.sessionStateProvider = DoubleCheck.provider(sessionStateFactory);
        this.quickAskQuestionProvider = InstanceFactory.create(quickAskQuestion);
        NoteProviderFactory noteProviderFactory = NoteProviderFactory.create(this.quickAskQuestionProvider, this.sessionStateProvider);
        // Must follow sessionStateProvider, which the NoteProvider factory takes along with the
        // quick-ask question.
        this.userAnswerProvider2 = DoubleCheck.provider(noteProviderFactory);
        this.solutionConfigProvider = InstanceFactory.create(solutionConfig);
        // Exercise state is created from no inputs and cached, then fed to the solution state
        // below.
        this.exerciseStateProvider = DoubleCheck.provider(ExerciseStateFactory.create());
        SolutionStateFactory solutionStateFactory = SolutionStateFactory.create(this.exerciseProvider, this.solutionConfigProvider, this.exerciseStateProvider);
        this.solutionStateProvider = DoubleCheck.provider(solutionStateFactory);
        // Not wrapped in DoubleCheck.provider; BaseActivityHolder.create supplies it directly.
        this.baseActivityProvider = BaseActivityHolder.create(context);
        // Notice UI needs only the prefix and the base activity, so it can follow
        // baseActivityProvider directly.
        this.noticeUIProvider = DoubleCheck.provider(NoticeUiFactory.create(this.prefixProvider, this.baseActivityProvider));
        this.favoriteContextProvider = DoubleCheck.provider(FavoriteContextFactory.create(this.prefixProvider, this.questionIdsProvider, this.userAnswerProvider));
        // Follows favoriteContextProvider, which in turn needs the question ids and the
        // ModelStoreOwner set above.
        this.favoriteUIProvider = DoubleCheck.provider(FavoriteUIFactory.create(this.solutionConfigProvider, this.favoriteContextProvider, this.baseActivityProvider));
        // Not cached: every get builds a new SolutionComponentBuilder bound to this component, so
        // each solution gets its own inner scope while sharing the outer providers.
        this.solutionScopeBuilderProvider = new Provider<SolutionScopeComponent.SolutionScopeBuilder>() {
            @Override
            public SolutionScopeComponent.SolutionScopeBuilder get() {
                return new SolutionComponentBuilder(BrowserSolutionComponent.this.browserSolutionComponent);
            }
        };
        // The view builder factory receives the scope-builder provider itself, so builders are
        // requested later rather than here.
        this.solutionViewBuilderProvider = DoubleCheck.provider(SolutionViewBuilderFactory.create(this.solutionScopeBuilderProvider, this.userAnswerProvider2));
        // createNullable because lastPageFunction is the one argument create leaves unchecked; a
        // null here is handed out as null.
        this.keyFunctionProvider = InstanceFactory.createNullable(lastPageFunction);
        this.solutionParamsProvider = InstanceFactory.create(solutionParams);
        QuestionCardFactory questionCardFactory = QuestionCardFactory.create(this.prefixProvider, this.solutionParamsProvider, this.exerciseProvider, this.questionIdsProvider, this.sessionStateProvider, this.userAnswerProvider2, this.userAnswerProvider);
        // The question-card factory takes seven providers, so it must come after
        // sessionStateProvider, userAnswerProvider2 and questionIdsProvider.
        this.questionInfoProvider = DoubleCheck.provider(questionCardFactory);
        this.solutionMetaProvider = DoubleCheck.provider(ValueProviderFactory.create());
        QuickAskFactory quickAskFactory = QuickAskFactory.create(this.prefixProvider, this.exerciseProvider, this.questionInfoProvider, this.solutionConfigProvider, this.solutionMetaProvider, this.baseActivityProvider);
        // Quick-ask UI follows questionInfoProvider and solutionMetaProvider, which its factory
        // takes.
        this.quickAskUIProvider = DoubleCheck.provider(quickAskFactory);
        SolutionViewFactory solutionViewFactory = SolutionViewFactory.create(this.solutionViewBuilderProvider, this.sessionStateProvider, this.keyFunctionProvider, this.noticeUIProvider, this.favoriteUIProvider, this.quickAskUIProvider);
        // The solution view factory takes the notice, favorite and quick-ask UI providers, so it
        // sits after all three.
        this.solutionViewProvider = DoubleCheck.provider(solutionViewFactory);
        this.memberShipStateProvider = DoubleCheck.provider(MemberShipStateFactory.create(this.fragmentActivityProvider));
        AnalysisFactory analysisFactory = AnalysisFactory.create(this.prefixProvider, this.exerciseProvider, this.sessionStateProvider, this.memberShipStateProvider, this.baseActivityProvider);
        // Needs memberShipStateProvider from the line above, plus session state and the base
        // activity.
        this.analysisProvider = DoubleCheck.provider(analysisFactory);
        this.timerHelperProvider = DoubleCheck.provider(TimerFactory.create());
        this.sheetProvider = DoubleCheck.provider(SheetFactory.create(this.exerciseProvider));
        this.indexContextProvider = DoubleCheck.provider(IndexContextFactory.create(this.prefixProvider, this.questionIdsProvider, this.userAnswerProvider));
        // The note map comes from the index context; the answer context below and each inner share
        // section read it.
        this.noteMapProvider = DoubleCheck.provider(NoteMapFactory.create(this.indexContextProvider));
        this.router = DoubleCheck.provider(PageRouterFactory.create(context));
        AnswerContextFactory answerContextFactory = AnswerContextFactory.create(this.prefixProvider, this.fragmentActivityProvider, this.solutionConfigProvider, this.noteMapProvider, this.router);
        // Answer context must follow noteMapProvider and router, both of which its factory takes.
        this.answerContextProvider = DoubleCheck.provider(answerContextFactory);
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(context));
        // Question metadata comes from the index context; each inner config source reads it.
        this.questionMetaMapProvider = DoubleCheck.provider(QuestionMetaMapFactory.create(this.indexContextProvider));
        this.configSourceBuilderProvider = DoubleCheck.provider(ConfigSourceBuilderFactory.create());
        // episodeMap2Provider feeds most inner sections (result, episode presenter, explanation,
        // note, progress), while episodeMap1Provider below feeds only the report section.
        this.episodeMap2Provider = DoubleCheck.provider(EpisodeMap2Factory.create(this.indexContextProvider));
        this.statusHolderProvider = DoubleCheck.provider(StatusHolderFactory.create(context));
        this.episodeMap1Provider = DoubleCheck.provider(EpisodeMap1Factory.create(this.indexContextProvider));
        // Layout holder created without inputs and read by every getPresenter call.
        this.layoutHolderProvider = DoubleCheck.provider(LayoutHolderFactory.create());
    }

    public static <T> Provider<Optional<T>> absentProvider() {
        // The cast changes only the static type: the shared provider returns Optional.absent(),
        // which holds no element of any type.
        return (Provider<Optional<T>>) ABSENT_OPTIONAL;
    }

    @Override
    public SolutionUi create() {
        // Each call builds a new BrowserSolutionUI, but the cached providers it reads hand back
        // the same instances every time.
        return createSolutionUi();
    }

    @Override
    public RunningStatusProvider getRunningStatusProvider() {
        // Returns a new RunningStatusBuilder on each call and draws on none of this component's
        // providers.
        return new RunningStatusProvider.RunningStatusBuilder();
    }

    public final RequestData builderRequestData() {
        // Question ids, solution state, notice UI and favorite UI come from cached providers, so
        // repeated calls share those objects; the activity is unwrapped from the context on each
        // call.
        return new RequestData(this.prefix, this.exercise, this.questionIdsProvider.get(), this.solutionStateProvider.get(), this.noticeUIProvider.get(), this.favoriteUIProvider.get(), BaseActivityHolder.unwrap(this.context));
    }

    public final BrowserSolutionUI createSolutionUi() {
        // builderRequestData runs within this call, and because the notice and favorite UI
        // providers are cached, RequestData holds the same instances the solution view was built
        // with.
        return new BrowserSolutionUI(this.exercise, this.sessionStateProvider.get(), this.userAnswerProvider2.get(), this.indexManager, builderRequestData(), this.solutionViewProvider.get(), this.analysisProvider.get(), this.quickAskUIProvider.get(), this.timerHelperProvider.get(), BaseActivityHolder.unwrap(this.context));
    }

    public static SolutionComponentFactory.SolutionComponentBuilderBase builder() {
        // Each call returns a new factory object with no state; every input arrives through
        // create.
        return new SolutionComponentFactoryImpl();
    }

    public static final class SolutionComponentFactoryImpl implements SolutionComponentFactory.SolutionComponentBuilderBase {
        public SolutionComponentFactoryImpl() {
        }

        /**
         * Every argument except lastPageFunction goes through Preconditions.checkNotNull before any
         * provider is wired.
         */
        @Override
        public SolutionComponentFactory create(String prefix, Exercise exercise, QuickAskQuestion quickAskQuestion, ExerciseActivityContext context, SolutionParams solutionParams, IndexManager indexManager, ExerciseFeatures solutionConfig, KeyFunction<ViewGroup, View> lastPageFunction) {
            Preconditions.checkNotNull(prefix);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(quickAskQuestion);
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(indexManager);
            Preconditions.checkNotNull(solutionConfig);
            // The constructor takes context first, unlike create, so the arguments are reordered
            // here.
            return new BrowserSolutionComponent(context, prefix, exercise, quickAskQuestion, solutionParams, indexManager, solutionConfig, lastPageFunction);
        }
    }

    /**
     * Collects per-solution inputs through chained setters; one builder exists per get of
     * solutionScopeBuilderProvider, and build turns it into a SolutionComponentImpl.
     */
    public static final class SolutionComponentBuilder implements SolutionScopeComponent.SolutionScopeBuilder {
        public Long id;
        public LifecycleOwner lifecycleHost;
        public SolutionScopeModule module;
        public Solution solution;
        public final BrowserSolutionComponent browserSolutionComponent;

        @Override
        public SolutionScopeComponent build() {
            // Solution, id and lifecycle owner are required, and checkBuilderRequirement throws
            // IllegalStateException for any left unset; the module is optional.
            Preconditions.checkBuilderRequirement(this.solution, Solution.class);
            Preconditions.checkBuilderRequirement(this.id, Long.class);
            Preconditions.checkBuilderRequirement(this.lifecycleHost, LifecycleOwner.class);
            // A missing module is replaced by a new default SolutionScopeModule.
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
            // The lifecycle owner set here becomes lifeDetailConfigProvider in the inner scope,
            // which most section factories take.
            return setDetailConfig(detailConfig);
        }

        public SolutionComponentBuilder setSolution(Solution solution) {
            Preconditions.checkNotNull(solution);
            this.solution = solution;
            return this;
        }

        public SolutionComponentBuilder setId(long id) {
            // Stored boxed so build can treat a never-set id as null.
            Long boxedId = Long.valueOf(id);
            Preconditions.checkNotNull(boxedId);
            this.id = boxedId;
            return this;
        }

        public SolutionComponentBuilder setModule(SolutionScopeModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public SolutionComponentBuilder setDetailConfig(LifecycleOwner detailConfig) {
            Preconditions.checkNotNull(detailConfig);
            this.lifecycleHost = detailConfig;
            return this;
        }

        public SolutionComponentBuilder(BrowserSolutionComponent browserSolutionComponent) {
            this.browserSolutionComponent = browserSolutionComponent;
        }
    }

    /**
     * Per-solution scope holding the presenter, repository, view, data source and report sections
     * for one Solution and id, reading shared state through browserSolutionComponent.
     */
    public static final class SolutionComponentImpl implements SolutionScopeComponent {
        public final BrowserSolutionComponent browserSolutionComponent;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<Long> idProvider;
        public Provider<QuestionAnalysis> saved2Provider;
        public Provider<PrimeManualUserAnswer> answerProvider;
        public Provider<WritingAnalysis> saved3Provider;
        public Provider<Answer> savedProvider;
        public Provider<View> viewProvider;
        public Provider<SolutionBlankBinder> solutionBlankBinderProvider;
        public Provider<NumberRelationshipSolutionItem> numberSolutionItemProvider;
        public Provider<SolutionPageDataSource> dataSourceProvider;
        public Provider<LifecycleOwner> lifeDetailConfigProvider;
        public Provider<ConfigSource> configSourceProvider;
        public Provider<ContentSection> contentSectionProvider;
        public Provider<ResultSection> resultSectionProvider;
        public Provider<DetailSection> detailSectionProvider;
        public Provider<EpisodePresenter> episodePresenterProvider;
        public Provider<ExplanationSection> explanationSectionProvider;
        public Provider<NoteSection> noteSectionProvider;
        public Provider<ProgressSection> progressSectionProvider;
        public Provider<ScoreSection> scoreSectionProvider;
        public Provider<ReviewComment> allCsSolutionProvider;
        public Provider<List<ReportItem>> sectionListProvider;
        public Provider<One2OneCard> card;
        public Provider<List<ReportItem>> sectionListProvider2;
        public Provider<ReportSection> reportSectionProvider;
        public Provider<TitleSection> titleSectionProvider;
        public Provider<SolutionSection> allTokenProvider;
        public Provider<ShareSection> shareSectionProvider;
        public Provider<List<ReportItem>> sectionListProvider3;
        public Provider<Repository> repositoryProvider;

        /**
         * Every call creates a new presenter. The repository is cached within this scope. The view
         * provider is passed through DoubleCheck.lazy rather than resolved here.
         */
        @Override
        public SolutionPresenter getPresenter() {
            return new SolutionPresenter(this.repositoryProvider.get(), this.browserSolutionComponent.layoutHolderProvider.get(), DoubleCheck.lazy(this.viewProvider), this.browserSolutionComponent.fragmentActivityProvider.get());
        }

        public SolutionComponentImpl(BrowserSolutionComponent browserSolutionComponent, SolutionScopeModule module, Solution solution, Long id, LifecycleOwner detailConfig) {
            this.browserSolutionComponent = browserSolutionComponent;
            initialize(module, solution, id, detailConfig);
        }

        /**
         * Only viewProvider and repositoryProvider are wrapped in DoubleCheck.provider; the other
         * fields hold the factories themselves. As in the parent, each provider is assigned before
         * the factories that take it.
         */
        public final void initialize(SolutionScopeModule module, Solution solution, Long id, LifecycleOwner detailConfig) {
            this.solutionProvider = InstanceFactory.create(solution);
            // The user answer for this solution is derived from the outer NoteProvider.
            this.userAnswerProvider = SolutionBlankUserAnswerFactory.create(this.browserSolutionComponent.userAnswerProvider2, this.solutionProvider);
            this.idProvider = InstanceFactory.create(id);
            // The module supplies three answers keyed by the id: saved2Provider a
            // QuestionAnalysis, answerProvider a PrimeManualUserAnswer and saved3Provider a
            // WritingAnalysis.
            this.saved2Provider = PrimeManualAnswerFactory.create(module, this.idProvider);
            this.answerProvider = MyAnswerFactory.create(module, this.idProvider);
            this.saved3Provider = WritingSolutionContentFactory.create(module, this.idProvider);
            this.savedProvider = AnswerFactory.create(this.userAnswerProvider);
            ViewFactory viewFactory = ViewFactory.create(this.browserSolutionComponent.prefixProvider, this.browserSolutionComponent.exerciseProvider, this.solutionProvider, this.savedProvider, this.browserSolutionComponent.sheetProvider, this.browserSolutionComponent.answerContextProvider, this.browserSolutionComponent.solutionConfigProvider, this.browserSolutionComponent.activityProvider);
            // Cached, so the data source and the presenter receive the same View for this scope.
            this.viewProvider = DoubleCheck.provider(viewFactory);
            this.solutionBlankBinderProvider = SolutionBlankBinderFactory.create(this.solutionProvider, this.browserSolutionComponent.baseActivityProvider);
            SolutionItemFactory solutionItemFactory = SolutionItemFactory.create(this.solutionProvider, this.userAnswerProvider, this.solutionBlankBinderProvider, this.browserSolutionComponent.baseActivityProvider);
            this.numberSolutionItemProvider = solutionItemFactory;
            // The data source takes numberSolutionItemProvider and viewProvider, so both are
            // assigned above it.
            DataSourceFactory dataSourceFactory = DataSourceFactory.create(this.solutionProvider, this.userAnswerProvider, this.saved2Provider, this.answerProvider, this.saved3Provider, this.viewProvider, this.browserSolutionComponent.answerContextProvider, this.browserSolutionComponent.fragmentActivityProvider, this.numberSolutionItemProvider);
            this.dataSourceProvider = dataSourceFactory;
            this.lifeDetailConfigProvider = InstanceFactory.create(detailConfig);
            // The config source mixes per-solution inputs with the outer question metadata map and
            // config builder, and needs lifeDetailConfigProvider from the line above.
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
            // allCsSolutionProvider one line above.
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
            // Takes every section provider assigned above, so it must come after all of them.
            SectionsFactory sectionsFactory = SectionsFactory.create(this.browserSolutionComponent.answerContextProvider, this.solutionProvider, this.browserSolutionComponent.solutionParamsProvider, this.contentSectionProvider, this.resultSectionProvider, this.detailSectionProvider, this.episodePresenterProvider, this.explanationSectionProvider, this.noteSectionProvider, this.progressSectionProvider, this.scoreSectionProvider, this.sectionListProvider, this.card, this.sectionListProvider2, this.reportSectionProvider, this.titleSectionProvider, this.allTokenProvider, this.shareSectionProvider);
            this.sectionListProvider3 = sectionsFactory;
            // Receives the sections factory object directly and, with the data source and config
            // source, must be assigned last.
            RepositoryProviderFactory repositoryProviderFactory = RepositoryProviderFactory.create(this.dataSourceProvider, this.configSourceProvider, sectionsFactory);
            this.repositoryProvider = DoubleCheck.provider(repositoryProviderFactory);
        }
    }
}
