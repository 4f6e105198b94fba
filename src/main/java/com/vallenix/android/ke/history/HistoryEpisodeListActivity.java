/*
 * Shows the user's watch history as a paged list. Course configuration is fetched first behind a
 * loading dialog. Only on success is it handed to the adapter and the first page requested,
 * because auto-load is off. Pages come from HistoryEpisodeListVM through the PagingController
 * built in initViews. After a screen started with request code 10 returns, cached watch records
 * are pushed into the items already loaded.
 */
package com.vallenix.android.ke.history;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.BaseEpisode;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.databinding.HistoryEpisodeListActivityBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.LectureApi;
import unnamed.EpisodeWatchCache;
import unnamed.DensityUtils;
import unnamed.PagingController;
import unnamed.EpisodeAdapter;
import unnamed.ItemAdapter;
import unnamed.CollectionUtils;

/**
 * 进入观看历史页.
 */
@Route({"/history/episode/list", "/my/history/episode/list"})
public class HistoryEpisodeListActivity extends BaseActivity {
    @ViewBinding
    public HistoryEpisodeListActivityBinding binding;
    public HistoryEpisodeListVM viewModel;
    public EpisodeAdapter episodeAdapter;
    public PagingController<ContentEpisode, Integer, ItemAdapter> pagingHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before loadCourses, whose callbacks use episodeAdapter and
        // pagingHelper.
        initViews();
        loadCourses();
    }

    public final void initViews() {
        episodeAdapter = new EpisodeAdapter();
        viewModel = new HistoryEpisodeListVM();

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item after the first gets a 15 dp gap above it; position 0, and views with
                // no adapter position (-1), get none.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = DensityUtils.dpToPx(15.0F);
                }
            }
        });

        PagingController.Builder<ContentEpisode, Integer, ItemAdapter> builder = new PagingController.Builder<>();
        builder.setLifecycleOwner(this);
        builder.setRecyclerView(binding.recyclerView);
        builder.setViewModel(viewModel);
        builder.setAdapter(episodeAdapter);
        // Supplies the text the footer shows when the history list is empty.
        builder.setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
            @NonNull
            @Override
            public String emptyText() {
                return "暂无观看历史";
            }
        });
        // Auto-load is off so no page is requested before the course map reaches the adapter;
        // loadCourses calls refresh itself.
        builder.setAutoLoad(false);
        pagingHelper = builder.build();
    }

    public final void loadCourses() {
        dialogManager.showDialog(LoadingDataDialog.class);
        LectureApi.getInstance().getCourseConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<HashMap<Integer, LectureCourse>>() {

                    @Override
                    public void onFailed(int code, Throwable e) {
                        // On failure the dialog is closed and this path never refreshes the list.
                        super.onFailed(code, e);
                        dialogManager.dismissDialog(LoadingDataDialog.class);
                    }

                    @Override
                    public void onSuccess(@NonNull HashMap<Integer, LectureCourse> data) {
                        dialogManager.dismissDialog(LoadingDataDialog.class);
                        // The courses reach the adapter before the first page is requested.
                        episodeAdapter.setLectureCourses(data);
                        pagingHelper.refresh();
                    }
                });
    }

    @Override
    public String getPageId() {
        return "my.lecture.history";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10 are handled; every other code returns right after the
        // super call.
        if (requestCode != 10) {
            return;
        }

        // Each non-null cached watch record is applied to the loaded item with the same episode
        // id; null entries and null values are skipped.
        if (!CollectionUtils.isEmpty(EpisodeWatchCache.episodeWatches) && viewModel != null) {
            for (Map.Entry<Long, BaseEpisode.EpisodeWatch> entry : EpisodeWatchCache.episodeWatches.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    viewModel.updateEpisodeWatch(entry.getKey().longValue(), entry.getValue());
                }
            }
        }
    }
}
