/*
 * Assembles the object graph behind the exercise solution screen. The Builder collects the
 * activity module, solution params, session key, exercise, index manager, features, session holder
 * and an optional key function, then constructs the component, whose initialize() wires every
 * provider in dependency order. Most bindings are wrapped in DoubleCheck, so each yields one
 * shared instance per component. create() builds a BrowserSolutionUI from those shared instances.
 * A per-question child graph, SolutionScopeComponentImpl, is built through
 * SolutionScopeComponentBuilder and reads the parent's providers through its component field.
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
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

/**
 * Holds one provider per binding; every provider field is null until the constructor's call to
 * initialize() assigns it, so no factory or accessor may run before construction finishes.
 */
public final class DaggerExerciseSolutionComponent implements ExerciseSolutionComponent {
    // Shared provider for optional bindings that are never set
    public static final Provider ABSENT_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.absent());
    /**
     * Provider fields are public and non-final, but each is assigned exactly once inside
     * initialize(); factories capture the provider object they are given at that moment.
     */
    public Provider<ValueHolder<Integer>> integerHolderProvider;
    public Provider<QuickAskUI> quickAskUIProvider;
    public Provider<QuestionPagerUI> questionPagerUIProvider;
    public Provider<MemberShipState> memberShipStateProvider;
    public Provider<SolutionData> solutionDataProvider;
    public Provider<ExtraUI> extraUIProvider;
    public Provider<Sheet> sheetProvider;
    public Provider<QuestionDataLoader> questionDataLoaderProvider;
    public Provider<KeyedCache<Long, Note>> noteCacheProvider;
    public Provider<AnswerCard> answerCardProvider;
    public Provider<SolutionAnalysis> analysisProvider;
    public Provider<Activity> activityProvider;
    public Provider<KeyedCache<Long, QuestionMeta>> questionMetaCacheProvider;
    public Provider<ConfigSource.Factory> configSourceFactoryProvider;
    public Provider<KeyedCache<Long, Map<Integer, Episode>>> episodeCacheProvider;
    public Provider<WritingConfig> writingProvider;
    public Provider<KeyedCache<Long, List<IdName>>> idNameCacheProvider;
    public Provider<SolutionPageConfig> solutionPageConfigProvider;
    public Provider<String> sessionKeyProvider;
    public Provider<Exercise> exerciseProvider;
    public Provider<Optional<List<Question>>> optionalQuestionsProvider;
    public Provider<List<Long>> questionIdsProvider;
    public Provider<FragmentActivity> fragmentActivityProvider;
    public Provider<ActivityScope> activityScopeProvider;
    public Provider<SolutionRepository> solutionRepositoryProvider;
    public Provider<ExerciseFeatures> exerciseFeaturesProvider;
    public Provider<StateStore> stateStoreProvider;
    public Provider<ExerciseState> exerciseStateProvider;
    public Provider<BaseActivity> baseActivityProvider;
    public Provider<NoticeUI> noticeUIProvider;
    public Provider<FavoriteState> favoriteStateProvider;
    public Provider<FavoriteUI> favoriteUIProvider;
    public Provider<SolutionScopeComponent.Builder> solutionScopeComponentBuilderProvider;
    public Provider<SessionHolder> sessionHolderProvider;
    public Provider<QuestionPagerUI.Factory> questionPagerUIFactoryProvider;
    public Provider<KeyFunction<ViewGroup, View>> keyFunctionProvider;
    public Provider<SolutionParams> solutionParamsProvider;
    public Provider<KeyedCache<Long, QuestionCard>> ownerProvider;
    /**
     * Set by its field initializer before the constructor body runs, so the anonymous builder
     * provider in initialize() and the child builders it creates already see a non-null parent.
     */
    public final DaggerExerciseSolutionComponent component = this;
    /**
     * These five inputs are also kept as plain fields because solutionBarUI() and
     * browserSolutionUI() pass them directly instead of going through the matching providers.
     */
    public final Exercise exercise;
    public final SessionHolder sessionHolder;
    public final IndexManager indexManager;
    public final String sessionKey;
    public final ActivityModule activityModule;

    public static ExerciseSolutionComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Returns the shared raw provider under an unchecked generic type; this is sound only because
     * get() yields Optional.absent(), which fits any T.
     */
    public static <T> Provider<Optional<T>> absentOptionalProvider() {
        return ABSENT_OPTIONAL_PROVIDER;
    }

    /**
     * Order matters here: each factory's create() stores the provider references it receives, so a
     * field must be assigned before any line that passes it. If questionIdsProvider were built
     * before exerciseProvider, QuestionIdsFactory would hold null and fail on first get().
     */
    public final void initialize(ActivityModule activityModule, SolutionParams params, String sessionKey, Exercise exercise,
            IndexManager indexManager, KeyFunction<ViewGroup, View> keyFunction, ExerciseFeatures exerciseFeatures,
            SessionHolder sessionHolder) {
        // InstanceFactory.create rejects a null instance, so every input wrapped this way has
        // already passed the builder's null checks.
        sessionKeyProvider = InstanceFactory.create(sessionKey);
        exerciseProvider = InstanceFactory.create(exercise);
        // The questions list is bound as absent, so QuestionIdsFactory receives Optional.absent()
        // rather than a preloaded list.
        optionalQuestionsProvider = absentOptionalProvider();
        // Memoized so the id list is computed once and then shared by the repository, favorite
        // state, data loader, question-card cache and solutionBarUI().
        questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, optionalQuestionsProvider));
        fragmentActivityProvider = DoubleCheck.provider(FragmentActivityFactory.create(activityModule));
        // Depends on fragmentActivityProvider, which is therefore assigned on the line before.
        activityScopeProvider = DoubleCheck.provider(ActivityScopeFactory.create(activityModule, fragmentActivityProvider));
        // One repository per component; the outer component's other bindings and each child graph
        // all reach this same instance.
        solutionRepositoryProvider = DoubleCheck.provider(SolutionRepositoryFactory.create(sessionKeyProvider, questionIdsProvider,
                exerciseProvider, activityScopeProvider));
        exerciseFeaturesProvider = InstanceFactory.create(exerciseFeatures);
        // One StateStore per component, shared with ExerciseState on the next line.
        stateStoreProvider = DoubleCheck.provider(StateStoreFactory.create());
        exerciseStateProvider = DoubleCheck.provider(ExerciseStateFactory.create(exerciseProvider, exerciseFeaturesProvider,
                stateStoreProvider));
        // This factory is used as returned, without passing through DoubleCheck.provider. solutionBarUI() and
        // browserSolutionUI() do not use this provider; they call
        // BaseActivityFactory.baseActivity(activityModule) directly.
        baseActivityProvider = BaseActivityFactory.create(activityModule);
        noticeUIProvider = DoubleCheck.provider(NoticeUIFactory.create(sessionKeyProvider, baseActivityProvider));
        favoriteStateProvider = DoubleCheck.provider(FavoriteStateFactory.create(sessionKeyProvider, questionIdsProvider,
                activityScopeProvider));
        favoriteUIProvider = DoubleCheck.provider(FavoriteUIFactory.create(exerciseFeaturesProvider, favoriteStateProvider,
                baseActivityProvider));
        // Not memoized: every get() returns a fresh builder, so each child graph starts with empty
        // builder state while sharing this parent through component.
        solutionScopeComponentBuilderProvider = new Provider<SolutionScopeComponent.Builder>() {
            @Override
            public SolutionScopeComponent.Builder get() {
                return new SolutionScopeComponentBuilder(component);
            }
        };
        sessionHolderProvider = InstanceFactory.create(sessionHolder);
        // The pager factory is memoized, but it holds the builder provider itself, so it can
        // request a new child builder whenever it needs one.
        questionPagerUIFactoryProvider = DoubleCheck.provider(QuestionPagerUIFactoryFactory.create(solutionScopeComponentBuilderProvider,
                sessionHolderProvider));
        // keyFunction is the only input that build() does not pass to Preconditions.checkBuilderRequirement, so it may be null
        // here. It goes through InstanceFactory.createNullable rather than InstanceFactory.create, unlike the other inputs.
        keyFunctionProvider = InstanceFactory.createNullable(keyFunction);
        solutionParamsProvider = InstanceFactory.create(params);
        // The repository provider is passed as a raw Provider here, and again at the pager and
        // solution-data factories, so the factory's parameter type is not checked against
        // SolutionRepository.
        ownerProvider = DoubleCheck.provider(QuestionCardCacheFactory.create(sessionKeyProvider, solutionParamsProvider, exerciseProvider,
                questionIdsProvider, (Provider) solutionRepositoryProvider, sessionHolderProvider, activityScopeProvider));
        // The integer holder is memoized and, among the bindings shown, consumed only by
        // QuickAskUI on the next line.
        integerHolderProvider = DoubleCheck.provider(IntegerHolderFactory.create());
        quickAskUIProvider = DoubleCheck.provider(QuickAskUIFactory.create(sessionKeyProvider, exerciseProvider, ownerProvider,
                exerciseFeaturesProvider, integerHolderProvider, baseActivityProvider));
        // Every collaborator it takes, including noticeUIProvider, favoriteUIProvider and
        // quickAskUIProvider, has to be assigned above this line.
        questionPagerUIProvider = DoubleCheck.provider(QuestionPagerUIFactory.create(questionPagerUIFactoryProvider,
                (Provider) solutionRepositoryProvider, keyFunctionProvider, noticeUIProvider, favoriteUIProvider,
                quickAskUIProvider));
        // Membership state depends only on the fragment activity; solutionDataProvider and each
        // child's member section share this instance.
        memberShipStateProvider = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivityProvider));
        solutionDataProvider = DoubleCheck.provider(SolutionDataFactory.create(sessionKeyProvider, exerciseProvider,
                (Provider) solutionRepositoryProvider, memberShipStateProvider, baseActivityProvider));
        extraUIProvider = DoubleCheck.provider(ExtraUIFactory.create());
        sheetProvider = DoubleCheck.provider(SheetFactory.create(exerciseProvider));
        // The single data loader backs the note, question-meta, episode and id-name caches built
        // below, so those caches draw from one loader.
        questionDataLoaderProvider = DoubleCheck.provider(QuestionDataLoaderFactory.create(sessionKeyProvider, questionIdsProvider,
                activityScopeProvider));
        noteCacheProvider = DoubleCheck.provider(NoteCacheFactory.create(questionDataLoaderProvider));
        // AnswerCard is built from the activity module alone and shared by the analysis binding
        // and every child's note section.
        answerCardProvider = DoubleCheck.provider(AnswerCardFactory.create(activityModule));
        analysisProvider = DoubleCheck.provider(SolutionAnalysisFactory.create(sessionKeyProvider, fragmentActivityProvider,
                exerciseFeaturesProvider, noteCacheProvider, answerCardProvider));
        // From here on, the bindings are not used by the outer UI objects; they exist for the
        // child graphs, which read them through component.
        activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModule));
        questionMetaCacheProvider = DoubleCheck.provider(QuestionMetaCacheFactory.create(questionDataLoaderProvider));
        configSourceFactoryProvider = DoubleCheck.provider(ConfigSourceFactoryFactory.create());
        episodeCacheProvider = DoubleCheck.provider(EpisodeCacheFactory.create(questionDataLoaderProvider));
        writingProvider = DoubleCheck.provider(WritingConfigFactory.create(activityModule));
        idNameCacheProvider = DoubleCheck.provider(IdNameCacheFactory.create(questionDataLoaderProvider));
        // Memoized page config, passed to every SolutionPageView created by a child graph of this
        // component.
        solutionPageConfigProvider = DoubleCheck.provider(SolutionPageConfigFactory.create());
    }

    @Override
    public RunningStatus runningStatus() {
        return new RunningStatus.Default();
    }

    @Override
    public ExerciseUI create() {
        return browserSolutionUI();
    }

    /**
     * Reads the final fields and the memoized providers, and resolves the base activity from the
     * module on each call instead of through baseActivityProvider.
     */
    public final SolutionBarUI solutionBarUI() {
        return new SolutionBarUI(sessionKey, exercise, questionIdsProvider.get(), exerciseStateProvider.get(),
                noticeUIProvider.get(), favoriteUIProvider.get(), BaseActivityFactory.baseActivity(activityModule));
    }

    /**
     * Builds its own SolutionBarUI by calling solutionBarUI(), so the bar and the browser share
     * the notice and favorite UIs through their memoized providers.
     */
    public final BrowserSolutionUI browserSolutionUI() {
        return new BrowserSolutionUI(exercise, solutionRepositoryProvider.get(), sessionHolder, indexManager,
                solutionBarUI(), questionPagerUIProvider.get(), solutionDataProvider.get(), quickAskUIProvider.get(),
                extraUIProvider.get(), BaseActivityFactory.baseActivity(activityModule));
    }

    /**
     * The final fields are assigned before initialize() so that both the provider graph and the
     * accessor methods use the same inputs.
     */
    public DaggerExerciseSolutionComponent(ActivityModule activityModule, SolutionParams params, String sessionKey,
            Exercise exercise, IndexManager indexManager, KeyFunction<ViewGroup, View> keyFunction,
            ExerciseFeatures exerciseFeatures, SessionHolder sessionHolder) {
        this.exercise = exercise;
        this.sessionHolder = sessionHolder;
        this.indexManager = indexManager;
        this.sessionKey = sessionKey;
        this.activityModule = activityModule;
        initialize(activityModule, params, sessionKey, exercise, indexManager, keyFunction, exerciseFeatures,
                sessionHolder);
    }

    /**
     * Child graph for one question. Apart from contentViewProvider and repositoryProvider, its
     * providers are not memoized, so each get() on a section provider runs its factory again.
     * Shared state comes only from the parent's memoized providers reached through component.
     */
    public static final class SolutionScopeComponentImpl implements SolutionScopeComponent {
        public Provider<LabelSection> labelSectionProvider;
        public Provider<FeedbackSection> feedbackSectionProvider;
        public Provider<BasicInfoSection> basicInfoSectionProvider;
        public Provider<NoteSection> noteSectionProvider;
        public Provider<List<ReportItem>> sectionsProvider;
        public Provider<RepositoryImpl> repositoryProvider;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<Long> questionIdProvider;
        public Provider<QuestionAnalysis> questionAnalysisProvider;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<Answer> answerProvider;
        public Provider<View> contentViewProvider;
        public Provider<QuestionContentSection> questionContentSectionProvider;
        public Provider<QuestionSection> questionSectionProvider;
        public Provider<AnswerSection> answerSectionProvider;
        public Provider<LifecycleOwner> lifecycleHostProvider;
        public Provider<ConfigSource> configSourceProvider;
        public Provider<SolutionSection> solutionSectionProvider;
        public Provider<VideoSection> videoSectionProvider;
        public Provider<KeyPointSection> keyPointSectionProvider;
        public Provider<EpisodePresenter> episodePresenterProvider;
        public Provider<ExtensionSection> extensionSectionProvider;
        public Provider<MemberSection> memberSectionProvider;
        public Provider<LectureSection> lectureSectionProvider;
        public Provider<SourceSection> sourceSectionProvider;
        public Provider<ReviewCommentSection> reviewCommentSectionProvider;
        public Provider<List<ReportItem>> reviewSectionsProvider;
        public Provider<One2OneCard> one2OneCardProvider;
        public Provider<List<ReportItem>> analysisSectionsProvider;
        /**
         * The parent whose memoized providers this child reuses; it must be non-null before
         * initialize() runs.
         */
        public final DaggerExerciseSolutionComponent component;

        @Override
        public SolutionPageView createSolutionView() {
            // Unlike the other three arguments, the content view provider is passed through DoubleCheck.lazy
            // instead of being resolved with get() here.
            return new SolutionPageView(repositoryProvider.get(), component.solutionPageConfigProvider.get(),
                    DoubleCheck.lazy(contentViewProvider), component.fragmentActivityProvider.get());
        }

        /**
         * The same ordering rule as the outer initialize() applies. questionIdProvider and
         * lifecycleHostProvider must be assigned before the section factories that take them.
         * repositoryProvider comes last because it needs answerSectionProvider,
         * configSourceProvider and sectionsProvider. Only contentViewProvider and
         * repositoryProvider pass through DoubleCheck.provider; the others are used as their factories return
         * them.
         */
        public final void initialize(AnalysisModule analysisModule, Solution solution, Long questionId,
                LifecycleOwner lifecycleHost) {
            solutionProvider = InstanceFactory.create(solution);
            // User answer is derived from the parent's session holder and this child's solution,
            // so solutionProvider is assigned first.
            userAnswerProvider = UserAnswerFactory.create(component.sessionHolderProvider, solutionProvider);
            questionIdProvider = InstanceFactory.create(questionId);
            // The three analysis bindings below come from the module and the question id, which is
            // why questionIdProvider is assigned just before them.
            questionAnalysisProvider = QuestionAnalysisFactory.create(analysisModule, questionIdProvider);
            primeManualUserAnswerProvider = PrimeManualUserAnswerFactory.create(analysisModule, questionIdProvider);
            writingAnalysisProvider = WritingAnalysisFactory.create(analysisModule, questionIdProvider);
            answerProvider = AnswerFactory.create(userAnswerProvider);
            // Memoized within this child, so the answer section and createSolutionView() share one
            // content view. It mixes this child's solution and answer with the parent's sheet,
            // analysis, features and activity.
            contentViewProvider = DoubleCheck.provider(ContentViewFactory.create(component.sessionKeyProvider, component.exerciseProvider,
                    solutionProvider, answerProvider, component.sheetProvider, component.analysisProvider,
                    component.exerciseFeaturesProvider, component.activityProvider));
            questionContentSectionProvider = QuestionContentSectionFactory.create(solutionProvider,
                    component.baseActivityProvider);
            questionSectionProvider = QuestionSectionFactory.create(solutionProvider, userAnswerProvider,
                    questionContentSectionProvider, component.baseActivityProvider);
            // Needs contentViewProvider and questionSectionProvider, both assigned above, and
            // pulls the three analysis bindings built from the module.
            answerSectionProvider = AnswerSectionFactory.create(solutionProvider, userAnswerProvider,
                    questionAnalysisProvider, primeManualUserAnswerProvider, writingAnalysisProvider, contentViewProvider,
                    component.analysisProvider, component.fragmentActivityProvider, questionSectionProvider);
            lifecycleHostProvider = InstanceFactory.create(lifecycleHost);
            // Combines this child's solution, user answer and lifecycle host with the parent's
            // memoized question-meta cache and config-source factory.
            configSourceProvider = ConfigSourceFactory.create(component.sessionKeyProvider, solutionProvider,
                    userAnswerProvider, component.questionMetaCacheProvider, component.configSourceFactoryProvider,
                    lifecycleHostProvider);
            solutionSectionProvider = SolutionSectionFactory.create(solutionProvider, component.analysisProvider);
            // Several sections from here on read the parent's episode cache and writing config, so
            // every question page shares those two instances.
            videoSectionProvider = VideoSectionFactory.create(questionIdProvider, component.episodeCacheProvider,
                    component.writingProvider, lifecycleHostProvider, component.fragmentActivityProvider);
            keyPointSectionProvider = KeyPointSectionFactory.create(solutionProvider, component.analysisProvider);
            episodePresenterProvider = EpisodePresenterFactory.create(component.sessionKeyProvider, questionIdProvider,
                    component.exerciseFeaturesProvider, component.episodeCacheProvider, lifecycleHostProvider,
                    component.baseActivityProvider);
            extensionSectionProvider = ExtensionSectionFactory.create(component.sessionKeyProvider, solutionProvider,
                    component.solutionParamsProvider, component.fragmentActivityProvider, lifecycleHostProvider,
                    component.writingProvider, component.episodeCacheProvider);
            memberSectionProvider = MemberSectionFactory.create(component.sessionKeyProvider, questionIdProvider,
                    component.fragmentActivityProvider, lifecycleHostProvider, component.memberShipStateProvider,
                    component.episodeCacheProvider, component.writingProvider, component.solutionDataProvider);
            lectureSectionProvider = LectureSectionFactory.create(component.fragmentActivityProvider,
                    lifecycleHostProvider, questionIdProvider, component.episodeCacheProvider);
            sourceSectionProvider = SourceSectionFactory.create(solutionProvider, component.analysisProvider);
            reviewCommentSectionProvider = ReviewCommentSectionFactory.create(primeManualUserAnswerProvider,
                    questionAnalysisProvider, component.analysisProvider);
            // Built from reviewCommentSectionProvider, which must therefore be assigned on the
            // line before.
            reviewSectionsProvider = ReviewSectionsFactory.create(primeManualUserAnswerProvider,
                    reviewCommentSectionProvider, component.analysisProvider);
            // Uses the parent's memoized question-card cache, which itself depends on the session
            // key, params, exercise, ids, repository and session holder.
            one2OneCardProvider = One2OneCardFactory.create(component.sessionKeyProvider, questionIdProvider,
                    component.ownerProvider, lifecycleHostProvider);
            analysisSectionsProvider = AnalysisSectionsFactory.create(questionAnalysisProvider);
            labelSectionProvider = LabelSectionFactory.create(component.sessionKeyProvider, solutionProvider,
                    component.idNameCacheProvider, lifecycleHostProvider, component.fragmentActivityProvider);
            feedbackSectionProvider = FeedbackSectionFactory.create(component.sessionKeyProvider, solutionProvider,
                    component.fragmentActivityProvider);
            basicInfoSectionProvider = BasicInfoSectionFactory.create(solutionProvider);
            noteSectionProvider = NoteSectionFactory.create(component.sessionKeyProvider, questionIdProvider,
                    component.exerciseFeaturesProvider, component.noteCacheProvider, lifecycleHostProvider,
                    component.answerCardProvider);
            // Every section provider it takes is assigned above; because none of them is memoized,
            // each get() on sectionsProvider may build a new list of fresh section objects.
            sectionsProvider = SectionsFactory.create(component.analysisProvider, solutionProvider,
                    component.solutionParamsProvider, solutionSectionProvider, videoSectionProvider,
                    keyPointSectionProvider, episodePresenterProvider, extensionSectionProvider, memberSectionProvider,
                    lectureSectionProvider, sourceSectionProvider, reviewSectionsProvider, one2OneCardProvider,
                    analysisSectionsProvider, labelSectionProvider, feedbackSectionProvider, basicInfoSectionProvider,
                    noteSectionProvider);
            // Memoized, so the first get() fixes the repository for this child and later
            // createSolutionView() calls reuse it.
            repositoryProvider = DoubleCheck.provider(RepositoryProviderFactory.create(answerSectionProvider, configSourceProvider,
                    sectionsProvider));
        }

        /**
         * component is stored before initialize() because initialize() reads component's provider
         * fields; the reverse order would throw NullPointerException.
         */
        public SolutionScopeComponentImpl(DaggerExerciseSolutionComponent component, AnalysisModule analysisModule,
                Solution solution, Long questionId, LifecycleOwner lifecycleHost) {
            this.component = component;
            initialize(analysisModule, solution, questionId, lifecycleHost);
        }
    }

    /**
     * Collects the per-question inputs. Solution, question id and lifecycle host stay null until
     * set, and build() reports any unset one through checkBuilderRequirement.
     */
    public static final class SolutionScopeComponentBuilder implements SolutionScopeComponent.Builder {
        public Solution solution;
        public Long questionId;
        public LifecycleOwner lifecycleHost;
        public AnalysisModule analysisModule;
        public final DaggerExerciseSolutionComponent component;

        @Override
        public SolutionScopeComponent build() {
            Preconditions.checkBuilderRequirement(solution, Solution.class);
            Preconditions.checkBuilderRequirement(questionId, Long.class);
            Preconditions.checkBuilderRequirement(lifecycleHost, LifecycleOwner.class);
            // When no module was supplied, a default AnalysisModule is created here, so the
            // analysis module is the only optional input among the four.
            if (analysisModule == null) {
                analysisModule = new AnalysisModule();
            }
            return new SolutionScopeComponentImpl(component, analysisModule, solution, questionId, lifecycleHost);
        }

        @Override
        public SolutionScopeComponent.Builder solution(Solution solution) {
            setSolution(solution);
            return this;
        }

        @Override
        public SolutionScopeComponent.Builder lifecycleHost(LifecycleOwner lifecycleHost) {
            setLifecycleHost(lifecycleHost);
            return this;
        }

        @Override
        public SolutionScopeComponent.Builder analysisModule(AnalysisModule analysisModule) {
            setAnalysisModule(analysisModule);
            return this;
        }

        @Override
        public SolutionScopeComponent.Builder questionId(long questionId) {
            setQuestionId(questionId);
            return this;
        }

        public SolutionScopeComponentBuilder setLifecycleHost(LifecycleOwner lifecycleHost) {
            Preconditions.checkNotNull(lifecycleHost);
            this.lifecycleHost = lifecycleHost;
            return this;
        }

        public SolutionScopeComponentBuilder setQuestionId(long questionId) {
            // Boxing the primitive gives a non-null Long, so this check cannot fail; the boxing is
            // what lets build() tell an unset id (null) from a set one.
            Long value = questionId;
            Preconditions.checkNotNull(value);
            this.questionId = value;
            return this;
        }

        public SolutionScopeComponentBuilder setAnalysisModule(AnalysisModule analysisModule) {
            Preconditions.checkNotNull(analysisModule);
            this.analysisModule = analysisModule;
            return this;
        }

        public SolutionScopeComponentBuilder setSolution(Solution solution) {
            Preconditions.checkNotNull(solution);
            this.solution = solution;
            return this;
        }

        public SolutionScopeComponentBuilder(DaggerExerciseSolutionComponent component) {
            this.component = component;
        }
    }

    /**
     * Builder for the outer component, where utility is the ActivityModule. utility, params,
     * sessionKey, exercise, indexManager, exerciseFeatures and sessionHolder are passed to Preconditions.checkBuilderRequirement
     * in build(); keyFunction is not.
     */
    public static final class Builder implements ExerciseSolutionComponent.Builder {
        public ActivityModule utility;
        public SolutionParams params;
        public String sessionKey;
        public Exercise exercise;
        public IndexManager indexManager;
        public KeyFunction<ViewGroup, View> keyFunction;
        public ExerciseFeatures exerciseFeatures;
        public SessionHolder sessionHolder;

        public Builder() {}

        /**
         * Each fluent method delegates to the matching setter and returns this, typed as the
         * interface builder, so calls can be chained in any order before build().
         */
        @Override
        public ExerciseSolutionComponent.Builder sessionKey(String sessionKey) {
            setSessionKey(sessionKey);
            return this;
        }

        @Override
        public ExerciseSolutionComponent.Builder solutionParams(SolutionParams params) {
            setSolutionParams(params);
            return this;
        }

        @Override
        public ExerciseSolutionComponent.Builder exercise(Exercise exercise) {
            setExercise(exercise);
            return this;
        }

        @Override
        public ExerciseSolutionComponent.Builder indexManager(IndexManager indexManager) {
            setIndexManager(indexManager);
            return this;
        }

        @Override
        public ExerciseSolutionComponent build() {
            Preconditions.checkBuilderRequirement(utility, ActivityModule.class);
            Preconditions.checkBuilderRequirement(params, SolutionParams.class);
            Preconditions.checkBuilderRequirement(sessionKey, String.class);
            Preconditions.checkBuilderRequirement(exercise, Exercise.class);
            Preconditions.checkBuilderRequirement(indexManager, IndexManager.class);
            Preconditions.checkBuilderRequirement(exerciseFeatures, ExerciseFeatures.class);
            Preconditions.checkBuilderRequirement(sessionHolder, SessionHolder.class);
            // keyFunction is forwarded even when null; the component accepts that through
            // createNullable.
            return new DaggerExerciseSolutionComponent(utility, params, sessionKey, exercise, indexManager, keyFunction,
                    exerciseFeatures, sessionHolder);
        }

        @Override
        public ExerciseSolutionComponent.Builder utility(ActivityModule utility) {
            setUtility(utility);
            return this;
        }

        @Override
        public ExerciseSolutionComponent.Builder sessionHolder(SessionHolder sessionHolder) {
            setSessionHolder(sessionHolder);
            return this;
        }

        @Override
        public ExerciseSolutionComponent.Builder keyFunction(KeyFunction keyFunction) {
            setKeyFunction(keyFunction);
            return this;
        }

        @Override
        public ExerciseSolutionComponent.Builder exerciseFeatures(ExerciseFeatures exerciseFeatures) {
            setExerciseFeatures(exerciseFeatures);
            return this;
        }

        /**
         * Setters may be called more than once; the last non-null value wins, since each one
         * simply overwrites the field.
         */
        public Builder setExercise(Exercise exercise) {
            Preconditions.checkNotNull(exercise);
            this.exercise = exercise;
            return this;
        }

        public Builder setExerciseFeatures(ExerciseFeatures exerciseFeatures) {
            Preconditions.checkNotNull(exerciseFeatures);
            this.exerciseFeatures = exerciseFeatures;
            return this;
        }

        // Nullable binding, so no null check
        public Builder setKeyFunction(KeyFunction<ViewGroup, View> keyFunction) {
            this.keyFunction = keyFunction;
            return this;
        }

        /**
         * The activity module is the source for the fragment activity, base activity, answer card
         * and writing config bindings, so it must be set before build().
         */
        public Builder setUtility(ActivityModule utility) {
            Preconditions.checkNotNull(utility);
            this.utility = utility;
            return this;
        }

        public Builder setIndexManager(IndexManager indexManager) {
            Preconditions.checkNotNull(indexManager);
            this.indexManager = indexManager;
            return this;
        }

        public Builder setSolutionParams(SolutionParams params) {
            Preconditions.checkNotNull(params);
            this.params = params;
            return this;
        }

        /**
         * A null key fails here; any non-null string, including an empty one, is accepted and
         * passed on unchanged.
         */
        public Builder setSessionKey(String sessionKey) {
            Preconditions.checkNotNull(sessionKey);
            this.sessionKey = sessionKey;
            return this;
        }

        public Builder setSessionHolder(SessionHolder sessionHolder) {
            Preconditions.checkNotNull(sessionHolder);
            this.sessionHolder = sessionHolder;
            return this;
        }
    }
}
