/*
 * Paging adapter for LectureMark rows. It binds each row with a fixed course id, class id, input
 * component and callback, and it propagates an edit-mode flag. Every view holder it creates is
 * kept in viewHolders, so setEditMode can reach holders already created, and each new holder takes
 * the current flag when it is made.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.ke.my.detail.mark.LectureMark;
import com.vallenix.android.ke.my.detail.mark.LectureMarkInputComponent;
import com.vallenix.android.ke.my.detail.mark.LectureMarkListVH;

import java.util.ArrayList;
import java.util.List;

public class LectureMarkAdapter extends PagingListAdapter<LectureMark, LectureMarkListVH> {

    public final String courseId;
    public final long classId;
    public final LectureMarkInputComponent inputComponent;
    public final ValueConsumer<LectureMark> callback;

    /**
     * Holds every holder this adapter has created; entries are added in onCreateViewHolder and
     * none are removed here.
     */
    public final List<LectureMarkListVH> viewHolders = new ArrayList<>();
    public boolean editMode;

    public LectureMarkAdapter(String courseId, long classId, LectureMarkInputComponent inputComponent,
                              ValueConsumer<LectureMark> callback) {
        this.courseId = courseId;
        this.classId = classId;
        this.inputComponent = inputComponent;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull LectureMarkListVH holder, int position) {
        holder.bind(courseId, classId, getItem(position), inputComponent, callback);
    }

    @NonNull
    @Override
    public LectureMarkListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LectureMarkListVH vh = new LectureMarkListVH(parent);
        // Applies the current mode at creation, so holders made after a setEditMode call still
        // match it.
        vh.setEditMode(editMode);
        viewHolders.add(vh);
        return vh;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Walks every created holder, not only the bound ones, so recycled holders also carry the
        // new mode when they are reused.
        if (!CollectionUtils.isEmpty(viewHolders)) {
            for (LectureMarkListVH vh : viewHolders) {
                vh.setEditMode(this.editMode);
            }
        }
    }
}
