package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.course.R;
import com.vallenix.android.module.course.subject.Subject;

import java.util.ArrayList;
import java.util.List;

/** The grid of all subjects; a group opens its course sets, a course set is picked. */
public class AllSubjectAdapter extends RecyclerView.Adapter<AllSubjectAdapter.SubjectViewHolder> {
    private final SubjectSelectCallback callback;
    private final List<Subject> subjects = new ArrayList<>();

    public AllSubjectAdapter(SubjectSelectCallback callback) {
        this.callback = callback;
    }

    public void setData(List<Subject> list) {
        subjects.clear();
        if (list != null) {
            subjects.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_subject_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        Subject subject = subjects.get(position);
        holder.name.setText(subject.getName());
        holder.itemView.setOnClickListener(v -> {
            if (callback == null) {
                return;
            }
            if (subject.isGroup()) {
                callback.onCourseSetClick(v, subject);
            } else {
                callback.onSubjectClick(v, subject);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public static class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.subject_name);
        }
    }
}
