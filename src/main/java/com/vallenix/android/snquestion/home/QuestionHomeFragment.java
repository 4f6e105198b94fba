/*
 * Shows one page of a lecture's tasks, filtered by status, as a paged pull-to-refresh list, and
 * opens the matching exercise or report when a task is tapped. The arguments, or saved state,
 * supply lectureId and status, which onViewCreated hands to a fragment-scoped
 * QuestionFragmentViewModel before it builds the PagingController around it. A progress dialog
 * covers the first load until a data or load event arrives, and the view model's total is
 * forwarded to the host activity's header. Exercises opened for result trigger a list refresh when
 * they return OK.
 */
package com.vallenix.android.snquestion.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.snquestion.databinding.SnquestionHomeFragmentBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.PagingController;
import unnamed.PagingEvent;
import unnamed.PagingLoader;
import unnamed.Router;
import unnamed.TaskClickHandler;
import androidx.lifecycle.ViewModelProvider;

public class QuestionHomeFragment extends BaseFragment {

    @ViewBinding
    public SnquestionHomeFragmentBinding binding;
    public QuestionFragmentViewModel viewModel;
    public PagingController<Task, Integer, TaskClickHandler.Item> pagingController;

    public long lectureId;
    public int status;

    private static final String ARG_LECTURE_ID = "arg_lecture_id";
    private static final String ARG_STATUS = "arg_status";

    public static QuestionHomeFragment newInstance(long lectureId, int status) {
        Bundle args = new Bundle();
        args.putLong(ARG_LECTURE_ID, lectureId);
        args.putInt(ARG_STATUS, status);
        QuestionHomeFragment fragment = new QuestionHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments take precedence over the passed bundle; with neither, lectureId and status keep
     * their default of 0. Both sources use the same keys, because onSaveInstanceState writes them.
     */
    public void restoreArguments(Bundle savedInstanceState) {
        if (getArguments() != null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState == null) {
            return;
        }
        lectureId = savedInstanceState.getLong(ARG_LECTURE_ID);
        status = savedInstanceState.getInt(ARG_STATUS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any OK result refreshes the list, whatever the request code, and is not passed to super;
        // other results, or one that arrives before the controller exists, go to super.
        if (resultCode == Activity.RESULT_OK) {
            if (pagingController != null) {
                pagingController.refresh();
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putLong(ARG_LECTURE_ID, this.lectureId);
        outState.putInt(ARG_STATUS, this.status);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setLectureIdAndStatus so the view model gets this page's filter rather
        // than zeros.
        restoreArguments(savedInstanceState);
        // Scoped to this fragment, so each pager page has its own view model and its own total.
        viewModel = new ViewModelProvider(this).get(QuestionFragmentViewModel.class);
        viewModel.setLectureIdAndStatus(lectureId, status);

        final PagingController.Builder<Task, Integer, TaskClickHandler.Item> builder = new PagingController.Builder<>();
        builder.setLifecycleOwner(this);
        builder.setRecyclerView(binding.recyclerView);
        builder.setViewModel(viewModel);
        // Returns false, leaving the tap unhandled, when the task has no exercise or when a
        // select-type exercise has no tikuExercise.
        TaskClickHandler taskClickHandler = new TaskClickHandler(item -> {
            Task.Exercise exercise = item.getTask().getExercise();
            if (exercise == null) {
                return false;
            }
            if(exercise.isSelectExercise()){
                Task.TikuExercise tikuExercise = exercise.getTikuExercise();
                if(tikuExercise == null){
                    return false;
                }
                // Select-type tasks below STATUS_FINISHED (10), e.g. status 5, open the exercise
                // for result so that finishing it refreshes the list; status 10 and above opens
                // the report with sharing disabled.
                if (item.getTask().getStatus() < Task.STATUS_FINISHED) {
                    Router router = Router.get();
                    router.startForResult(
                            this,
                            String.format("/%s/exercise/%s",
                                    tikuExercise.getTikuPrefix(),
                                    tikuExercise.getTikuExerciseId()),
                            10000
                    );
                } else {
                    Router router = Router.get();
                    router.start(
                            this,
                            String.format("/%s/exercise/%s/report?disableShare=true",
                                    tikuExercise.getTikuPrefix(),
                                    tikuExercise.getTikuExerciseId())
                    );
                }
            }else{
                // Other sheet types open the exercise by userExerciseId, also for result.
                Router router = Router.get();
                router.startForResult(this,
                        "/sn/exercise/" + exercise.getUserExerciseId(),
                        10000);
            }

            return true;
        });
        builder.setClickHandler(taskClickHandler);
        final PagingController.PagingListener listener = new PagingController.PagingListener() {
            @Override
            public void onError(@NonNull PagingEvent.ErrorEvent event) {
            }

            @Override
            public void onData(@NonNull PagingEvent.DataEvent event) {
                // Closes the progress dialog, which is shown just after the loader starts.
                getDialogManager().dismissProgress();
            }

            @Override
            public void onLoad(@NonNull PagingEvent.LoadEvent event) {
                getDialogManager().dismissProgress();
            }
        };
        builder.setListener(listener);
        PagingFooterAdapter.DefaultViewHolderCreator defaultViewHolderCreator = new PagingFooterAdapter.DefaultViewHolderCreator() {
            @Override
            public String emptyText() {
                return "";
            }
        };
        builder.setFooterCreator(defaultViewHolderCreator);
        pagingController = builder.build();
        final PagingLoader pagingLoader = new PagingLoader(binding.refreshLayout, pagingController);
        pagingLoader.start();
        getDialogManager().showProgress(requireActivity(), "");
        // Both pages observe their own totals, so the header shows whichever page posted last
        // until the page-change callback re-reads the selected page.
        viewModel.getTotalCount().observe(this, integer -> {
            FragmentActivity activity = requireActivity();
            if (activity instanceof QuestionHomeActivity) {
                ((QuestionHomeActivity) activity).showTotalCount(integer);
            }
        });
    }

    /**
     * Null until the first load succeeds; viewModel is assigned in onViewCreated, so this must not
     * be called before then.
     */
    public Integer getTotalCount() {
        return viewModel.getTotalCount().getValue();
    }

}
