/*
 * Shows the list given to setData using AllSubjectAdapter's row layout and holder. Each row is
 * labelled with the course set's name, followed by a dash and the quiz name when there is a quiz.
 * A row is fully opaque only when subscribedCheck reports its course set as subscribed, and half
 * transparent otherwise.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.module.course.R;

import java.util.List;

/** The followed subjects in their order; a drag reorders them (SubjectSelectFragment). */
public class SubscribeAdapter extends RecyclerView.Adapter<AllSubjectAdapter.SubjectViewHolder> {
    private final SubscribedCheck subscribedCheck;
    private List<FavoriteQuiz> quizzes;

    public interface SubscribedCheck {
        boolean isSubscribed(int courseSetId);
    }

    public SubscribeAdapter(SubscribedCheck subscribedCheck) {
        this.subscribedCheck = subscribedCheck;
    }

    public void setData(List<FavoriteQuiz> list) {
        // The list is kept by reference and is null until this is first called, which makes
        // getItemCount report no rows. Changes to the list show only after notifyDataSetChanged is
        // called again.
        quizzes = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AllSubjectAdapter.SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllSubjectAdapter.SubjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_subject_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AllSubjectAdapter.SubjectViewHolder holder, int position) {
        FavoriteQuiz quiz = quizzes.get(position);
        // For example, course set "Math" with quiz "A" gives "Math-A", and no course set with quiz
        // "A" gives "-A".
        String name = quiz.getCourseSet() == null ? "" : quiz.getCourseSet().getName();
        if (quiz.getQuiz() != null) {
            name = name + "-" + quiz.getQuiz().getName();
        }
        holder.name.setText(name);
        // A row with no course set is always dimmed, because subscribedCheck is not asked.
        holder.itemView.setAlpha(quiz.getCourseSet() != null && subscribedCheck.isSubscribed(quiz.getCourseSet().getId()) ? 1f : 0.5f);
    }

    @Override
    public int getItemCount() {
        return quizzes == null ? 0 : quizzes.size();
    }
}
