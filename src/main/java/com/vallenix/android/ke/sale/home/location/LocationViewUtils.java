/*
 * Lets the user switch the province of a course: loadLocations fetches the provinces for the
 * course's prefix and, when any come back, showOptionsDialog opens a dialog whose grid sits just
 * below the anchor view. Picking an option dismisses the dialog and runs the select step, which
 * asks the server to switch province and then reloads the lecture courses. The reloaded courses'
 * selected provinces are copied into the caller's list before selectLocation is told of the
 * choice; a refused switch shows a toast instead. The same anchor view serves for the dialog's
 * activity, position and height.
 */
package com.vallenix.android.ke.sale.home.location;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.ke.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.ui.guide.GuideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import androidx.constraintlayout.widget.ConstraintSet;
import unnamed.LectureApi;
import unnamed.BaseDialog;
import unnamed.CollectionUtils;
import unnamed.Consumer;
import unnamed.DensityUtils;
import unnamed.LocationHelper;
import unnamed.LocationHost;
import unnamed.OrientationUtils;
import unnamed.ViewUtils;
import unnamed.WindowUtils;

public class LocationViewUtils {
    /**
     * Built from the host and anchor view; setOptionClickListener forwards the trigger's click
     * listener to it.
     */
    public final LocationHelper helper;
    public final View view;

    public LocationViewUtils(LocationHost host, View view) {
        this.view = view;
        helper = new LocationHelper(host, view);
    }

    public void setOptionClickListener(View.OnClickListener listener) {
        helper.setOnClickListener(listener);
    }

    public void loadLocations(FragmentActivity activity, List<LectureCourse> courses, LectureCourse location, final Consumer<Location> selectLocation) {
        // Holders carry values from the first response inside flatMap to the chained subscriber,
        // because the lambdas need effectively final references.
        final AtomicBoolean selectAllowed = new AtomicBoolean();
        final AtomicReference<String> selectMsg = new AtomicReference<>();
        Consumer<Location> select = target -> {
            // nothing to do when the current province is chosen again
            if (target == null || location == null || location.getSelectProvince() == null || target.getId() != location.getSelectProvince().getId()) {
                LectureApi.getInstance().selectProvince(target.getId()).flatMap(rsp -> {
                    // Only an explicit true in a successful response allows the switch; failure,
                    // null data or false block it.
                    selectAllowed.set(rsp.isSuccess() && rsp.getData() != null && rsp.getData());
                    selectMsg.set(rsp.getMsg());
                    // The course list is reloaded whatever the first response said; onSuccess
                    // decides whether it is used.
                    return LectureApi.getInstance().getLectureCourses();
                }).subscribe(new BaseApiObserver<BaseRsp<List<LectureCourse>>>(activity) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<List<LectureCourse>> listBaseRsp) {
                        if (selectAllowed.get()) {
                            // Updates the caller's course objects in place before notifying, so
                            // they already carry the new province when selectLocation runs.
                            mergeSelectedProvinces(listBaseRsp.getData(), courses);
                            selectLocation.accept(target);
                        } else {
                            // Shows the server message, or the fixed fallback text when it is
                            // empty.
                            ToastUtils.showShort(TextUtils.isEmpty(selectMsg.get()) ? "切换地区失败" : selectMsg.get());
                        }
                    }
                });
            }
        };

        // The dialog opens only for a successful response with at least one province; otherwise a
        // toast is shown.
        LectureApi.getInstance().getProvinces(location.getPrefix()).subscribe(new BaseApiObserver<BaseRsp<List<Location>>>(activity) {
            @Override
            public void onSuccess(@NonNull BaseRsp<List<Location>> locationsRsp) {
                if (locationsRsp.isSuccess() && CollectionUtils.isNotEmpty(locationsRsp.getData())) {
                    showOptionsDialog(locationsRsp.getData(), select);
                } else {
                    ToastUtils.showShort(TextUtils.isEmpty(locationsRsp.getMsg()) ? "切换地区失败" : locationsRsp.getMsg());
                }
            }
        });
    }

    public final void showOptionsDialog(List<Location> locations, Consumer<Location> select) {
        // With no locations no dialog is built.
        if (CollectionUtils.isEmpty(locations)) {
            return;
        }

        Activity activity = ViewUtils.getActivity(view);
        // A dialog manager is passed only when the hosting activity is a BaseActivity; otherwise
        // null.
        new BaseDialog(activity, activity instanceof BaseActivity ? ((BaseActivity) activity).getDialogManager() : null, null, R.style.Dialog_Transparent) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                final ConstraintLayout dialogView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.ke_location_options_view, null);
                setContentView(dialogView);

                // Tapping the backdrop dismisses the dialog without selecting anything.
                dialogView.setOnClickListener(v -> {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // A chosen option first dismisses the dialog, then goes to select when one was
                // given.
                layoutOptions(dialogView, locations, location -> {
                    dismiss();
                    if (select != null) {
                        select.accept(location);
                    }
                });
            }

            @Override
            public void onStart() {
                super.onStart();
                WindowUtils.setupDialogWindow(getWindow());
            }
        }.show();
    }

    /**
     * One TextView cell per location, with a click forwarding that location to onSelect.
     */
    public static class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<Location> locations;
        public final Consumer<Location> onSelect;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ke_location_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Location item = locations.get(position);
            final TextView label = (TextView) holder.itemView;
            label.setText(item.getShortName());
            // The highlighted cell comes from the location's own isSelect flag, not from the
            // course passed to loadLocations.
            label.setSelected(item.isSelect());

            label.setOnClickListener(v -> {
                onSelect.accept(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return locations.size();
        }

        /**
         * Private, so only LocationViewUtils builds it, which happens in layoutOptions.
         */
        private LocationAdapter(List<Location> locations, Consumer<Location> onSelect) {
            this.locations = locations;
            this.onSelect = onSelect;
        }
    }

    public final void layoutOptions(ConstraintLayout dialogView, List<Location> locations, Consumer<Location> select) {
        final RectF rect = GuideUtils.getViewRect(view, 0);
        // the options start right below the anchor view
        dialogView.setPadding(0, (int) rect.bottom, 0, 0);

        RecyclerView container = dialogView.findViewById(R.id.options);
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 4, RecyclerView.VERTICAL, false);
        container.setLayoutManager(layoutManager);
        LocationAdapter adapter = new LocationAdapter(locations, select);
        container.setAdapter(adapter);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(dialogView);
        // Height fills the rest of the screen minus 70dp, e.g. 2000px screen, bottom 300px, 70dp
        // at density 3 (210px) gives 1490px.
        constraintSet.constrainHeight(R.id.options, (int) (OrientationUtils.getScreenHeight() - rect.bottom - DensityUtils.dp2px(70.0F)));
        constraintSet.applyTo(dialogView);
    }

    public static void mergeSelectedProvinces(List<LectureCourse> selectedCourses, List<LectureCourse> targetCourses) {
        // Only delegates to copySelectProvinces.
        copySelectProvinces(selectedCourses, targetCourses);
    }

    public static void copySelectProvinces(List<LectureCourse> selectedCourses, List<LectureCourse> targetCourses) {
        // Indexed by id; with duplicate ids in selectedCourses the last one wins.
        final Map<Integer, LectureCourse> coursesMap = new HashMap<>();
        for (LectureCourse course : selectedCourses) {
            coursesMap.put(course.getId(), course);
        }

        // Matching target courses take the source's selected province in place; courses with no
        // match keep theirs.
        for (LectureCourse course : targetCourses) {
            LectureCourse source = coursesMap.get(course.getId());
            if (source != null) {
                course.setSelectProvince(source.getSelectProvince());
            }
        }
    }
}
