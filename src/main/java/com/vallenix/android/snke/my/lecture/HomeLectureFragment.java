/*
 * Shows the purchased lectures in a paged list with pull-to-refresh, plus a calendar shortcut.
 * onViewCreated creates a HomeLectureViewModel as the paging source and joins it to a
 * PurchasedLectureAdapter through a PagingController. It then hands that controller to a
 * PagingLoader tied to the pull-down refresh layout.
 */
package com.vallenix.android.snke.my.lecture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.snke.databinding.SnHomeCourseFragmentBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.LectureFooterViewHolder;
import unnamed.PagingController;
import unnamed.PagingLoader;
import unnamed.PurchasedLectureAdapter;

public class HomeLectureFragment extends BaseFragment {

    @ViewBinding
    public SnHomeCourseFragmentBinding binding;
    public HomeLectureViewModel viewModel;

    @Override
    public String getPageName() {
        return "shouna.learn";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new HomeLectureViewModel();
        PurchasedLectureAdapter purchasedLectureDataSource = new PurchasedLectureAdapter();
        PagingController.Builder builder = new PagingController.Builder<>();
        builder.setFragment(this);
        builder.setRecyclerView(binding.recyclerView);
        builder.setViewModel(viewModel);
        builder.setAdapter(purchasedLectureDataSource);
        // Once paging has finished, the footer uses LectureFooterViewHolder, and the no-more-data
        // text is empty.
        builder.setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder createFinishedViewHolder(@NonNull ViewGroup parent, @NonNull LayoutInflater inflater) {
                return new LectureFooterViewHolder(parent, inflater);
            }

            @Override
            public String noMoreDataText() {
                return "";
            }
        });
        PagingController pagingController = builder.build();
        // The loader connects pull-down refresh to the controller; it runs after build, which
        // creates the controller it needs.
        new PagingLoader(binding.pullDownRefreshLayout, pagingController).init();
        binding.calendar.setOnClickListener(v -> {
            // Opens the calendar with the source tag shouna_learn_page, then reports the click to
            // Sensors.
            ActivityUtil.toCalendar(v.getContext(), "shouna_learn_page");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
