/*
 * Runs a timed mock-exam answering screen. It gets an ExerciseViewModel keyed by course and exam
 * id, loads the exercise if the model has none, and then wires the pager, toolbar buttons and
 * observers in init(). Page changes update the toolbar and the question index. Exam status changes
 * gate answering and start the countdown timer, which submits when it reaches zero. Answer time is
 * saved on pause and pushed through the view model's answer sync, and HTTP 423 failures open a
 * dialog that can take over the lock and reload answers.
 */
package com.vallenix.android.gwy.mkds.question;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.exercise.objective.solution.NoticeUI;
import com.vallenix.android.gwy.mkds.Api;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.vallenix.android.question.common.utils.ExerciseEventUtils;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.vallenix.android.question.common.view.QuestionCountDownView;
import com.vallenix.android.question.common.view.QuestionIndexView;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import unnamed.ApiPathKt;
import unnamed.BaseDialog;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import unnamed.DownloadHelper;
import unnamed.ExerciseModel;
import unnamed.IExerciseViewModel;
import unnamed.ExerciseHost;
import unnamed.ExercisePagerAdapter;
import unnamed.FbRuntime;
import unnamed.FragmentHelper;
import unnamed.JsonUtils;
import unnamed.MoreMenuHelper;
import unnamed.PageIndicatorListener;
import unnamed.PdfDownloader;
import unnamed.QuestionIndexHelper;
import unnamed.Router;
import unnamed.ScreenUtils;
import unnamed.StatusBarUtil;
import unnamed.TimeFormatter;
import unnamed.UserManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * The route pattern fills tiCourse and mkdsId from the path, and it only matches when mkdsId is
 * all digits.
 */
@Route("/legacy/{tiCourse}/mkds/{mkdsId:\\d+}/question")
public class QuestionActivity extends BaseActivity implements ExerciseHost {
    @PathVariable
    public int mkdsId;
    @PathVariable
    public String tiCourse;
    /**
     * Obtained through ViewModelProvider in onCreate, so a recreated activity gets the same
     * instance, which may already hold a loaded exercise.
     */
    public ExerciseViewModel viewModel;
    /**
     * Set true right after a fresh load starts, so the first onResume skips loadJamStatus and
     * clears the flag; later resumes reload the status.
     */
    public boolean loading;
    /**
     * Makes sure the remaining-time toast appears only once per activity instance, even if status
     * 20 is delivered again.
     */
    public boolean timeNoticeShown;
    /**
     * Non-null while the conflict dialog is up or its lock request is pending; showConflictDialog
     * returns early then, so repeated 423 errors don't stack dialogs.
     */
    public BaseDialog conflictDialog;
    public Scratch scratch;
    /**
     * Must be set before updateBarForPage runs, because that method reads the page count from it.
     */
    public ExercisePagerAdapter pagerAdapter;
    public NoticeUI notice;

    /**
     * The bound views below are assigned by QuestionActivity_ViewBinding and are used from init
     * onward.
     */
    @BindView(R.id.question_bar_download)
    public View barDownload;
    @BindView(R.id.question_bar_scratch)
    public View barScratch;
    @BindView(R.id.question_bar_answercard)
    public View barAnswerCard;
    @BindView(R.id.question_bar)
    public ExerciseBar exerciseBar;
    @BindView(R.id.question_bar_more)
    public View barMore;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.question_countdown)
    public QuestionCountDownView previewCountDownView;
    @BindView(R.id.question_index)
    public QuestionIndexView questionIndex;
    @BindView(R.id.question_bar_mark)
    public View barMark;


    @Override
    public int getLayoutId() {
        return R.layout.mkds_question_activity;
    }

    @Override
    public long getExerciseId() {
        // The int route id widens to the long exercise id.
        return mkdsId;
    }

    @Override
    public ExerciseFeature getExerciseFeature() {
        ExerciseFeature exerciseFeature = ExerciseFeature.create();
        exerciseFeature.setBusinessType(ExerciseFeature.BusinessType.JAM);
        return exerciseFeature;
    }

    @Override
    public IExerciseViewModel getExerciseViewModel() {
        return viewModel;
    }

    @Override
    public void setupTitleBar() {
        // Draws under a transparent status bar, which agrees with isLightStatusBar and
        // useTransparentStatusBar both returning true.
        StatusBarUtil.setTranslucent(getWindow());
        StatusBarUtil.setStatusBarColor(getWindow(), 0);
        StatusBarUtil.setLightMode(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained view model may already hold the exercise, in which case init runs at once and
        // no load is started.
        viewModel = createViewModel();
        if (viewModel.getExercise() != null) {
            init();
            loading = false;
        } else {
            // The observer is registered before loadExercise is called; a failed load shows a
            // toast and closes the screen without running init.
            viewModel.getLoadState().observe(this, result -> {
                if (result.isSuccess()) {
                    init();
                } else {
                    ToastUtils.showShort(R.string.load_data_fail);
                    finish();
                }
            });
            viewModel.loadExercise();
            loading = true;
        }
    }

    /**
     * Runs only once the exercise exists; for an already submitted exercise it shows the submitted
     * dialog and returns before any view wiring.
     */
    public void init() {
        // Broadcast before the submitted check, so entry is announced even when the screen only
        // shows the submitted dialog.
        FbRuntime.getInstance().broadcast(new Intent("mkds.question.enter").putExtra("mkdsId", mkdsId));
        if (this.viewModel.getExercise().isSubmitted()) {
            createSubmittedDialog().show();
            return;
        }
        notice = new NoticeUI(tiCourse, this);
        notice.bindExerciseBar(exerciseBar);
        // Created here, ahead of the updateBarForPage call further down that reads its count.
        pagerAdapter = createPagerAdapter(this.viewModel);
        this.viewPager.setAdapter(pagerAdapter);
        this.viewPager.addOnPageChangeListener(new PageIndicatorListener(this.viewPager));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
            }

            @Override
            public void onPageSelected(int position) {
                // Bar actions are enabled only while the status value is 20.
                updateBarForPage(position, viewModel.statusData.getValue() == 20, notice);
                updateQuestionIndex(questionIndex, viewModel, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        barDownload.setOnClickListener(v -> {
            // The PDF descriptor combines course, exam id, the model's province id and data
            // version, and the sheet name.
            PdfDownloader.download(this, PdfInfo.Factory.create(tiCourse, mkdsId, viewModel.provinceId, viewModel.runningStatus.dataVersion,
                    viewModel.getExercise().sheet.name));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The download button shows only when downloads are enabled for this course.
        ScreenUtils.setVisible(barDownload, DownloadHelper.isDownloadEnabled(tiCourse));

        // Keyed by course text plus exam id; for course "xyz" and exam 12 the key is "xyz12".
        scratch = new Scratch(tiCourse + mkdsId);
        barScratch.setOnClickListener(v -> {
            // Each question gets its own scratch key, built from the current question id by
            // buildScratchKey.
            scratch.show(this, this.viewPager, buildScratchKey(tiCourse, mkdsId, getCurrentQuestionId()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        barAnswerCard.setOnClickListener(view -> {
            // Adds the answer card fragment over the whole content area.
            FragmentHelper.addFragment(getSupportFragmentManager(), AnswerCardFragment.newInstance(false), android.R.id.content, 0, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        barMore.setOnClickListener(v -> {
            PopupWindow moreMenu;
            // Question pages get the full menu for the current question id; other pages get the
            // simple menu.
            if (viewModel.chapterIndex.isQuestion(getCurrentIndex())) {
                moreMenu = new MoreMenuHelper.Builder().createMenu(getBaseActivity(), tiCourse, getCurrentQuestionId(), false);
            } else {
                moreMenu = new MoreMenuHelper.PopupBuilder().createSimpleMenu(getBaseActivity());
            }
            moreMenu.showAsDropDown(barMore, 0, DensityUtils.dp2px(6.0F));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Negative remaining time is shown as zero, and any value at or below zero calls
        // onTimeout, which submits.
        viewModel.getTimer().getRemainingTime().observe(this, t -> {
            if (t > 0) {
                exerciseBar.setTimeText(TimeFormatter.formatSeconds(t));
            } else {
                exerciseBar.setTimeText(TimeFormatter.formatSeconds(0));
            }
            if (t <= 0) {
                onTimeout();
            }
        });
        // 423: another device holds the answer lock
        viewModel.getAnswerSync().getSyncState().observe(this, result -> {
            // Only sync failures that are HTTP 423 open the conflict dialog; other sync failures
            // are ignored here.
            if (result.isFailed() && result.getError() instanceof HttpException && ((HttpException) result.getError()).code() == 423) {
                showConflictDialog();
            }
        });
        // State 0 shows progress, 1 is success and 2 is failure; other values do nothing.
        viewModel.getSubmitState().observe(this, result -> {
            if (0 == result.getState()) {
                dialogManager.showProgress(getBaseActivity(), "");
            } else if (1 == result.getState()) {
                dialogManager.dismissProgress();
                // Scratch content is cleared before leaving; then the submit is broadcast twice,
                // once with the exam id and once as a bare action.
                if (scratch != null) {
                    scratch.clear();
                }
                FbRuntime.getInstance().broadcast(new Intent("mkds.action.submit").putExtra("mkdsId", mkdsId));
                FbRuntime.getInstance().broadcastAction("question.submit.succ");
                openHistoryAndFinish();
            } else if (2 == result.getState()) {
                dialogManager.dismissProgress();
                // Records whether a specific dialog handled the error, so the generic network
                // toast shows only for other failures.
                boolean tipsShown = false;
                Object ex = result.getError();
                if (ex != null && ex instanceof HttpException) {
                    HttpException httpEx = (HttpException) ex;
                    switch (httpEx.code()) {
                        // HTTP 409 gets the submitted dialog, which closes the screen when it is
                        // dismissed.
                        case 409:
                            createSubmittedDialog().show();
                            tipsShown = true;
                            break;
                        case 423:
                            tipsShown = true;
                            showConflictDialog();
                            break;
                        default:
                            break;
                    }
                }
                if (!tipsShown) {
                    ToastUtils.showShort("提交失败，请检查网络");
                }
            }
        });
        // The observer applies the current status once the screen is started, and later changes.
        // The toolbar then starts out matching page 0.
        viewModel.statusData.observe(this, this::onExamStatusChanged);
        updateBarForPage(0, viewModel.statusData.getValue() == 20, notice);

        // Opens the page after the last answered one, capped at the final page; a negative index
        // means start at page 0. For example, last answered at page 4 of 10 opens page 5, and page
        // 9 gives 10, which is capped to 9.
        int currentPos = 0;
        int chapterIndex = ExerciseModel.getLastAnsweredIndex(viewModel);
        if (chapterIndex >= 0) {
            int indexById = viewModel.chapterIndex.getPageIndex(chapterIndex);
            currentPos = indexById + 1;
            if (currentPos >= viewModel.chapterIndex.getCount()) {
                currentPos = viewModel.chapterIndex.getCount() - 1;
            }
        }
        setCurrentPage(currentPos);
        // The index is updated directly so it is right even when no page change is dispatched, as
        // when staying on page 0.
        updateQuestionIndex(questionIndex, viewModel, currentPos);
        // Sync resumes only after all the observers are in place; onResume resumes it again later.
        this.viewModel.getAnswerSync().resume();
        ExerciseEventUtils.logEnter(viewModel.getExercise(), getIntent().getExtras());
    }

    /**
     * Overridable factory; the adapter builds its pages from the view model.
     */
    public ExercisePagerAdapter createPagerAdapter(ExerciseViewModel viewModel) {
        return new ExercisePagerAdapter(getSupportFragmentManager(), viewModel);
    }

    public ExerciseViewModel createViewModel() {
        // The factory passes course and exam id; the provider creates the model once and hands
        // back the same one across recreation.
        ExerciseViewModel.ViewModelFactory factory = new ExerciseViewModel.ViewModelFactory(tiCourse, mkdsId);
        return new ViewModelProvider(this, factory).get(ExerciseViewModel.class);
    }

    public String buildScratchKey(String tiCourse, int mkdsId, long questionId) {
        // For user 7, course "xyz", exam 12 and question 345 this gives "mkds_7_xyz_12_345".
        return String.format("mkds_%s_%s_%s_%s", UserManager.getInstance().getUserIdOrZero(), tiCourse, mkdsId, questionId);
    }

    public final void onTimeout() {
        // The outcome arrives through the submit state observer set up in init.
        viewModel.submit(false);
    }

    /**
     * The dialog can't be cancelled, and any dismissal finishes the activity.
     */
    public ConfirmDialog createSubmittedDialog() {
        ConfirmDialog dialog = new ConfirmDialog.ConfirmDialogBuilder(getBaseActivity())
                .setDialogManager(getDialogManager())
                .setMessage("已提交，请等待生成模考报告")
                .setTitle("")
                .setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onPositiveClick() {
                    }

                    @Override
                    public void onDismiss() {
                        finish();
                    }
                })
                .setCancelable(false).build();
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Elapsed time is saved before pause and flush, so the updated answer is queued in time to
        // be flushed.
        if (viewModel.isReady()) {
            saveAnswerTime();
            viewModel.getAnswerSync().pause();
            viewModel.getAnswerSync().flush();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped only on the first resume after a fresh load; every later resume fetches the exam
        // status again.
        if (!loading) {
            viewModel.loadJamStatus();
        }
        loading = false;
        if (viewModel.getAnswerSync() != null) {
            viewModel.getAnswerSync().resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Stops the countdown so it no longer drives the screen after destruction.
            viewModel.getTimer().stop();
        }
    }

    /**
     * Adds the current question's elapsed seconds to its stored answer, or to a new answer with id
     * and position. It then stores the answer and queues it for sync, so 30 stored seconds plus 12
     * elapsed gives 42. It does nothing with no sync, no exercise, a submitted exercise or zero
     * elapsed time.
     */
    public final void saveAnswerTime() {
        if (viewModel.getAnswerSync() == null) {
            return;
        }
        if (viewModel.getExercise() != null && !viewModel.getExercise().isSubmitted()) {
            int curQuestionElapsedSeconds = viewModel.getTimer().getQuestionElapsedTime();
            if (curQuestionElapsedSeconds == 0) {
                return;
            }
            long curQuestionId = viewModel.chapterIndex.getQuestionId(getCurrentIndex());
            UserAnswer userAnswer = viewModel.getAnswerHolder().get(curQuestionId);
            if (userAnswer == null) {
                userAnswer = new UserAnswer();
                userAnswer.questionId = curQuestionId;
                userAnswer.setQuestionIndex(viewModel.getQuestionPosition(curQuestionId));
            }
            userAnswer.time += curQuestionElapsedSeconds;
            viewModel.getAnswerHolder().put(userAnswer);
            viewModel.getAnswerSync().add(userAnswer);
        }
    }

    public final void showConflictDialog() {
        // Guard against a second dialog while one is showing or its request is in flight.
        if (conflictDialog != null) {
            return;
        }
        conflictDialog = ConfirmDialog.ConfirmDialogFactory.create(this, getDialogManager(),
                "当前有另外一台设备正在答题，如果选择继续答题，则保存当前作答和另一设备的其它作答内容；如果选择放弃作答，则退出当前答题，仅保存另一设备的作答进度",
                "", "继续作答", "放弃作答", false, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onNegativeClick() {
                        // Giving up finishes the screen; conflictDialog is not cleared on this
                        // path.
                        finish();
                    }

                    @Override
                    public void onPositiveClick() {
                        // Continuing sends all pending local answers as a JSON array with the lock
                        // request, so local work is uploaded with it.
                        Map<Long, UserAnswer> map = viewModel.getAnswerSync().getPendingAnswers();
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(map.values()));
                        Api api = ApiPathKt.getApi(tiCourse);
                        api.requireLock(mkdsId, requestBody)
                                .flatMap(response -> {
                                    // A non-200 response or a body other than true turns into an
                                    // error; otherwise the server's answers are fetched next.
                                    if (response.code() != 200) {
                                        throw new HttpException(response);
                                    }
                                    if (!Boolean.TRUE.equals(response.body())) {
                                        throw new ApiRspContentException(0, "require exercise lock fail");
                                    }
                                    return api.getUserAnswers(mkdsId);
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiObserverNew<List<UserAnswer>>() {
                                    @Override
                                    public void onSuccess(List<UserAnswer> items) {
                                        // Indexes the returned answers by question id, puts them
                                        // into the holder and refreshes the pages to show them.
                                        Map<Long, UserAnswer> map = new HashMap<>();
                                        for (UserAnswer ua : items) {
                                            map.put(ua.questionId, ua);
                                        }
                                        viewModel.getAnswerHolder().putAll(map);
                                        pagerAdapter.notifyDataSetChanged();
                                        // Cleared so a later 423 can open the dialog again.
                                        conflictDialog = null;
                                    }

                                    @Override
                                    public void onFailed(Throwable e) {
                                        // Cleared first; otherwise the showConflictDialog call for
                                        // a repeated 423 would return early.
                                        conflictDialog = null;
                                        if (e instanceof HttpException && ((HttpException) e).code() == 423) {
                                            showConflictDialog();
                                        } else {
                                            super.onFailed(e);
                                        }
                                    }
                                });
                    }
                });
        conflictDialog.show();
    }

    public void openHistoryAndFinish() {
        // For course "xyz" this opens "/xyz/mkds/history"; the screen then closes.
        Router.getInstance().open(getBaseActivity(), String.format("/%s/mkds/history", tiCourse));
        finish();
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public boolean useTransparentStatusBar() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 2003 the returned life_time, in milliseconds, syncs the timer in whole
        // seconds. For example, 125500 becomes 125 by integer division, and a missing extra gives
        // 0.
        if (requestCode == 2003) {
            if (data != null) {
                long lifeTime = data.getLongExtra("life_time", 0);
                int currentSeconds = (int) (lifeTime / 1000);
                if (viewModel.getTimer() != null) {
                    viewModel.getTimer().syncTime(currentSeconds);
                }
            }
        }
    }

    @Override
    public int getCurrentIndex() {
        return viewPager.getCurrentItem();
    }

    @Override
    public List<Long> getQuestionIds() {
        return viewModel.getQuestionIds();
    }

    @Override
    public void setCurrentIndex(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    public String getTiCourse() {
        return tiCourse;
    }

    /**
     * The last page disables scratch and the answer card, and writing pages also disable scratch.
     * The enabled flag further gates scratch and the bar actions.
     */
    public void updateBarForPage(int pageIndex, boolean enabled, NoticeUI notice) {
        boolean isLastPage = pageIndex == pagerAdapter.getCount() - 1;
        boolean isWriting = !isLastPage && viewModel.isWritingPage(pageIndex);
        barScratch.setEnabled(enabled && !isLastPage && !isWriting);
        barAnswerCard.setEnabled(!isLastPage);
        exerciseBar.setActionsEnabled(enabled);

        long curQuestionId = viewModel.chapterIndex.getQuestionId(pageIndex);
        if (notice != null) {
            notice.setNoticeId(curQuestionId);
        }

        // Pages with a question id of zero or less hide the mark button; others show it with the
        // current mark state.
        if (curQuestionId <= 0) {
            exerciseBar.setItemVisible(R.id.question_bar_mark, false);
        } else {
            barMark.setSelected(viewModel.isMarked(curQuestionId));
            exerciseBar.setItemVisible(R.id.question_bar_mark, true);
            // The listener is replaced on each call and captures this page's question id, so it
            // toggles the mark for the page on screen.
            exerciseBar.setItemClickListener(R.id.question_bar_mark, v -> {
                boolean marked = viewModel.isMarked(curQuestionId);
                viewModel.setMarked(curQuestionId, !marked);
                barMark.setSelected(!marked);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public void onExamStatusChanged(int status) {
        switch (status) {
            // Status 13 disables the actions and runs a preview countdown from deltaTime. When it
            // finishes, the status becomes 20 with deltaTime set to the exam duration.
            case 13:
                updateBarForPage(getCurrentIndex(), false, notice);
                previewCountDownView.setWatcher(new QuestionCountDownView.Watcher() {
                    @Override
                    public void onTick(long leftInMillis) {
                    }

                    @Override
                    public void onFinish() {
                        viewModel.jamStatusInfo.setStatus(20);
                        viewModel.jamStatusInfo.setDeltaTime(viewModel.jam.duration);
                        // postValue delivers 20 back to this method through the statusData
                        // observer.
                        viewModel.statusData.postValue(20);
                    }
                });
                previewCountDownView.start(viewModel.jamStatusInfo.getDeltaTime());
                previewCountDownView.setVisibility(View.VISIBLE);
                break;
            // Status 20 shows the time toast once, hides the preview, enables the actions and
            // starts the timer with deltaTime divided by 1000, so 5400000 becomes 5400.
            case 20:
                if (!timeNoticeShown) {
                    timeNoticeShown = true;
                    ToastUtils.showLong(String.format("本次考试时间共%s分钟，当前剩余%s分钟，请合理安排答题时间",
                            TimeFormatter.toMinutes(viewModel.jam.duration), TimeFormatter.toMinutes(viewModel.jamStatusInfo.getDeltaTime())));
                }
                previewCountDownView.setVisibility(View.GONE);
                updateBarForPage(getCurrentIndex(), true, notice);
                viewModel.getTimer().startCountDown(viewModel.jamStatusInfo.getDeltaTime() / 1000);
                break;
            case 22:
                createSubmittedDialog().show();
                break;
            // Status 21 shows a dialog that can't be cancelled and finishes the screen on dismiss.
            case 21:
                new ConfirmDialog.ConfirmDialogBuilder(getBaseActivity())
                        .setDialogManager(getDialogManager())
                        .setMessage("迟到了，记得下次准时来参加模考")
                        .setTitle("")
                        .setListener(new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onPositiveClick() {
                            }

                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        })
                        .setCancelable(false).build().show();
                break;
            // Any status not handled above shows a toast and closes the screen.
            default:
                ToastUtils.showLong("illegal exam status");
                finish();
        }
    }

    public void updateQuestionIndex(QuestionIndexView questionIndexView, IExerciseViewModel dataSource, int currentIndex) {
        // Delegates to QuestionIndexHelper with the view model as data source.
        QuestionIndexHelper.update(questionIndexView, dataSource, currentIndex);
    }

    public void setCurrentPage(int pageIndex) {
        viewPager.setCurrentItem(pageIndex);
    }

    public long getCurrentQuestionId() {
        return viewModel.chapterIndex.getQuestionId(getCurrentIndex());
    }
}
