/*
 * Shows one course's part-refund lectures as a paged list. The course prefix and prevPage come
 * from the arguments built by newArguments, or from saved state when no arguments are present, and
 * onSaveInstanceState writes both back under the same keys. Once the view exists, setupList hands
 * the RecyclerView, a MyPartRefundLectureListVM for the prefix and page parameters to a
 * PagingController, which starts loading.
 */
package com.vallenix.android.ke.my.partrefund.list;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.ke.databinding.MyPartRefundLectureListFragmentBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;

import unnamed.DensityUtils;
import unnamed.LecturePageParams;
import unnamed.PagingController;

public class MyPartRefundLectureListFragment extends BaseFragment {

    public String keCourseSetPrefix;
    public String prevPage;
    public MyPartRefundLectureListFragmentBinding binding;

    /**
     * These keys must match those read in readArguments and written in onSaveInstanceState.
     */
    public static Bundle newArguments(String keCourseSetPrefix, String prevPage) {
        Bundle args = new Bundle();
        args.putString("keCourseSetPrefix", keCourseSetPrefix);
        args.putString("prevPage", prevPage);
        return args;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fragment arguments take precedence over saved state, and saved state is read only when
        // there are no arguments.
        if (getArguments() != null) {
            readArguments(getArguments());
        } else if (bundle != null) {
            readArguments(bundle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root view itself.
        binding = MyPartRefundLectureListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("keCourseSetPrefix", keCourseSetPrefix);
        outState.putString("prevPage", prevPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    public final void setupList() {
        // The data source and page parameters share one prefix, so the list loads and presents
        // lectures from the same course.
        MyPartRefundLectureListVM source = new MyPartRefundLectureListVM(keCourseSetPrefix);
        LecturePageParams params = new LecturePageParams(keCourseSetPrefix, prevPage);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, including the first, gets a 15dp top gap.
                outRect.top = DensityUtils.dp2px(15.0F);
            }
        });

        PagingController.Builder builder = new PagingController.Builder<>();
        builder.setFragment(this);
        builder.setRecyclerView(binding.recyclerView);
        builder.setDataSource(source);
        builder.setAdapter(params);
        builder.setFooterCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
            @NonNull
            @Override
            public String emptyText() {
                // Text the default footer shows when the course has no lectures in this list.
                return "暂无此类课程，请看看其他课程吧";
            }
        });
        builder.setInitLoad(true);
        builder.start();
    }

    public void readArguments(Bundle bundle) {
        keCourseSetPrefix = bundle.getString("keCourseSetPrefix");
        prevPage = bundle.getString("prevPage");
    }
}
