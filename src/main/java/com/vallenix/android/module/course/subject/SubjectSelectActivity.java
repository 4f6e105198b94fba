/*
 * Hosts a fragment flow for choosing subjects in one container, with the activity as callback for
 * all three fragment types. A subject list sits at the root, and course set and quiz pickers are
 * pushed on the back stack. Each pick becomes a FavoriteQuiz added to the shared SubjectViewModel.
 * The server is then asked for related quizzes, and a dialog offers to add those not yet chosen.
 * Leaving from the root with unsaved changes offers a save, and a successful save either goes home
 * or finishes with RESULT_OK, depending on gotoHome.
 */
package com.vallenix.android.module.course.subject;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.module.course.R;
import com.vallenix.android.module.course.subject.courseset.CourseSetSelectFragment;
import com.vallenix.android.module.course.subject.quiz.QuizSelectFragment;
import com.vallenix.android.module.course.subject.subject.SubjectSelectFragment;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ConfirmDialog;
import unnamed.FbRuntime;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import unnamed.StatusBarUtil;
import unnamed.SubjectSelectCallback;
import unnamed.TikuApiProvider;
import unnamed.TransitionNameHelper;
import unnamed.ViewModelFactory;

@Route(value = "/subject/select", priority = 1)
public class SubjectSelectActivity extends BaseActivity implements SubjectSelectCallback {
    @BindView(R.id.container)
    public FrameLayout container;
    @RequestParam
    public boolean gotoHome;

    /**
     * Holds the chosen quizzes and the unsaved state for every fragment in this flow.
     */
    public SubjectViewModel subjectViewModel;

    @Override
    public String getPageName() {
        return "course.edit";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        subjectViewModel = new ViewModelFactory(this).get(SubjectViewModel.class);

        // Runs only on a fresh start; after recreation the fragment manager restores the stack
        // itself, and onAttachFragment reattaches the callbacks.
        if (savedInstanceState == null) {
            SubjectSelectFragment fragment = new SubjectSelectFragment();
            fragment.setCallback(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment);
            // The root is also on the back stack, so the stack holds one entry while the root is
            // showing; onBackPressed relies on that count.
            transaction.addToBackStack(SubjectSelectFragment.class.getSimpleName());
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Restored fragments are new instances with no callback, so each known type is pointed
        // back at this activity as it attaches.
        if (fragment instanceof SubjectSelectFragment) {
            ((SubjectSelectFragment) fragment).setCallback(this);
        } else if (fragment instanceof CourseSetSelectFragment) {
            ((CourseSetSelectFragment) fragment).setCallback(this);
        } else if (fragment instanceof QuizSelectFragment) {
            ((QuizSelectFragment) fragment).setCallback(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_select_subject_activity;
    }

    @Override
    public void setupTitleBar() {
        StatusBarUtil.setTranslucent(getWindow());
        StatusBarUtil.setLightMode(getWindow());
        StatusBarUtil.setStatusBarColor(getWindow(), Color.TRANSPARENT);
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // At the root, popping would leave an empty container, so back finishes the activity
        // instead. It first offers to save when the view model reports unsaved changes. Deeper
        // pages pop normally.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            if (subjectViewModel.hasUnsavedChanges()) {
                showUnsavedDialog();
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    public final void showUnsavedDialog() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setDialogManager(dialogManager);
        builder.setCancelable(true);
        builder.setMessage("您的设置还没有保存，建议点击保存后离开");
        builder.setNegativeText("离开");
        builder.setPositiveText("保存");
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                // The progress stays up until onSaveFinished dismisses it from the save callback.
                dialogManager.showProgress(getBaseActivity(), "");
                subjectViewModel.saveChanges(result -> onSaveFinished(result));
            }

            @Override
            public void onNegativeClick() {
                // Leaving finishes without saving, so the unsaved changes are dropped.
                finish();
            }
        });
        builder.build().show();
    }

    @Override
    public void onCourseSetClick(View view, Subject subject) {
        // Resets the status bar configured in setupTitleBar before the course set page replaces
        // the current one.
        StatusBarUtil.resetStatusBar(getWindow());

        String transitionName = TransitionNameHelper.getTransitionName(view);
        CourseSetSelectFragment fragment = CourseSetSelectFragment.newInstance(subject, transitionName);
        fragment.setCallback(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The tapped view is shared under the same name the new fragment receives, so the
        // transition can match the two.
        transaction.addSharedElement(view, transitionName);
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(CourseSetSelectFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void onSubjectClick(View view, Subject subject) {
        // Course sets with several quizzes open a quiz picker; any other is selected at once with
        // a null quiz.
        if (subject.getAppItemVO().getCourseSet().isMultiQuiz()) {
            String transitionName = TransitionNameHelper.getTransitionName(view);
            QuizSelectFragment fragment = QuizSelectFragment.newInstance(subject, transitionName);
            fragment.setCallback(this);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.addSharedElement(view, transitionName);
            transaction.replace(R.id.container, fragment);
            transaction.addToBackStack(QuizSelectFragment.class.getSimpleName());
            transaction.commit();
        } else {
            onSubjectSelected(subject, null);
        }
    }

    @Override
    public void onSubjectSelected(Subject subject, Quiz quiz) {
        FavoriteQuiz favoriteQuiz = new FavoriteQuiz(subject.getAppItemVO().getCourseSet(), quiz, subject.getAppItemVO().getKeCourseSet(), subject.getAppItemVO().getIcon());
        // The user's own pick is added with true, while related quizzes accepted in the dialog are
        // added with false.
        subjectViewModel.addFavoriteQuiz(favoriteQuiz, true);
        fetchRelatedQuizzes(favoriteQuiz);
        // Pops one back-stack entry, or two when a quiz was chosen; onSubjectClick pushes a
        // QuizSelectFragment entry only on the quiz path.
        getSupportFragmentManager().popBackStack();
        if (quiz != null) {
            getSupportFragmentManager().popBackStack();
        }
    }

    public final void fetchRelatedQuizzes(FavoriteQuiz favoriteQuiz) {
        // The lookup is keyed by the picked course set's prefix and quiz id; a null or empty
        // answer shows nothing.
        TikuApiProvider.get().listRelatedQuizzes(favoriteQuiz.getCourseSet().getPrefix(), favoriteQuiz.getQuizId())
                .subscribe(new ApiObserver<List<RelatedQuiz>>(this) {
                    @Override
                    public void onSuccess(List<RelatedQuiz> relatedQuizzes) {
                        if (CollectionUtils.isEmpty(relatedQuizzes)) {
                            return;
                        }
                        showRelatedQuizDialog(relatedQuizzes, favoriteQuiz);
                    }
                });
    }

    public final void showRelatedQuizDialog(List<RelatedQuiz> relatedQuizzes, FavoriteQuiz originQuiz) {
        // Each related quiz becomes a FavoriteQuiz holding a bare CourseSet with only id and name.
        // Any that are already favorites are dropped.
        List<FavoriteQuiz> newQuizzes = new LinkedList<>();
        for (RelatedQuiz relatedQuiz : relatedQuizzes) {
            CourseSet courseSet = new CourseSet();
            courseSet.setId(relatedQuiz.courseSetId);
            courseSet.setName(relatedQuiz.courseSetName);
            Quiz quiz = new Quiz(relatedQuiz.quizId, relatedQuiz.quizName);
            FavoriteQuiz newQuiz = new FavoriteQuiz(courseSet, quiz, null, null);

            if (!subjectViewModel.isFavoriteQuiz(newQuiz)) {
                newQuizzes.add(newQuiz);
            }
        }

        // Guarantees at least one entry, which the trailing-separator removal below depends on.
        if (CollectionUtils.isEmpty(newQuizzes)) {
            return;
        }

        // For example, pick A with quiz q gives A-q, and A without a quiz gives just A. Related
        // entries B with quiz r and C without one give course sets B，C and the list 「B-r」，「C」.
        // deleteCharAt strips the last full-width comma from each.
        String originQuizStr = originQuiz.getQuiz() == null ? originQuiz.getCourseSet().getName() : originQuiz.getCourseSet().getName() + "-" + originQuiz.getQuiz().getName();
        StringBuilder courseSetStr = new StringBuilder();
        StringBuilder quizStr = new StringBuilder();
        for (FavoriteQuiz favoriteQuiz : newQuizzes) {
            courseSetStr.append(favoriteQuiz.getCourseSet().getName());
            courseSetStr.append("，");
            quizStr.append("「");
            quizStr.append(favoriteQuiz.getCourseSet().getName());
            if (favoriteQuiz.getQuiz() != null && !TextUtils.isEmpty(favoriteQuiz.getQuiz().getName())) {
                quizStr.append("-");
                quizStr.append(favoriteQuiz.getQuiz().getName());
            }
            quizStr.append("」");
            quizStr.append("，");
        }
        courseSetStr.deleteCharAt(courseSetStr.length() - 1);
        quizStr.deleteCharAt(quizStr.length() - 1);

        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getBaseActivity());
        builder.setDialogManager(dialogManager);
        builder.setMessage(String.format("%s考试同时考察%s，是否需要帮您添加%s科目呢？", originQuizStr, courseSetStr, quizStr));
        builder.setNegativeTextRes(R.string.no);
        builder.setPositiveTextRes(R.string.yes);
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                for (FavoriteQuiz favoriteQuiz : newQuizzes) {
                    // All offered quizzes are added together; declining adds none.
                    subjectViewModel.addFavoriteQuiz(favoriteQuiz, false);
                }
            }

            @Override
            public void onNegativeClick() {

            }
        });
        builder.build().show();
    }

    @Override
    public void onSaveFinished(boolean result) {
        dialogManager.dismissProgress();
        // On failure only the progress is dismissed, and the user stays on this page.
        if (result) {
            if (gotoHome) {
                FbRuntime.getInstance().goHome(this);
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
}
