/*
 * Shows a subject group's children in a three-column grid through AllSubjectAdapter, and sets a
 * transition name on the root view. The subject, transition name and callback live in plain fields
 * set by newInstance and setCallback, not in fragment arguments. QuizSelectFragment extends this
 * class, reuses those fields and replaces the list.
 */
package com.vallenix.android.module.course.subject.courseset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.course.R;
import com.vallenix.android.module.course.subject.Subject;

import unnamed.AllSubjectAdapter;
import unnamed.SubjectSelectCallback;

/** The course sets of one subject group; tapping one picks it. */
public class CourseSetSelectFragment extends FbFragment {
    public Subject subject;
    public String transitionName;
    public SubjectSelectCallback callback;

    public static CourseSetSelectFragment newInstance(Subject subject, String transitionName) {
        CourseSetSelectFragment fragment = new CourseSetSelectFragment();
        fragment.subject = subject;
        fragment.transitionName = transitionName;
        return fragment;
    }

    /**
     * Must be called before the view is created: createView passes the callback's current value to
     * the adapter, and a later call does not reach it.
     */
    public void setCallback(SubjectSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.course_select_list_fragment, container, false);
        // Set on the root so a shared-element transition can pair it with a view carrying the same
        // name.
        view.setTransitionName(transitionName);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        AllSubjectAdapter adapter = new AllSubjectAdapter(callback, true);
        list.setAdapter(adapter);
        // A null subject, or one without children, gives the adapter null.
        adapter.setData(subject == null ? null : subject.getChildren());
        return view;
    }
}
