/*
 * Shows the solution pages for an exercise. loadAndRender filters the question ids on an IO thread
 * through answerFilter and records the kept ids. It then switches to the main thread and either
 * lets the filter handle an empty result or calls render. render inflates the layout and wires the
 * pager to the adapter, the initial index, the exercise bar, the answer tabs, quick ask, the pager
 * binder and the bottom bar. A failed load finishes the activity.
 */
package com.vallenix.android.exercise.objective.solution;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.IndexManager;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.gwy.question.databinding.SolutionExerciseActivityBinding;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerFilter;
import unnamed.AnswerRecorder;
import unnamed.AnswerTabs;
import unnamed.BottomBar;
import unnamed.ExerciseBarListener;
import unnamed.ExerciseViewHelper;
import unnamed.PagerBinder;
import unnamed.SessionHolder;
import unnamed.SolutionAdapter;
import unnamed.SolutionContract;
import unnamed.SolutionContractDefaults;
import unnamed.CollectionUtils;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class SolutionUI implements SolutionContract {
    @NonNull
    public final BaseActivity activity;
    @NonNull
    public final SolutionAdapter adapter;
    /**
     * Full, unfiltered question id list. The filtered list lives only in loadAndRender and render.
     */
    public final List<Long> ids;
    public final Exercise exercise;
    public final IndexManager indexManager;
    public final ExerciseBarListener tabBinder;
    public final QuickAskUI quickAskUI;
    public final PagerBinder pagerBinder;
    public final AnswerFilter answerFilter;
    public final BottomBar bottomBar;
    public final AnswerRecorder answerRecorder;
    public final SessionHolder answerLoader;
    public SolutionUI(Exercise exercise, AnswerRecorder answerRecorder,
                      SessionHolder answerLoader,
                      List<Long> ids,
            IndexManager indexManager,
            ExerciseBarListener tabBinder,
            @NonNull SolutionAdapter adapter,
            @NonNull QuickAskUI quickAskUI, @NonNull PagerBinder pagerBinder,
                      AnswerFilter answerFilter, BottomBar bottomBar, @NonNull BaseActivity activity) {
        this.exercise=exercise;
        this.answerRecorder=answerRecorder;
        this.answerLoader=answerLoader;
        this.adapter = adapter;
        this.ids = ids;
        this.indexManager = indexManager;
        this.tabBinder = tabBinder;
        this.quickAskUI = quickAskUI;
        this.pagerBinder = pagerBinder;
        this.answerFilter = answerFilter;
        this.bottomBar = bottomBar;
        this.activity = activity;
    }

    @Override
    public void loadAndRender( @NonNull ViewGroup container) {
        // Shadows the field: this list collects the filtered ids, while this.ids stays the full
        // source list.
        List<Long> ids = new ArrayList<>();
        Single.create((SingleEmitter<List<Long>> emitter) -> {
            for (Long item : this.ids) {
                long id = item;
                // Each id is kept only if the filter accepts it; order is preserved.
                if (answerFilter.accept(id)) {
                    ids.add(id);
                }
            }

            // Recording happens on the IO thread, before anything is shown.
            answerRecorder.record(ids);

            emitter.onSuccess(ids);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<Long>>() {

            @Override
            public void onFailed(int code, Throwable ex) {
                super.onFailed(code, ex);
                // Any failure while filtering or recording closes the screen.
                activity.finish();
            }

            @Override
            public void onSuccess(@NonNull List<Long> list) {
                // Uses the captured list, which is the same list emitted as list. An empty result
                // is left to the filter only if handleEmpty returns true; otherwise render runs
                // with zero pages.
                if (CollectionUtils.isEmpty(ids) && answerFilter.handleEmpty()) {
                    // nothing left to show, the filter has handled it
                } else {
                    render(container, ids);
                }
            }
        });
    }

    public final void render( @NonNull ViewGroup container, List<Long> ids) {
        // Clears earlier content so a repeated render does not stack layouts; the binding is then
        // inflated straight into the container.
        container.removeAllViews();

        SolutionExerciseActivityBinding binding = SolutionExerciseActivityBinding.inflate(activity.getLayoutInflater(), container, true);

        // The adapter must have its pages before setCurrentItem, or the chosen page would not
        // exist yet. getInitIndex clamps to 0 for an empty list.
        adapter.attachPager(binding.viewPager, ids);
        int index = indexManager.getInitIndex(ids);
        binding.viewPager.setCurrentItem(index);

        tabBinder.bindDeprecated(binding.exerciseBar, binding.viewPager, ids);
        indexManager.attach(binding.viewPager);

        // The tabs receive both the filtered ids and the full list held in this.ids.
        new AnswerTabs(exercise, ids, this.ids, answerRecorder, answerLoader, binding.tabContainer).build().attach(binding.viewPager);

        // Quick ask maps a pager position to its question id through the filtered list.
        quickAskUI.bind(container, binding.viewPager, ids::get);
        pagerBinder.bind(binding.viewPager, ids);
        // Closes the dialog still open on the activity once the pages are in place.
        activity.getDialogManager().dismiss();
        ExerciseViewHelper.init(activity, container);
        bottomBar.attach(container);
    }

    @Override
    @Deprecated
    public void bindActivity(@NonNull BaseActivity activity) {
        SolutionContractDefaults.bindActivity(this, activity);
    }
}
