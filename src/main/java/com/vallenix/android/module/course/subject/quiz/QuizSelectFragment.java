/*
 * Lists the quizzes of one course set, loaded from the server by the course set's prefix when the
 * view is created. It reuses the parent's subject, transition name and callback fields, but swaps
 * the grid for a one-column list with an inline adapter over quizzes. A tap hands the subject and
 * the chosen quiz to the callback. The request is disposed when the view is destroyed, so no reply
 * reaches an adapter whose view is gone.
 */
package com.vallenix.android.module.course.subject.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.module.course.R;
import com.vallenix.android.module.course.subject.Subject;
import com.vallenix.android.module.course.subject.courseset.CourseSetSelectFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.TikuApiProvider;

/** The quizzes (exams) of a course set that has several; tapping one picks it. */
public class QuizSelectFragment extends CourseSetSelectFragment {
    /**
     * Filled only by the request's reply on the main thread; the adapter reads this list directly.
     */
    public final List<Quiz> quizzes = new ArrayList<>();
    private Disposable disposable;

    public static QuizSelectFragment newInstance(Subject subject, String transitionName) {
        QuizSelectFragment fragment = new QuizSelectFragment();
        fragment.subject = subject;
        fragment.transitionName = transitionName;
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.course_select_list_fragment, container, false);
        view.setTransitionName(transitionName);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used, and the
        // name view is looked up on each bind.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.course_subject_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Quiz quiz = quizzes.get(position);
                ((TextView) holder.itemView.findViewById(R.id.subject_name)).setText(quiz.getName());
                // The callback field is read at tap time, so unlike in the parent a callback set
                // after the view was made still works; a null callback makes taps do nothing.
                holder.itemView.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onSubjectSelected(subject, quiz);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return quizzes.size();
            }
        };
        list.setAdapter(adapter);
        // The subject must have an appItemVO with a course set, or this throws while the view is
        // being built.
        disposable = TikuApiProvider.get().listQuizzes(subject.getAppItemVO().getCourseSet().getPrefix())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The list is replaced, not appended to, and every row is redrawn; an error
                    // leaves the list empty with no message.
                    quizzes.clear();
                    quizzes.addAll(result);
                    adapter.notifyDataSetChanged();
                }, e -> { });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposed before the parent's teardown; the field is cleared so a second call does
        // nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroyView();
    }
}
