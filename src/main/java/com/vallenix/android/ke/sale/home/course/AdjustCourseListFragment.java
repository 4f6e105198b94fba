/*
 * Shows the given courses in a four-column grid where the user can drag to reorder them or tap one
 * to select it, then reports the result through OnCourseSelectedListener. onCreate reads the
 * arguments built by createArguments before onCreateView inflates the binding and calls initViews.
 * initViews builds the adapter over the same list the fragment holds, so drag moves change that
 * list in place. Tapping a course, the close view or the blank area hands the adapter's current
 * list, the selected course and the orderChanged flag to the listener.
 */
package com.vallenix.android.ke.sale.home.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.AllCoursesFragmentBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerFormatter;
import unnamed.DensityUtils;
import unnamed.DragSortHelper;
import unnamed.ItemMoveSwipeCallback;
import unnamed.ItemSwipeListener;
import com.blankj.utilcode.util.BarUtils;

public class AdjustCourseListFragment extends BaseFragment {

    /**
     * Bundle keys written by createArguments and read back in onCreate; both sides must use these
     * same constants.
     */
    private static final String LECTURE_COURSES = "lecture.courses";
    private static final String SELECTED_LECTURE_COURSE = "selected.lecture.course";
    private static final String HEADER_IS_STICKY = "header.is.sticky.at.the.top";
    public AllCoursesFragmentBinding binding;
    /**
     * After initViews this is the same list instance the adapter holds, so drag moves reorder it
     * directly.
     */
    public List<LectureCourse> courses;
    public LectureCourse selectedCourse;
    public CourseAdapter adapter;
    public boolean headerSticky = false;
    /**
     * Set to true by the first onItemMove and never reset here, so it tells whether any drag
     * happened during this fragment's lifetime.
     */
    public boolean orderChanged = false;
    public OnCourseSelectedListener listener;
    public DragSortHelper itemTouchHelper;

    /**
     * Copies the courses into an ArrayList because putParcelableArrayList only takes that type;
     * pass the result as the fragment's arguments, since onCreate reads them from getArguments.
     */
    public static Bundle createArguments(List<LectureCourse> lectureCourses, LectureCourse selectedCourse, boolean headerSticky) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(LECTURE_COURSES, new ArrayList<>(lectureCourses));
        arguments.putParcelable(SELECTED_LECTURE_COURSE, selectedCourse);
        arguments.putBoolean(HEADER_IS_STICKY, headerSticky);
        return arguments;
    }

    public final void initViews() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.topSpace.getLayoutParams();
        // Sticky header gets a 10dp gap and a hidden title bar; otherwise the gap is 35dp plus the
        // status bar height, e.g. 105px + 72px = 177px at density 3 with a 72px bar.
        layoutParams.height = headerSticky ? DensityUtils.dp2px(10) : DensityUtils.dp2px(35) + BarUtils.getStatusBarHeight();
        binding.titleBar.setVisibility(headerSticky ? View.GONE : View.VISIBLE);

        binding.topSpace.setLayoutParams(layoutParams);
        // Closing reports the possibly reordered list with the unchanged selection, so the caller
        // can keep a new order even when no new course was chosen.
        binding.closeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCourseSelected(adapter.getCourses(), selectedCourse, orderChanged);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        adapter = new CourseAdapter();
        // Passes the fragment's own list, not a copy, so onItemMove and onItemDismiss change
        // courses as well.
        adapter.setCourses(courses);
        binding.courseList.setHasFixedSize(true);
        binding.courseList.setAdapter(adapter);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        binding.courseList.setLayoutManager(layoutManager);
        // drag to reorder the courses
        ItemMoveSwipeCallback callback = new ItemMoveSwipeCallback(adapter);
        // The callback is built on the adapter, which implements ItemSwipeListener through
        // onItemMove and onItemDismiss.
        itemTouchHelper = new DragSortHelper(callback);
        itemTouchHelper.attach(binding.courseList);

        // Tapping outside the grid reports the same data as the close view.
        binding.blankArea.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCourseSelected(adapter.getCourses(), selectedCourse, orderChanged);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setListener(OnCourseSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        courses = getArguments().getParcelableArrayList(LECTURE_COURSES);
        selectedCourse = getArguments().getParcelable(SELECTED_LECTURE_COURSE);
        // With no selection passed in, the first course becomes the selected one; an empty list
        // leaves selectedCourse null.
        if (selectedCourse == null && !AnswerFormatter.isEmpty(courses)) {
            selectedCourse = courses.get(0);
        }
        headerSticky = getArguments().getBoolean(HEADER_IS_STICKY, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AllCoursesFragmentBinding.inflate(inflater, container, false);
        // initViews reads binding, so it must run after inflation and before the root is returned.
        initViews();
        return binding.getRoot();
    }

    public interface OnCourseSelectedListener {
        void onCourseSelected(List<LectureCourse> courses, LectureCourse selectedCourse, boolean orderChanged);
    }

    public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemSwipeListener {
        public List<LectureCourse> courses = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ke_location_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setTag(courses.get(position));
            ((TextView) holder.itemView).setText(courses.get(position).getShortName());
            // Selection is matched by id, so an equal course held as a separate object still shows
            // as selected.
            holder.itemView.setSelected(selectedCourse.getId() == courses.get(position).getId());
            holder.itemView.setOnClickListener(v -> {
                // Reads the course back from the tag set during this bind, then reports it
                // together with the current order.
                selectedCourse = (LectureCourse) holder.itemView.getTag();
                if (listener != null) {
                    listener.onCourseSelected(getCourses(), selectedCourse, orderChanged);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }

        public void setCourses(List<LectureCourse> courses) {
            this.courses = courses;
        }

        public List<LectureCourse> getCourses() {
            return courses;
        }

        @Override
        public void onItemDismiss(int position) {
            // Removes the course from the shared list; orderChanged is not touched here.
            courses.remove(position);
            notifyItemRemoved(position);
        }

        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            // Example: [A,B,C,D] moving 0 to 2 removes A giving [B,C,D], then inserts it at 2
            // giving [B,C,A,D].
            orderChanged = true;
            LectureCourse temp = courses.get(fromPosition);
            courses.remove(fromPosition);
            courses.add(toPosition, temp);
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }
    }

}
