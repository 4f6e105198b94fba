/*
 * Shows part-refund lectures in the rows used by my lectures, setting the pinned mark and the hide
 * and pin icons to GONE on every bind. The course prefix given at construction forms the route
 * path, and each row's click opens that lecture's detail.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.vallenix.android.business.ke.data.Lecture;

/**
 * The part-refund lectures of a course, in the rows of "my lectures" without their hide and pin
 * actions: a click opens the lecture's part-refund detail with the lecture.
 */
public class LecturePageParams extends ListAdapter<Lecture, LectureListItem> {
    public final String kePrefix;
    public final String prevPage;

    public LecturePageParams(String kePrefix, String prevPage) {
        // Rows are compared with LectureAdapter's DIFF, so submitList redraws only the rows that
        // changed.
        super(LectureAdapter.DIFF);
        this.kePrefix = kePrefix;
        this.prevPage = prevPage;
    }

    @NonNull
    @Override
    public LectureListItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LectureListItem(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull LectureListItem holder, int position) {
        Lecture lecture = getItem(position);
        holder.binding.lectureTitle.setText(lecture.getTitle());
        // These are set GONE on each bind rather than left to the layout, so no row ever shows the
        // pin or hide actions.
        holder.binding.pinnedSign.setVisibility(View.GONE);
        holder.binding.hideLectureIcon.setVisibility(View.GONE);
        holder.binding.stickToTopIcon.setVisibility(View.GONE);
        holder.binding.contentContainer.setOnClickListener(v -> {
            RouteRequest.Builder builder = new RouteRequest.Builder();
            // With kePrefix "abc" and lecture id 42, the path is
            // /abc/my/part_refund/lecture_detail/42.
            builder.path(String.format("/%s/my/part_refund/lecture_detail/%s", kePrefix, lecture.getId()));
            builder.param("lecture", lecture);
            Router.getInstance().open(v.getContext(), builder.build());
        });
    }
}
