/*
 * Shows the lectures of one course for a single tab of the lecture home page. onViewCreated starts
 * loadData, which runs the entrance request and the prime-lecture request in parallel and zips
 * their results. setupPaging then builds a MyLectureHomeVM and a LectureAdapter, creates a
 * PagingController, and adds the entrance bar as a header. Tab visibility arrives through
 * setUserVisibleHint: it is forwarded to both adapters and gates the pin guide and the activity's
 * part-refund entry. Hide, pin and unpin actions call the API, then edit the view model's items or
 * reload the list.
 */
package com.vallenix.android.ke.my.home;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.api.JPBKeApi;
import com.vallenix.android.ke.data.LectureMyEntrance;
import com.vallenix.android.ke.databinding.MyLectureHomeFragmentBinding;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LectureApi;
import unnamed.BaseAdapter;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import unnamed.GuideItem;
import unnamed.JPBKeApiProvider;
import unnamed.LectureAdapter;
import unnamed.LectureGuides;
import unnamed.LectureHomeFuncBarAdapter;
import unnamed.LectureListItem;
import unnamed.PagingController;
import unnamed.PagingEvent;
import unnamed.RemoteConfig;
import unnamed.ToastHelper;
import io.reactivex.Observable;

public class MyLectureHomeFragment extends BaseFragment {
    public MyLectureHomeFragmentBinding binding;
    public MyLectureHomeVM viewModel;
    public String coursePrefix;
    public String prevPage;
    /**
     * Keys are Integer list offsets, as defined by MyLectureHomeVM. Created in setupPaging and
     * used by refresh and unpinLecture.
     */
    public PagingController<Lecture, Integer, LectureListItem> pagingHelper;
    public LectureAdapter lectureAdapter;
    /**
     * The header adapter placed before the lectures. Its item count is the recycler position of
     * the first lecture row.
     */
    public BaseAdapter<? extends RecyclerView.ViewHolder> entranceAdapter;

    /**
     * False until setUserVisibleHint reports this tab as visible. Adapters created later copy the
     * current value in setupPaging.
     */
    public boolean visibleToUser;

    /**
     * These keys must match readArguments and onSaveInstanceState, which read and write the same
     * two strings.
     */
    public static Bundle newArguments(String prefix, String prevPage) {
        Bundle bundle = new Bundle();
        bundle.putString("keCourseSetPrefix", prefix);
        bundle.putString("prevPage", prevPage);
        return bundle;
    }

    public void loadData() {
        // A failed request still yields a response, so the other one can be shown
        Observable<BaseRsp<LectureMyEntrance>> entranceObservable = LectureApi.getInstance()
                .getLectureMyEntrance(coursePrefix)
                .onErrorReturn(e -> {
                    BaseRsp<LectureMyEntrance> rsp = new BaseRsp<>();
                    rsp.setCode(1);
                    return rsp;
                });
        // Same substitution as above. Because both sources turn errors into responses, zip
        // receives one value from each and does not fail because of a request.
        Observable<BaseRsp<List<JPBKeApi.PrimeLectureItem>>> jpbObservable = JPBKeApiProvider.provideKeApi()
                .listPrimeLectures(coursePrefix)
                .onErrorReturn(e -> {
                    BaseRsp<List<JPBKeApi.PrimeLectureItem>> rsp = new BaseRsp<>();
                    rsp.setCode(1);
                    return rsp;
                });
        // The map keys are read back with the same strings in onSuccess, so the two must stay in
        // sync.
        Observable.zip(entranceObservable, jpbObservable, (entranceRsp, jpbRsp) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("lectureMyEntrance", entranceRsp);
            map.put("jpbLectureList", jpbRsp);
            return map;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Map<String, Object>>() {
                    @Override
                    public void onFailed(int errorCode, Throwable error) {
                        super.onFailed(errorCode, error);
                        // The lecture list is still built on failure, only without entrance or
                        // prime-lecture data.
                        setupPaging(null, null);
                    }

                    @Override
                    public void onSuccess(@NonNull Map<String, Object> map) {
                        BaseRsp<LectureMyEntrance> entranceRsp = (BaseRsp<LectureMyEntrance>) map.get("lectureMyEntrance");
                        BaseRsp<List<JPBKeApi.PrimeLectureItem>> jpbRsp = (BaseRsp<List<JPBKeApi.PrimeLectureItem>>) map.get("jpbLectureList");
                        // A substitute response from onErrorReturn reaches here like a real one,
                        // so the header gets whatever data it holds.
                        setupPaging(entranceRsp != null ? entranceRsp.getData() : null, jpbRsp != null ? jpbRsp.getData() : null);
                    }
                });
    }

    public void readArguments(Bundle bundle) {
        coursePrefix = bundle.getString("keCourseSetPrefix");
        prevPage = bundle.getString("prevPage");
    }

    /**
     * viewModel and pagingHelper are both assigned in setupPaging, so this does nothing until the
     * first load has finished.
     */
    public void refresh() {
        if (viewModel != null) {
            pagingHelper.refresh();
        }
    }

    /**
     * Runs once per loadData and builds a new view model, adapter and paging controller each time.
     */
    public void setupPaging(@Nullable LectureMyEntrance entrance, @Nullable List<JPBKeApi.PrimeLectureItem> primeLectureList) {
        viewModel = new MyLectureHomeVM(coursePrefix);
        lectureAdapter = new LectureAdapter(coursePrefix,
                prevPage,
                new LectureAdapter.Listener() {
                    @Override
                    public void onLectureClick(Lecture lecture) {
                        ActivityUtil.toMyLectureDetail(getActivity(), coursePrefix, lecture);
                    }

                    @Override
                    public void onLectureShow(Lecture lecture) {
                    }

                    @Override
                    public void onHide(Lecture lecture) {
                        hideLecture(lecture);
                    }

                    @Override
                    public void onPin(Lecture lecture) {
                        pinLecture(lecture);
                    }

                    @Override
                    public void onUnpin(Lecture lecture) {
                        unpinLecture(lecture);
                    }
                });
        // Starts the adapter in the current attach state; later changes come through
        // setUserVisibleHint.
        lectureAdapter.setAttached(visibleToUser);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except recycler position 0 gets a 15 dp top gap, converted to pixels,
                // so position 1 is spaced from position 0 but nothing sits above the first item.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = DensityUtils.dp2px(15);
                }
            }
        });
        PagingController.Builder<Lecture, Integer, LectureListItem> builder = new PagingController.Builder<>();
        builder.setLifecycleOwner(this);
        builder.setRecyclerView(binding.recyclerView);
        builder.setViewModel(viewModel);
        builder.setAdapter(lectureAdapter);
        builder.setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
            @Override
            @NonNull
            public String emptyText() {
                return "暂无此类课程，请看看其他课程吧";
            }
        });
        builder.setAutoLoad(true);
        builder.setListener(new PagingController.PagingListener() {
            @Override
            public void onError(@NonNull PagingEvent.ErrorEvent event) {
            }

            @Override
            public void onData(@NonNull PagingEvent.DataEvent event) {
            }

            @Override
            public void onLoad(@NonNull PagingEvent.LoadEvent event) {
                // Only the first load of the list tries the pin guide; later page loads and
                // refreshes of other types skip it.
                if (event.getLoadType() == LoadType.INIT) {
                    showPinGuide();
                }
            }
        });
        pagingHelper = builder.build();
        // Must follow builder.build(), because the entrance adapter is attached to pagingHelper.
        setupEntranceAdapter(entrance, primeLectureList);
        // The part-refund entry is one view in the activity shared by all tabs, so only the
        // visible tab updates it. It stays hidden when the entrance request failed or reports no
        // partly refunded lecture.
        if (visibleToUser) {
            boolean show = entrance != null && entrance.isHasPartRefundLecture();
            ((MyLectureHomeActivity) requireActivity()).setPartRefundVisible(show);
        }
    }

    public void setupEntranceAdapter(@Nullable LectureMyEntrance entrance, @Nullable List<JPBKeApi.PrimeLectureItem> primeLectureList) {
        // Either argument may be null when its request failed; the header adapter receives them as
        // they are.
        entranceAdapter = new LectureHomeFuncBarAdapter(coursePrefix, prevPage,
                entrance, primeLectureList);
        entranceAdapter.setAttached(visibleToUser);
        pagingHelper.addHeader(entranceAdapter);
    }

    public void hideLecture(Lecture lecture) {
        LectureApi.getInstance().hideLecture(coursePrefix, lecture.getId())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                        // The Boolean payload is unboxed here. On true, the lecture is removed
                        // from the view model's current key, then the one-time hint about finding
                        // hidden lectures is shown.
                        if (rsp.getData()) {
                            viewModel.removeItem(lecture, viewModel.getCurrentKey());
                            showHiddenLectureRemind();
                        } else {
                            ToastHelper.show("隐藏课程失败");
                        }
                    }
                });
    }

    public void pinLecture(Lecture lecture) {
        // Unlike hide and unpin, subscription happens on the computation scheduler.
        LectureApi.getInstance().pinLecture(coursePrefix, lecture.getId())
                .subscribeOn(Schedulers.computation())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                        if (rsp.getData()) {
                            // Remove the lecture, then insert it again at the top
                            viewModel.removeItem(lecture, viewModel.getCurrentKey());
                            new Handler().postDelayed(
                                    () -> viewModel.insertItem(0, lecture, viewModel.getCurrentKey()),
                                    100);
                        } else {
                            ToastHelper.show("置顶课程失败");
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, Throwable error) {
                        super.onFailed(errorCode, error);
                        // Resets the lecture's local pinned flag whenever the request fails.
                        lecture.setPinned(false);
                        if (error instanceof ApiRspContentException) {
                            ApiRspContentException exception = (ApiRspContentException) error;
                            // Code -1 shows a confirm-only dialog, since the negative button text
                            // is null. Other API error codes show the server message as a toast,
                            // and non-API errors get only the superclass handling.
                            if (exception.code == -1) {
                                ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(requireActivity());
                                builder.setMessage("置顶课程已达到上限");
                                builder.setPositiveText(getString(R.string.confirm));
                                builder.setNegativeText(null);
                                builder.build().show();

                            } else {
                                ToastHelper.show(exception.message);
                            }
                        }
                    }
                });
    }

    public void unpinLecture(Lecture lecture) {
        LectureApi.getInstance().unpinLecture(coursePrefix, lecture.getId())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(getViewLifecycleOwner()) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                        if (rsp.getData()) {
                            // Reloads the list from the first page instead of moving the item
                            // locally.
                            pagingHelper.refresh();
                        } else {
                            ToastHelper.show("取消置顶课程失败");
                        }
                    }
                });
    }

    public void showPinGuide() {
        // Runs 100 ms later, so the tab may have lost visibility or been detached by then; both
        // are checked at run time.
        binding.recyclerView.postDelayed(() -> {
            if (isAdded() && visibleToUser) {
                List<GuideItem> guides = new ArrayList<>();
                // The pin-and-hide guide is shown at most once per stored flag. Any early return
                // below also skips showGuides, so the activity's guides are not shown on that pass
                // either.
                if (!RemoteConfig.getBoolean("host.user.pref.info", "pinAndHideLecture.guide.showed", false)) {
                    if (lectureAdapter.getItemCount() > 0) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                        if (linearLayoutManager == null) {
                            return;
                        }
                        // Lecture rows start after the header rows. For example, with an entrance
                        // header of 1 item, the first lecture is at recycler position 1.
                        View firstItem = linearLayoutManager.findViewByPosition(entranceAdapter.getItemCount());
                        if (firstItem == null) {
                            return;
                        }
                        if (firstItem.findViewById(R.id.content_container) == null) {
                            return;
                        }
                        GuideItem peekGuide = LectureGuides.createPinAndHideGuide(firstItem, binding.getRoot());
                        if (peekGuide != null) {
                            // Opens the first row's swipe layout so the guide can point at the
                            // revealed actions.
                            if (firstItem.findViewById(R.id.swipe) instanceof SwipeLayout) {
                                ((SwipeLayout) firstItem.findViewById(R.id.swipe)).open();
                            }
                            guides.add(peekGuide);
                            RemoteConfig.put("host.user.pref.info", "pinAndHideLecture.guide.showed", true);
                        }
                    }
                }
                if (!RemoteConfig.getBoolean("host.user.pref.info", "pinAndHideLecture.guide.showed", false)) {
                    if (lectureAdapter.getItemCount() > 0) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                        if (linearLayoutManager == null) {
                            return;
                        }
                        View firstItem = linearLayoutManager.findViewByPosition(entranceAdapter.getItemCount());
                        if (firstItem == null) {
                            return;
                        }
                        if (firstItem.findViewById(R.id.content_container) == null) {
                            return;
                        }
                        GuideItem peekGuide = LectureGuides.createPinAndHideGuide(firstItem, binding.getRoot());
                        if (peekGuide != null) {
                            if (firstItem.findViewById(R.id.swipe) instanceof SwipeLayout) {
                                ((SwipeLayout) firstItem.findViewById(R.id.swipe)).open();
                            }
                            guides.add(peekGuide);
                            RemoteConfig.put("host.user.pref.info", "pinAndHideLecture.guide.showed", true);
                        }
                    }
                }
                ((MyLectureHomeActivity) requireActivity()).showGuides(guides);
            }
        }, 100);
    }

    public void showHiddenLectureRemind() {
        // Shown once only: the flag is written right after the dialog is shown.
        if (RemoteConfig.getBoolean("host.user.pref.info", "hidden.lecture.entrance.remind.showed", false)) {
            return;
        }
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        // The dialog goes through the fragment's dialog manager, and its single button has no
        // negative option.
        builder.setDialogManager(getDialogManager());
        builder.setMessage("如需查看隐藏课程，点击右上角“隐藏”图标进行查找");
        builder.setPositiveText("我知道了");
        builder.setNegativeText(null);
        builder.build().show();
        RemoteConfig.put("host.user.pref.info", "hidden.lecture.entrance.remind.showed", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments win over saved state. If both are null, coursePrefix and prevPage stay null.
        if (getArguments() != null) {
            readArguments(getArguments());
        } else if (savedInstanceState != null) {
            readArguments(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MyLectureHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Writes the same keys newArguments uses, so readArguments can restore from either bundle.
        bundle.putString("keCourseSetPrefix", coursePrefix);
        bundle.putString("prevPage", prevPage);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view repeats both requests and builds a
        // fresh paging setup.
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before setupPaging has run, only this field changes; setupPaging copies it into the
        // adapters it creates.
        this.visibleToUser = isVisibleToUser;
        if (lectureAdapter != null) {
            lectureAdapter.setAttached(isVisibleToUser);
        }
        if (entranceAdapter != null) {
            entranceAdapter.setAttached(isVisibleToUser);
        }
    }
}
