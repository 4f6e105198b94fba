/*
 * Shows a paged list of goods for one lecture set, with an optional banner header above it.
 * onCreateView reads back the arguments that buildArguments stores and creates a GoodsSetViewModel
 * as the paging data source. It then wires that view model and a GoodsListAdapter into a
 * PagingController and starts loading through PagingLoader. The view model's nav LiveData feeds
 * showNav, which hands banners to the adapter only if every banner has an image. Item and banner
 * clicks go through PlayPageRouter or Router and return whether routing happened.
 */
package com.vallenix.android.ke.sale.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.databinding.KeGoodsSetFragmentBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;

import unnamed.CollectionUtils;
import unnamed.GoodsListAdapter;
import unnamed.GoodsTracker;
import unnamed.PagingController;
import unnamed.PagingLoader;
import unnamed.PlayPageRouter;
import unnamed.RouteRequest;
import unnamed.Router;

public class GoodsSetFragment extends FbFragment {

    public KeGoodsSetFragmentBinding binding;
    public GoodsSetViewModel viewModel;

    public GoodsListAdapter goodsAdapter;
    public PagingController<Goods, Integer, RecyclerView.ViewHolder> pagingAdapter;

    /**
     * The keys must match the ones read in onCreateView. from may be null and is passed through
     * unchanged as the tracking parameter for routing.
     */
    public static Bundle buildArguments(@NonNull String prefix, long lectureSetId, @Nullable String from, int selectedProvinceId) {
        Bundle bundle = new Bundle();
        bundle.putString("keCourseSetPrefix", prefix);
        bundle.putLong("lectureSet.id", lectureSetId);
        bundle.putString("from", from);
        bundle.putInt("course.province.id", selectedProvinceId);

        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = KeGoodsSetFragmentBinding.inflate(inflater, container, false);

        // getArguments() is used without a null check, so the fragment must be created with a
        // bundle from buildArguments. Missing keys fall back to 0 or null.
        long lectureSetId = getArguments().getLong("lectureSet.id");
        String prefix = getArguments().getString("keCourseSetPrefix");
        String trackQueryParam = getArguments().getString("from");
        int selectedProvinceId = getArguments().getInt("course.province.id");


        viewModel = new GoodsSetViewModel(prefix, lectureSetId);
        // The adapter gets two click handlers: the first always logs the click and opens the goods
        // page, and the second dispatches by content type through handleGoodsClick.
        goodsAdapter = new GoodsListAdapter(prefix, goods -> onCourseClick(prefix, goods, trackQueryParam, selectedProvinceId),
                goods -> handleGoodsClick(prefix, goods, trackQueryParam, selectedProvinceId));
        PagingController.Builder builder = new PagingController.Builder<Goods, Integer, RecyclerView.ViewHolder>();
        builder.setFragment(this);
        builder.setRecyclerView(binding.recyclerView);
        builder.setViewModel(viewModel);
        builder.setAdapter(goodsAdapter);
        // Supplies the footer texts for the empty-list state and the end-of-list state.
        builder.setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
            @Override
            public String emptyText() {
                return "没有课程";
            }

            @Override
            public String noMoreDataText() {
                return "没有更多课程了";
            }
        });
        pagingAdapter = builder.build();

        //load data & show data
        new PagingLoader(binding.pagingContainer, pagingAdapter).start();

        // Observing with the view lifecycle owner stops banner updates once the view is destroyed,
        // even if the fragment itself lives on.
        viewModel.getNavLiveData().observe(getViewLifecycleOwner(), this::showNav);

        UiUtil.addBottomSpacing(binding.recyclerView);
        return binding.getRoot();
    }

    /**
     * Content type 0 opens the lecture and 14 opens the lecture SPU, each only when its summary is
     * present; otherwise the result is FALSE. Any other type goes to onCourseClick, which is also
     * the only path here that logs a click.
     */
    public final Boolean handleGoodsClick(String prefix, Goods goods, String from, int selectedProvinceId) {
        if (goods.getContentType() == 0) {
            Lecture lecture = goods.getLectureSummary();
            if (lecture != null) {
                return PlayPageRouter.toLecture(getActivity(), prefix, lecture.getId(), from, selectedProvinceId, 1, false);
            }
        } else if (goods.getContentType() == 14) {
            Goods.LectureSPUSummary lectureSPUSummary = goods.getLectureSPUSummary();
            if (lectureSPUSummary != null) {
                return PlayPageRouter.toLectureSpu(getActivity(), prefix, lectureSPUSummary.getId(), from, selectedProvinceId, 1);
            }
        } else {
            return onCourseClick(prefix, goods, from, selectedProvinceId);
        }
        return Boolean.FALSE;
    }

    @NonNull
    public final Boolean onCourseClick(String prefix, Goods goods, String trackQueryParam, int selectedProvinceId) {
        GoodsTracker.logClick(requireActivity(), prefix, goods, "fb_courselist_click", null);
        return PlayPageRouter.toGoods(getContext(), goods, prefix, trackQueryParam, selectedProvinceId);
    }

    public final void showNav(CourseNav courseNav) {
        // A null nav or an empty banner list leaves the adapter untouched.
        if (courseNav != null && !CollectionUtils.isEmpty(courseNav.getBanners())) {
            boolean del = false;
            for (CourseNav.Banner banner : courseNav.getBanners()) {
                // A single banner without an image keeps the whole nav off the adapter, but the
                // loop still runs to the end.
                if (TextUtils.isEmpty(banner.getBannerImage())) {
                    del = true;
                }
                // A title is pushed for every banner in order, so the host activity ends up
                // showing the last banner's title.
                if(getActivity() instanceof LectureSetListActivity) {
                    ((LectureSetListActivity) getActivity()).showBannerTitle(banner.getTitle());
                }
            }
            if (!del) {
                goodsAdapter.setCourseNav(courseNav, this::onBannerClick);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the adapter from the RecyclerView before the fragment is destroyed.
        binding.recyclerView.setAdapter(null);
        super.onDestroy();
    }

    @NonNull
    public final Boolean onBannerClick(CourseNav.Banner banner) {
        // A banner without a jump path does nothing and reports FALSE. Otherwise the path is
        // routed as a URI from this fragment.
        if (banner != null && !TextUtils.isEmpty(banner.getJumpPath())) {
            Router router = Router.getInstance();
            RouteRequest.Builder builder = new RouteRequest.Builder();
            builder.uri(banner.getJumpPath());
            return router.route(this, builder.build());
        }
        return Boolean.FALSE;
    }
}
