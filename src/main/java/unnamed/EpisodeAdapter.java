/*
 * Paged adapter of watch-history episodes; each row is bound together with the lecture course
 * whose prefix matches the episode's ke prefix. Setting the course map redraws all rows, since the
 * course of any row may change.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.LectureCourse;

import java.util.HashMap;
import java.util.Map;

/**
 * The watch history's episodes, each shown with the course its prefix names.
 */
public class EpisodeAdapter extends PagingListAdapter<ContentEpisode, ItemAdapter> {
    public Map<Integer, LectureCourse> lectureCourses = new HashMap<>();

    public void setLectureCourses(Map<Integer, LectureCourse> lectureCourses) {
        this.lectureCourses = lectureCourses;
        notifyDataSetChanged();
    }

    /**
     * Scans the map's values in turn, because the map is keyed by integer, not by prefix. Null
     * courses or prefixes are skipped, and when nothing matches, including a null prefix argument,
     * it returns null.
     */
    public LectureCourse findCourse(String prefix) {
        for (LectureCourse course : lectureCourses.values()) {
            if (course != null && course.getPrefix() != null && course.getPrefix().equals(prefix)) {
                return course;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public ItemAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemAdapter(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemAdapter holder, int position) {
        ContentEpisode content = getItem(position);
        holder.bind(content, findCourse(content.getEpisode().getKePrefix()));
    }
}
