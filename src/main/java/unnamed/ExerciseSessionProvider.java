/*
 * Builds and shows the answering screen of a subjective exercise. attach() stacks an action bar, a
 * pager of material texts, a pager with one answer view per sheet question, and a control bar,
 * then hands them to SubjectExerciseActionBarUI. Answers go from the input panel through
 * UserAnswerStateImpl into ExerciseAnswerStore. That store writes into the exercise's own
 * user-answer map and sends the whole map to the server on sync, upload or submit. Solutions come
 * from the config only when it is a SolutionConfig, and they are lined up with the sheet's
 * question ids.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.exercise.objective.solution.NoticeUI;
import com.vallenix.android.exercise.sujective.SubjectExerciseActionBarUI;
import com.vallenix.android.exercise.sujective.SubjectiveSubmitter;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.vallenix.android.question.common.view.ExerciseBar;
import java.util.LinkedHashMap;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.sujective.input.InsetSubjectInputUI;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The answering session of a subjective exercise: one written answer a question of its sheet,
 * written in the inset input panel (InsetSubjectInputUI) and kept through UserAnswerStateImpl.
 */
public class ExerciseSessionProvider implements ExerciseSessionFactory {

    public final ExerciseActivityContext callback;
    public final Exercise exercise;
    public final String tag;
    public final ChallengeResultListener listener;
    public final TimerParam timerParam;
    public final ExerciseConfig config;
    /**
     * Null until the Attachment from create() runs attach(); answerView reads it, so answer views
     * are built only after it is set.
     */
    public UserAnswerStateImpl userAnswerState;
    /**
     * Set in attach() before the answer views are built; each view's click handler reads it when
     * clicked.
     */
    public InsetSubjectInputUI inputUI;

    /**
     * Copies the builder's fields as they are; none is checked for null here.
     */
    public ExerciseSessionProvider(Builder builder) {
        this.callback = builder.callback;
        this.exercise = builder.exercise;
        this.tag = builder.tag;
        this.listener = builder.listener;
        this.timerParam = builder.timerParam;
        this.config = builder.config;
    }

    public static ExerciseSessionFactory.Builder builder() {
        return new Builder();
    }

    @Override
    public Attachment create() {
        // Builds no views yet: the returned Attachment calls attach() with an activity, and all
        // the screen is built at that point.
        return this::attach;
    }

    public void attach(FragmentActivity activity) {
        // A one-element array lets the lambda keep the previous reading. Each call returns the
        // milliseconds since the last call, or since attach for the first call. For example,
        // attach at 1000, first call at 4000 returns 3000, and the next call at 4500 returns 500.
        long[] last = {SystemClock.elapsedRealtime()};
        Clock clock = () -> {
            long now = SystemClock.elapsedRealtime();
            long elapsed = now - last[0];
            last[0] = now;
            return elapsed;
        };
        // The store shares the exercise's user-answer map, so every answer put through it is also
        // visible on the exercise.
        ExerciseAnswerStore answerStore = new ExerciseAnswerStore(tag, exercise);
        // Failures that UserAnswerStateImpl reports are shown as a short toast with the message
        // built from the code and error; the state argument is not used.
        userAnswerState = new UserAnswerStateImpl(answerStore, clock,
                (code, error, state) -> ToastUtils.showShort(BaseObserver.getErrorMessage(code, error)));
        long[] questionIds = exercise.getSheet().getQuestionIds();
        // One solution per question id, in sheet order; the materials are then gathered from these
        // solutions.
        List<Solution> solutions = questionSolutions(questionIds);
        List<Material> materials = materials(solutions);
        List<View> materialPages = new ArrayList<>();
        for (Material material : materials) {
            // Each material becomes a plain text page showing its content.
            TextView content = new TextView(activity);
            content.setText(material.getContent());
            materialPages.add(content);
        }
        ViewPager materialPager = pager(activity, materialPages);
        // A GONE pager takes no space, so with no materials the question pager gets all the
        // weighted height.
        materialPager.setVisibility(materials.isEmpty() ? View.GONE : View.VISIBLE);
        LinearLayout controlBar = new LinearLayout(activity);
        controlBar.setOrientation(LinearLayout.VERTICAL);
        // The control view binding is inflated into controlBar, which is added at the bottom of
        // the root. The input panel is keyed by the exercise id and gets the same ordered ids and
        // solutions as the pages.
        inputUI = new InsetSubjectInputUI(activity, tag, "subjective_input_" + exercise.getId(),
                ExerciseSubjectiveControlViewBinding.inflate(activity.getLayoutInflater(), controlBar), questionIds, userAnswerState,
                solutions);
        List<View> questionPages = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        // Page i and ids[i] both belong to questionIds[i], so the index passed to answerView
        // matches the input panel's question index.
        for (int i = 0; i < questionIds.length; i++) {
            questionPages.add(answerView(activity, questionIds[i], i));
            ids.add(questionIds[i]);
        }
        ViewPager questionPager = pager(activity, questionPages);
        ExerciseBar bar = new ExerciseBar(activity);
        bar.inflateMenu(R.menu.subjective_exercise_question_bar);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        // Both pagers have zero height and weight 1, so they split the height left by the bar and
        // control bar equally.
        root.addView(materialPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(questionPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(controlBar);
        activity.setContentView(root);
        // The activity must be a BaseActivity; any other FragmentActivity throws
        // ClassCastException here.
        BaseActivity baseActivity = (BaseActivity) activity;
        // Logs the entry now, the exit when the screen goes, and the answers once handed in.
        SubjectExerciseEvents events = new SubjectExerciseEvents(exercise, ids, userAnswerState, baseActivity);
        events.registerLifecycle();
        // The listener is reused as the timer when it is an ExerciseTimer; otherwise a new timer
        // starts from zero elapsed time.
        ExerciseTimer timer = listener instanceof ExerciseTimer ? (ExerciseTimer) listener : new ExerciseTimer(0);
        PdfExporter pdfExporter = new PdfExporter() {
            @Override
            public boolean isEnabled() {
                // Whether export is offered depends only on the tag.
                return DownloadHelper.isDownloadEnabled(tag);
            }

            @Override
            public void export() {
                // The PDF info is built from the tag, the exercise id, and the sheet's id and
                // name.
                PdfDownloader.download(activity, PdfInfo.Factory.create(tag, exercise.getId(), exercise.getSheet().getId(), 0, exercise.getSheet().getName()));
            }
        };
        // The action bar UI receives the submitter (which shares answerStore and events), the
        // timer and its view, and the exporter, and is bound to the bar and both pagers.
        new SubjectExerciseActionBarUI(tag, exercise, materials, solutions, timerParam, timer,
                new SubjectiveSubmitter(tag, exercise, solutions, answerStore, baseActivity, events), pdfExporter, new ClickListenerInterceptor(),
                new TimerUI(timer), new NoticeUI(tag, baseActivity), new ScratchUI("exercise_subjective_" + exercise.getId()), baseActivity, ids)
                .bindBar(bar, materialPager, questionPager);
    }

    /** One solution a question, in the sheet's order; a question whose solution did not come has a bare one. */
    public final List<Solution> questionSolutions(long[] questionIds) {
        // When two solutions share an id, the later one wins.
        Map<Long, Solution> byId = new HashMap<>();
        for (Solution solution : solutions()) {
            byId.put(solution.getId(), solution);
        }
        List<Solution> ordered = new ArrayList<>();
        for (long questionId : questionIds) {
            Solution solution = byId.get(questionId);
            // A question with no loaded solution gets a new Solution with only its id set. For
            // example, ids [5, 7] with only solution 7 loaded give [bare 5, solution 7].
            if (solution == null) {
                solution = new Solution();
                solution.id = questionId;
            }
            ordered.add(solution);
        }
        return ordered;
    }

    /** The materials of the questions, each once, in the order they first come. */
    public static List<Material> materials(List<Solution> solutions) {
        // The LinkedHashMap keeps the position where an id first appears, but a repeated id
        // replaces the value with the later Material object.
        Map<Long, Material> byId = new LinkedHashMap<>();
        for (Solution solution : solutions) {
            // A solution with no materials list is skipped.
            if (solution.getMaterials() != null) {
                for (Material material : solution.getMaterials()) {
                    byId.put(material.getId(), material);
                }
            }
        }
        return new ArrayList<>(byId.values());
    }

    /** A pager of the given pages. */
    public static ViewPager pager(FragmentActivity activity, List<View> pages) {
        ViewPager pager = new ViewPager(activity);
        // A generated id keeps the two pagers of one screen from sharing an id.
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key object returned by instantiateItem is the page view itself, so identity
                // is the test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same view objects are added and removed again as pages come and go, so each
                // page keeps its state while it is off screen.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return pager;
    }

    /** The loaded solutions of the questions, none when the config carries none. */
    public final List<Solution> solutions() {
        // Any other config type, a null UniSolutions, or a null list all give an empty, mutable
        // list.
        UniSolutions uniSolutions = config instanceof SolutionConfig ? ((SolutionConfig) config).solutions : null;
        return uniSolutions != null && uniSolutions.getSolutions() != null ? uniSolutions.getSolutions() : new ArrayList<>();
    }

    /** A question's written answer; a click opens the input panel on it. */
    public final TextView answerView(FragmentActivity activity, long questionId, int questionIndex) {
        TextView answer = new TextView(activity);
        // The hint uses a 1-based number: index 0 shows 第1题.
        answer.setHint("第" + (questionIndex + 1) + "题");
        // The observer is tied to the activity's lifecycle, and it rewrites the text each time
        // this question's answer changes.
        userAnswerState.getAnswerLiveData(questionId).observe(activity,
                userAnswer -> answer.setText(AnswerHelper.toDisplayAnswer(userAnswer)));
        // A click opens the input panel at this page's question index.
        answer.setOnClickListener(v -> inputUI.startInput(questionIndex, 0, AnswerHelper.isSmartPenMode()));
        return answer;
    }

    /**
     * Keeps the answers in the exercise's own answer map and sends them to the exercise's course:
     * each send puts the whole map, and the hand-in puts it, then submits the exercise.
     */
    public static class ExerciseAnswerStore implements AnswerStore {
        public final String tiCourse;
        public final Exercise exercise;
        public final Map<Long, UserAnswer> answers;

        /**
         * When the exercise has no answer map, one is created and set on it first, so the store
         * and the exercise always share one map.
         */
        public ExerciseAnswerStore(String tiCourse, Exercise exercise) {
            this.tiCourse = tiCourse;
            this.exercise = exercise;
            if (exercise.getUserAnswers() == null) {
                exercise.setUserAnswers(new HashMap<>());
            }
            this.answers = exercise.getUserAnswers();
        }

        @Override
        public UserAnswer getAnswer(long questionId) {
            return answers.get(questionId);
        }

        @Override
        public void putAnswer(long questionId, UserAnswer userAnswer) {
            answers.put(questionId, userAnswer);
        }

        @Override
        public void putAnswer(long questionId, UserAnswer userAnswer, boolean sync) {
            // The sync flag makes no difference here; the answer is only put into the map.
            answers.put(questionId, userAnswer);
        }

        @Override
        public void save(UserAnswer userAnswer) {
            // The answer is keyed by its own question id, not by an id passed in.
            answers.put(userAnswer.getQuestionId(), userAnswer);
        }

        @Override
        public void sync(BaseRspObserver<Boolean> observer) {
            // Every sync sends the whole map, not just the answers that changed.
            send(saveUserAnswers(), observer);
        }

        @Override
        public void upload(BaseRspObserver<Boolean> observer) {
            // Upload does exactly what sync does.
            sync(observer);
        }

        @Override
        public void submit(BaseRspObserver<Boolean> observer) {
            // The exercise is submitted only after a successful save. A failed save response is
            // passed on instead, so toRsp throws an HttpException with its status, and the
            // observer gets an error without any submit call.
            send(saveUserAnswers().concatMap(saved -> saved.isSuccessful() ? submitExercise() : Observable.just(saved)), observer);
        }

        /** Puts every answer of the exercise on the server. */
        public Observable<Response<Void>> saveUserAnswers() {
            // The map is copied when this Observable is created, so answers put afterwards are not
            // part of this request.
            return api().saveUserAnswers(exercise.getId(), new HashMap<>(answers));
        }

        public Observable<Response<Void>> submitExercise() {
            return api().submitExercise(exercise.getId());
        }

        public final ExerciseApi api() {
            // A new API client is made on each call, with the base URL looked up from the course
            // tag.
            return ApiClientFactory.create(TiCourseHost.getBaseUrl(tiCourse), ExerciseApi.class);
        }

        /** The reply reaches the observer on the main thread; an error status fails with its code. */
        public static void send(Observable<Response<Void>> call, BaseRspObserver<Boolean> observer) {
            // The network call and the mapping run on the io scheduler; the observer's callbacks
            // come on the main thread.
            call.map(ExerciseAnswerStore::toRsp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }

        /** A successful reply as a successful BaseRsp; an error status fails with its code. */
        public static BaseRsp<Boolean> toRsp(Response<Void> response) {
            if (!response.isSuccessful()) {
                // Throwing inside map turns a non-2xx reply into the observer's onError.
                throw new HttpException(response);
            }
            BaseRsp<Boolean> rsp = new BaseRsp<>();
            // Every successful reply becomes code 1 with data true; the response body is not read.
            rsp.setCode(1);
            rsp.setData(true);
            return rsp;
        }
    }

    /**
     * Every setter returns this for chaining, and build() checks nothing, so any field left unset
     * is null in the provider.
     */
    public static class Builder implements ExerciseSessionFactory.Builder {
        public ExerciseActivityContext callback;
        public Exercise exercise;
        public String tag;
        public ChallengeResultListener listener;
        public TimerParam timerParam;
        public ExerciseConfig config;

        @Override
        public FragmentContract build() {
            return new ExerciseSessionProvider(this);
        }

        @Override
        public Builder withCallback(ExerciseActivityContext exerciseCallback) {
            this.callback = exerciseCallback;
            return this;
        }

        @Override
        public Builder withConfig(ExerciseConfig config) {
            this.config = config;
            return this;
        }

        @Override
        public Builder withExercise(Exercise exercise) {
            this.exercise = exercise;
            return this;
        }

        @Override
        public Builder withListener(ChallengeResultListener challengeResultListener) {
            this.listener = challengeResultListener;
            return this;
        }

        @Override
        public Builder withTag(String tag) {
            this.tag = tag;
            return this;
        }

        @Override
        public Builder withTimer(TimerParam timerParam) {
            this.timerParam = timerParam;
            return this;
        }
    }
}
