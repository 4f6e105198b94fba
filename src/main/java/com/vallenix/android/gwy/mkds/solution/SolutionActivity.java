/*
 * Shows the solutions of one mock exam as a swipeable pager of question fragments, optionally
 * limited to questions answered wrongly. onCreate builds a SolutionViewModel from the route's
 * course, exam, province, isGufen flag and token. If the exercise is not yet available, it shows a
 * progress dialog, observes the load state and starts loading; setupViews runs once the data is
 * there. setupViews wires the toolbar buttons, fills the pager and restores the last viewed
 * position from a per-user key. It then keeps the question index, the quick-ask card and the
 * stored position in step with page changes. The activity also acts as SolutionHost, exposing the
 * view model as both the answer store and the solution store.
 */
package com.vallenix.android.gwy.mkds.solution;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.gwy.question.common.BaseSolutionFragment;
import com.vallenix.android.gwy.question.exercise.solution.view.PagerExerciseSolutionView;
import com.vallenix.android.question.common.answercard.SolutionAnswerCardFragment;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskHelper;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.vallenix.android.question.common.utils.ExerciseEventUtils;
import com.vallenix.android.question.common.view.QuestionIndexView;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AnswerCardUtils;
import unnamed.AnswerStateUtils;
import unnamed.AnswerStore;
import unnamed.BaseFragmentPagerAdapter;
import unnamed.ComponentUtils;
import unnamed.DensityUtils;
import unnamed.FragmentHelper;
import unnamed.ListUtils;
import unnamed.MkdsSolutionMeta;
import unnamed.MorePopup;
import unnamed.PagerPageChangeListener;
import unnamed.PdfDownloadConfig;
import unnamed.PdfDownloader;
import unnamed.QuestionCardViewModel;
import unnamed.RemoteConfig;
import unnamed.ScratchNamespaces;
import unnamed.ScreenUtils;
import unnamed.SolutionAnswerSummary;
import unnamed.SolutionHost;
import unnamed.SolutionStore;
import unnamed.StatusBarUtil;
import unnamed.UserManager;
import unnamed.ViewModelFactory;
import unnamed.ViewRender;

@Deprecated
@Route({"/legacy/{tiCourse}/mkds/{mkdsId:\\d+}/solution"})
public class SolutionActivity extends BaseActivity implements SolutionHost {
    @PathVariable
    public long mkdsId;
    @RequestParam
    public String token;
    @RequestParam
    public boolean onlyError;
    @RequestParam
    public boolean isGufen;
    @RequestParam
    public int gotoIndex;
    @RequestParam
    public long provinceId;

    @BindView(R.id.solution_view_pager)
    public ViewPager viewPager;
    @BindView(R.id.question_index)
    public QuestionIndexView questionIndex;
    @BindView(R.id.question_bar_answercard)
    public ImageView answerCardView;
    @BindView(R.id.question_bar_favorite)
    public ImageView favoriteView;
    @BindView(R.id.question_bar_more)
    public ImageView moreView;
    @BindView(R.id.question_bar_download)
    public View barDownload;
    @BindView(R.id.question_bar_scratch)
    public View barScratchView;

    @PathVariable
    public String tiCourse;
    public Scratch scratch;

    public QuestionCardViewModel questionCardRepo;
    public SolutionViewModel viewModel;

    public QuickAskHelper quickAskHelper;

    // gotoIndex -1 means no index was requested, so setupViews falls back to the stored last
    // position.
    public SolutionActivity() {
        this.gotoIndex = -1;
    }

    @Override
    public int getCurrentIndex() {
        return this.viewPager.getCurrentItem();
    }

    // setupViews and its listeners call this repeatedly. In onlyError mode each call rebuilds the
    // filtered list from the view model, so positions always index into the filtered order.
    @Override
    public List<Long> getQuestionIds() {
        List<Long> exerciseIds = new ArrayList();
        if (!this.onlyError) {
            return this.viewModel.getQuestionIds();
        } else {
            // Only keep the questions answered wrongly
            for (Long id : this.viewModel.getQuestionIds()) {
                long exerciseId = id;
                UserAnswer userAnswer = this.viewModel.getUserAnswer(exerciseId);
                // A question is kept when AnswerCardUtils judges its user answer wrong against the
                // solution and answer status, in the order the view model lists the questions.
                if (AnswerCardUtils.isAnswerWrong(this.viewModel.getSolution(exerciseId), userAnswer, this.viewModel.getAnswerStatus(exerciseId))) {
                    exerciseIds.add(exerciseId);
                }
            }

            return exerciseIds;
        }
    }

    @Override
    public String getTiCourse() {
        return this.tiCourse;
    }

    @Override
    public void setCurrentIndex(int index) {
        this.viewPager.setCurrentItem(index);
    }

    @Override
    public AnswerStore getAnswerStore() {
        return this.viewModel;
    }

    @Override
    public SolutionStore getSolutionStore() {
        return this.viewModel;
    }

    // Requires viewModel to hold a loaded exercise, because the download click, the adapter and
    // the index listener all read the exercise's sheet name.
    public final void setupViews() {
        // Runs first so that quickAskHelper exists before showQuestionCard is called below.
        this.initQuickAsk();
        // The download button reappears only when PDF download is enabled for this course.
        ScreenUtils.setVisible(this.barDownload, PdfDownloadConfig.isEnabled(this.tiCourse));
        this.barDownload.setOnClickListener((v) -> {
            PdfDownloader.download(this, PdfInfo.Factory.create(this.tiCourse, this.mkdsId, this.viewModel.exerciseId, this.viewModel.globalVersion.dataVersion, this.viewModel.getExercise().sheet.name));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.answerCardView.setOnClickListener((v) -> {
            SolutionAnswerCardFragment frg = SolutionAnswerCardFragment.newInstance(this.onlyError);
            FragmentHelper.addFragment(this.getSupportFragmentManager(), frg, android.R.id.content, R.anim.pop_in_bottom_up, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.moreView.setOnClickListener((v) -> {
            (new MorePopup.Builder()).build(this.getBaseActivity()).showAsDropDown(this.moreView, 0, DensityUtils.dp2px(6));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.answerCardView.setEnabled(true);
        // With no ids, or no wrong answers in onlyError mode, the pager stays empty and only the
        // onlyError case shows a toast.
        if (this.getQuestionIds() != null && this.getQuestionIds().size() != 0) {
            // The id list is already filtered in onlyError mode, and the adapter's own onlyError
            // and gufen flags are passed as false.
            SolutionAdapter adapter = new SolutionAdapter(this, this.tiCourse, this.mkdsId, this.getQuestionIds(), this.viewModel.getExercise().sheet.name, false, false);
            this.viewPager.setAdapter(adapter);
            this.viewPager.addOnPageChangeListener(new PagerPageChangeListener(this.viewPager));
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Each page change stores the position under buildLastIndexKey, so reopening
                    // the same exam in the same mode resumes at that page.
                    RemoteConfig.put("gwy.mkds", SolutionActivity.this.buildLastIndexKey(), position);
                    SolutionActivity.this.showQuestionCard(SolutionActivity.this.getQuestionIds().get(position));
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Restore the last viewed position unless an index was requested
            int currentIndex = this.gotoIndex;
            // With no requested index, the stored position for this user, course, exam and mode is
            // used, or 0 if none was stored.
            if (currentIndex < 0) {
                currentIndex = RemoteConfig.get("gwy.mkds", this.buildLastIndexKey(), 0);
            }

            // Clamps a stale stored index to the last question. For example, a saved 12 with 10
            // questions becomes 9.
            if (currentIndex >= this.getQuestionIds().size()) {
                currentIndex = this.getQuestionIds().size() - 1;
            }

            // ViewPager does not call onPageSelected when setCurrentItem targets the page it is
            // already on. Since the new adapter starts at 0, index 0 loads its question card here,
            // and other indexes get theirs from the listener when setCurrentItem below moves the
            // pager.
            if (currentIndex == 0) {
                this.showQuestionCard(this.getQuestionIds().get(currentIndex));
            }

            // The three callbacks give the index view the sheet name, an index state per question,
            // and an answer state built from solution, user answer and answer status. A missing
            // user answer passes null as the answer.
            PagerExerciseSolutionView.QuestionIndexPageListener pageSelectListener = new PagerExerciseSolutionView.QuestionIndexPageListener(this.questionIndex, this.viewModel.getQuestionIndexData(), (index) -> {
                return this.viewModel.getExercise().sheet.name;
            }, (index) -> {
                long questionId = this.getQuestionIds().get(index);
                return this.viewModel.getIndexState(questionId);
            }, (index) -> {
                long questionId = this.getQuestionIds().get(index);
                Solution solution = this.viewModel.getSolution(questionId);
                UserAnswer userAnswer = this.viewModel.getUserAnswer(questionId);
                return AnswerStateUtils.getAnswerState(solution, userAnswer != null ? userAnswer.answer : null, this.viewModel.getAnswerStatus(questionId));
            });
            this.viewPager.addOnPageChangeListener(pageSelectListener);
            // Called by hand so the index view is filled for the start position even when
            // setCurrentItem fires no page change.
            pageSelectListener.onPageSelected(currentIndex);
            this.viewPager.setCurrentItem(currentIndex);
            ExerciseEventUtils.observeSolutionEvents(this, this.viewModel.getExercise(), true, (questionId) -> {
                return this.viewModel.getSolution(questionId);
            });
            ExerciseEventUtils.trackQuestionView(this, this.viewPager, this.tiCourse, currentIndex, this.getQuestionIds());
            // The scratch pad uses the in-memory namespace; getScratchKey keeps a separate sheet
            // for each question of this exam.
            this.scratch = new Scratch(ScratchNamespaces.IN_MEMORY);
            this.barScratchView.setOnClickListener((v) -> {
                int index = this.getCurrentIndex();
                // The bounds check skips the pad when the pager's current index falls outside the
                // current id list.
                if (index >= 0 && index < this.getQuestionIds().size()) {
                    this.scratch.show(this, this.viewPager, this.getScratchKey(this.getQuestionIds().get(index)));
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            if (this.onlyError) {
                ToastUtils.showShort("暂无错题");
            }

        }
    }

    // Example: mkdsId 123 and question 456 give mkds_solution_123_456.
    public String getScratchKey(long exerciseId) {
        return "mkds_solution_" + this.mkdsId + "_" + exerciseId;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setup(this.getWindow());
        super.initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Download and favorite start hidden; setupViews may show download again depending on the
        // course setting.
        this.barDownload.setVisibility(View.GONE);
        this.favoriteView.setVisibility(View.GONE);
        // The view model is built directly from route parameters rather than through
        // ViewModelFactory, unlike the question card repository below.
        this.viewModel = new SolutionViewModel(this.tiCourse, this.mkdsId, this.provinceId, this.isGufen, this.token);
        this.questionCardRepo = (new ViewModelFactory(this)).get(QuestionCardViewModel.class);
        if (this.viewModel.getExercise() != null) {
            this.setupViews();
        } else {
            // The callback given to the progress dialog finishes the activity.
            this.getDialogManager().showProgress(this, "", (di) -> {
                this.finish();
            });
            this.viewModel.getLoadState().observe(this, (result) -> {
                // A load state of 1 means the data is ready. Any other value shows a failure toast
                // and closes the screen.
                if (1 == result) {
                    this.setupViews();
                    this.getDialogManager().dismissProgress();
                } else {
                    ToastUtils.showShort(R.string.load_data_fail);
                    this.finish();
                }

            });
            // The observer is registered before load starts, so the result of this load reaches
            // it.
            this.viewModel.load();
        }

    }

    public final void showQuestionCard(long id) {
        // A cached card is applied immediately. Otherwise a live data observer applies the card
        // once loadCard delivers it, and every uncached call adds another observer for that id.
        if (this.questionCardRepo.getCard(id) != null) {
            this.quickAskHelper.setQuestionCard(id, this.questionCardRepo.getCard(id));
        } else {
            this.questionCardRepo.getCardLiveData(id).observe(this, (it) -> {
                this.quickAskHelper.setQuestionCard(id, it);
            });
            this.questionCardRepo.loadCard(id);
        }

    }

    public final void initQuickAsk() {
        // Needs viewModel already set, since it is passed here as the question source.
        this.questionCardRepo.init(this.tiCourse, 2, Arrays.asList(1, 2), this.viewModel);
        this.quickAskHelper = new QuickAskHelper(this, this.findViewById(android.R.id.content), this.tiCourse, this.mkdsId, 4);
    }

    // Example: user 7, course xingce, exam 123 in full mode gives
    // 7_xingce_solution.last.index_123_false. Error-only mode therefore keeps its own last
    // position.
    public final String buildLastIndexKey() {
        return String.format("%s_%s_%s_%s_%s", UserManager.getInstance().getUserIdOrZero(), this.getTiCourse(), "solution.last.index", this.mkdsId, this.onlyError);
    }

    @Override
    public String getPageName() {
        return "practiceExplanation";
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.solution_activity;
    }

    @Override
    public void onSolutionAction(boolean isVideo, long solutionId) {
        ComponentUtils.onSolutionAction(this, isVideo, solutionId);
    }

    // Supplies one new BaseSolutionFragment per question id, in list order.
    public static class SolutionAdapter extends BaseFragmentPagerAdapter {
        public long mkdsId;
        public String sheetName;
        public String tiCourse;
        public List<Long> exerciseIds = new ArrayList();
        public boolean onlyError;
        public final boolean gufen;
        public FragmentActivity activity;

        public SolutionAdapter(FragmentActivity activity, String tiCourse, long mkdsId, List<Long> exerciseIds, String sheetName, boolean onlyError, boolean isGufen) {
            super(activity.getSupportFragmentManager());
            this.activity = activity;
            this.tiCourse = tiCourse;
            this.mkdsId = mkdsId;
            this.sheetName = sheetName;
            this.onlyError = onlyError;
            this.gufen = isGufen;
            // When ListUtils.isEmpty reports the list as empty, the field keeps its own empty
            // list, so getCount returns 0.
            if (!ListUtils.isEmpty(exerciseIds)) {
                this.exerciseIds = exerciseIds;
            }

        }

        @Override
        public int getCount() {
            return this.exerciseIds.size();
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            BaseSolutionFragment frg = BaseSolutionFragment.newInstance(this.tiCourse, this.exerciseIds.get(position), this.sheetName, this.onlyError, this.gufen);
            // Component 4 is hidden on every page, and renderer slot 5 is replaced by a
            // SolutionAnswerSummary whose meta carries this exam's mkds id.
            frg.setHiddenComponents(new ArrayList<Integer>() {
                {
                    this.add(4);
                }
            });
            frg.setRenderFactory(5, new BaseSolutionFragment.RenderFactory() {
                @Override
                public ViewRender create(String tiCourse, Solution solution, UserAnswer userAnswer) {
                    MkdsSolutionMeta meta = new MkdsSolutionMeta();
                    meta.setMkdsId(SolutionAdapter.this.mkdsId);
                    return new SolutionAnswerSummary(SolutionAdapter.this.activity, SolutionAdapter.this.activity, meta, tiCourse, solution, userAnswer, "模考正确率");
                }
            });
            return frg;
        }

        /**
         * Returning null means the pager saves no adapter state.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

    }
}
