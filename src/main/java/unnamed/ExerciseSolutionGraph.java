/*
 * Builds an exercise's solution screen by hand, without a generated component. create() first
 * loads the extras for the exercise's question ids: membership, episodes and question cards. It
 * then builds the favorite, quick-ask and answer-context objects and returns a SolutionUI. The
 * page adapter asks for a new ScopeBuilder per page, and each page's component puts its report
 * items into a Repository next to a lazily built solution view. The keypoints, episodes and cards
 * holders are shared by every page and filled as requests return, so sections see late data
 * through those holders.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.common.base.Optional;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.IdName;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.exercise.objective.IndexManager;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.solution.NoticeUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.SolutionUI;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The shortest working graph of an exercise's solution screen (SolutionComponent's, which stays
 * out): the solution pager of the exercise's questions, each page the question with its correct
 * and the user's answer (a matching question's as its materials' rows, a number relationship's
 * also in its blanks), its analysis, source and review, how many have asked a teacher about it,
 * when the report grades it its score, then its keypoints and the notes of its flags; after its
 * source, the titles of a question's video explanations, and its member video where it has one.
 */
public class ExerciseSolutionGraph implements SolutionGraph {
    public final SolutionParams solutionParams;
    public final ExerciseActivityContext context;
    public final Exercise exercise;
    public final String exerciseKey;
    public final IndexManager indexManager;
    public final KeyFunction<ViewGroup, View> viewFactory;
    public final SessionHolder binding;
    /** The questions' keypoints; until some load, each page shows its solution's own. */
    public final EpisodeMapHolder<Long, List<IdName>> keypoints = new EpisodeMapHolder<>();
    /** The questions' episodes by type, as they load. */
    public final EpisodeMapHolder<Long, Map<Integer, Episode>> episodes = new EpisodeMapHolder<>();
    /**
     * Null until loadExtras runs; member video sections read it.
     */
    public MemberShipState memberShipState;
    /** Whether each question may be asked about, as its card loads. */
    public EpisodeMapHolder<Long, QuestionCard> cards;

    public ExerciseSolutionGraph(SolutionParams solutionParams, ExerciseActivityContext context, Exercise exercise, String exerciseKey,
                                 IndexManager indexManager, KeyFunction<ViewGroup, View> viewFactory, SessionHolder binding) {
        this.solutionParams = solutionParams;
        this.context = context;
        this.exercise = exercise;
        this.exerciseKey = exerciseKey;
        this.indexManager = indexManager;
        this.viewFactory = viewFactory;
        this.binding = binding;
    }

    public static SolutionGraph.GraphBuilder builder() {
        return new Builder();
    }

    @Override
    public ExerciseUI create() {
        BaseActivity activity = context.activity;
        // The question ids in the order used for loading extras, the favorite pages and the
        // SolutionUI.
        List<Long> ids = EpisodeIdsFactory.provideIds(exercise, Optional.absent());
        // Must run before QuickAskUI is built two lines below, because it is what assigns cards.
        loadExtras(ids);
        ExerciseFeatures features = new ExerciseFeatures(exerciseKey, exercise);
        ExerciseQuestionSource questionSource = new ExerciseQuestionSource(exerciseKey, exercise, activity);
        // The favorite UI works over question pages built from the key, the ids and the activity.
        FavoriteUI favoriteUI = FavoriteUIFactory.newInstance(features,
                QuestionPagesFactory.create(InstanceFactory.create(exerciseKey), InstanceFactory.create(ids), InstanceFactory.create(activity)).get(), activity);
        QuickAskUI quickAskUI = new QuickAskUI(exerciseKey, exercise, cards, features, () -> 0, activity);
        AnswerContext answerContext = new AnswerContext(exerciseKey, activity, features, null, new PageRouter(activity.getActivityResultRegistry()));
        // Each page gets a new ScopeBuilder, but all of them share this one answerContext.
        SolutionPageAdapter adapter = new SolutionPageAdapter(new SolutionPageAdapter.ItemFactory(() -> new ScopeBuilder(answerContext), binding),
                questionSource, viewFactory, new NoticeUI(exerciseKey, activity), favoriteUI, quickAskUI);
        // The pager takes no extra binding on this screen; the bar shows the question's favorite.
        return new SolutionUI(exercise, questionSource, binding, ids, indexManager, new FavoriteBarBinder(favoriteUI), adapter, quickAskUI, (pager, questionIds) -> {
        }, new NoticeDialog(solutionParams, binding, activity), new AdBanner(), activity);
    }

    /**
     * Loads what the questions' pages show beside their solutions: the user's membership, the
     * questions' episodes and their cards (asked for as the mock exam's solution screen asks, whose
     * business and card types are the only ones the tree names).
     */
    public final void loadExtras(List<Long> ids) {
        memberShipState = new MemberShipState(context.activity);
        loadEpisodes(ids);
        // The card view model is initialised once, then asked for one card per question id; cards
        // fill its holder as they load.
        QuestionCardViewModel cardViewModel = new ViewModelFactory(context.activity).get(QuestionCardViewModel.class);
        cardViewModel.init(exerciseKey, 2, Arrays.asList(1, 2), null);
        for (long id : ids) {
            cardViewModel.loadCard(id);
        }
        cards = cardViewModel.cards;
    }

    /** Loads the questions' episodes into their map. */
    public final void loadEpisodes(List<Long> ids) {
        // The ids are sent as one JSON array in a single request, rather than one request per
        // question.
        EpisodeApi.getInstance().getQuestionEpisodes("gwy", exerciseKey, GsonHolder.GSON.toJson(ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<Map<Long, Map<Integer, Episode>>>>() {
                    @Override
                    public void onSuccess(BaseRsp<Map<Long, Map<Integer, Episode>>> rsp) {
                        // A reply with no data leaves every episode source unchanged.
                        if (rsp.getData() != null) {
                            for (Map.Entry<Long, Map<Integer, Episode>> entry : rsp.getData().entrySet()) {
                                // Each question's episode source is set on the main thread, so
                                // sections observing it update when it arrives.
                                episodes.sourceOf(entry.getKey()).setValue(entry.getValue());
                            }
                        }
                    }
                });
    }

    /**
     * The solution screen's bar: the favorite of the question shown, from the wrong-question bar's
     * menu, whose scratch and more entries this screen does not offer.
     */
    public static final class FavoriteBarBinder implements ExerciseBarListener {
        public final FavoriteUI favoriteUI;

        public FavoriteBarBinder(FavoriteUI favoriteUI) {
            this.favoriteUI = favoriteUI;
        }

        @Override
        public void bind(ExerciseBar bar, ViewPager2 viewPager) {
            // The menu is inflated and then its scratch and more items are hidden, which leaves
            // favorite as the item this binder wires.
            bar.inflateMenu(R.menu.solution_wrong_bar);
            bar.setItemVisible(R.id.question_bar_scratch, false);
            bar.setItemVisible(R.id.question_bar_more, false);
            favoriteUI.bindFavoriteView(bar.findViewById(R.id.question_bar_favorite));
        }

        @Override
        public void bindDeprecated(ExerciseBar bar, ViewPager viewPager, List<Long> questionIds) {
            // The old-style call ignores its pager and ids and binds the same way as bind().
            bind(bar, null);
        }
    }

    /** One question's page: its solution's view, then its analysis and (graded) score sections. */
    public final class ScopeBuilder implements SolutionScopeComponent.SolutionScopeBuilder {
        public final AnswerContext answerContext;
        /**
         * Defaults to a fresh module when none is given.
         */
        public SolutionItemModule module = new SolutionItemModule();
        public Solution solution;
        /**
         * Defaults to 0 when episodeId is never called.
         */
        public long episodeId;
        public LifecycleOwner host;

        public ScopeBuilder(AnswerContext answerContext) {
            this.answerContext = answerContext;
        }

        @Override
        public SolutionScopeComponent build() {
            // Dagger's check throws IllegalStateException when solution or host was never set.
            Preconditions.checkBuilderRequirement(solution, Solution.class);
            Preconditions.checkBuilderRequirement(host, LifecycleOwner.class);
            // The item list and repository are built again each time the returned component is
            // invoked.
            return () -> {
                // This may be null when the user gave no answer; the solution view then gets a
                // null answer.
                UserAnswer userAnswer = RepositoryFactory.getUserAnswer(binding, solution);
                List<ReportItem> items = new ArrayList<>();
                // The number relationship item is added only when the solution has that accessory,
                // and it then comes first among the items.
                if (AccessoryLookup.findAccessory(solution.accessories, ExerciseSession.NUMBER_RELATIONSHIP_ACCESSORY) != null) {
                    items.add(new NumberRelationshipSolutionItem(solution, userAnswer, new SolutionBlankBinder(solution, context.activity), context.activity));
                }
                items.add(new AnalysisSection(solution, answerContext));
                items.add(new SourceSection(solution, answerContext));
                items.add(new EpisodePresenter(exerciseKey, solution.getId(), answerContext.features, episodes, host, context.activity));
                items.add(new MemberEpisodeSection(exerciseKey, solution.getId(), context.activity, host, memberShipState, episodes));
                // The review section and the analysis items below both get their analysis from the
                // module for the same episode id.
                items.add(new ReviewCommentSection(module.provideManualAnswer(episodeId), module.provideAnalysis(episodeId), answerContext));
                items.add(new One2OneCard(exerciseKey, solution.getId(), cards, host));
                items.addAll(AnalysisItemsFactory.provideAnalysisItems(module.provideAnalysis(episodeId)));
                items.add(new KeypointSection(exerciseKey, solution, keypoints, host, context.activity));
                // The solution's own item goes last in the list.
                items.add(SolutionFactory.newInstance(solution));
                Repository repository = RepositoryFactory.provideRepository(new SolutionPageDataSource(), new ConfigSource(), items);
                // DoubleCheck.lazy builds the solution view on the first get and returns that same
                // view after that.
                return new SolutionPage(repository, new SolutionNotices(), DoubleCheck.lazy(() -> SolutionViewFactory.createSolutionView(
                        context.activity, solution, userAnswer != null ? userAnswer.getAnswer() : null)), context.activity);
            };
        }

        @Override
        public SolutionScopeComponent.SolutionScopeBuilder solution(Solution solution) {
            // A null solution throws NullPointerException here rather than at build().
            this.solution = Preconditions.checkNotNull(solution);
            return this;
        }

        @Override
        public SolutionScopeComponent.SolutionScopeBuilder lifecycleHost(LifecycleOwner host) {
            this.host = Preconditions.checkNotNull(host);
            return this;
        }

        @Override
        public SolutionScopeComponent.SolutionScopeBuilder module(SolutionItemModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public SolutionScopeComponent.SolutionScopeBuilder episodeId(long episodeId) {
            this.episodeId = episodeId;
            return this;
        }
    }

    /** solutionParams, context, exercise, exerciseKey, indexManager and binding are required. */
    public static final class Builder implements SolutionGraph.GraphBuilder {
        public SolutionParams solutionParams;
        public ExerciseActivityContext context;
        public Exercise exercise;
        public String exerciseKey;
        public IndexManager indexManager;
        public KeyFunction<ViewGroup, View> viewFactory;
        public SessionHolder binding;

        @Override
        public SolutionGraph.GraphBuilder exerciseKey(String key) {
            // Each required setter rejects null at once; build() then checks that each was called.
            this.exerciseKey = Preconditions.checkNotNull(key);
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder solutionParams(SolutionParams solutionParams) {
            this.solutionParams = Preconditions.checkNotNull(solutionParams);
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder exercise(Exercise exercise) {
            this.exercise = Preconditions.checkNotNull(exercise);
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder indexManager(IndexManager indexManager) {
            this.indexManager = Preconditions.checkNotNull(indexManager);
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder context(ExerciseActivityContext context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder binding(SessionHolder binding) {
            this.binding = Preconditions.checkNotNull(binding);
            return this;
        }

        @Override
        public SolutionGraph.GraphBuilder viewFactory(KeyFunction viewFactory) {
            // The only setter with no null check: viewFactory is optional and may stay null.
            this.viewFactory = viewFactory;
            return this;
        }

        /** The solution screen runs no timer. */
        @Override
        public SolutionGraph.GraphBuilder timerParam(TimerParam timerParam) {
            // The value is dropped, so passing a timer changes nothing here.
            return this;
        }

        @Override
        public SolutionGraph build() {
            // Every field except viewFactory must be set; the first missing one throws
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(solutionParams, SolutionParams.class);
            Preconditions.checkBuilderRequirement(context, ExerciseActivityContext.class);
            Preconditions.checkBuilderRequirement(exercise, Exercise.class);
            Preconditions.checkBuilderRequirement(exerciseKey, String.class);
            Preconditions.checkBuilderRequirement(indexManager, IndexManager.class);
            Preconditions.checkBuilderRequirement(binding, SessionHolder.class);
            return new ExerciseSolutionGraph(solutionParams, context, exercise, exerciseKey, indexManager, viewFactory, binding);
        }
    }
}
