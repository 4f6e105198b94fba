/*
 * Binds the question_report_activity layout, whose top view is itself a ReportFrameView. bind
 * looks up no children: the same view is stored both as root and as frameView.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.exercise.report.ReportFrameView;

public final class QuestionReportActivityBinding implements ViewBinding {
    @NonNull
    public final ReportFrameView root;

    /**
     * Always the same object as root, since bind passes the cast root view as both constructor
     * arguments.
     */
    @NonNull
    public final ReportFrameView frameView;

    public QuestionReportActivityBinding(@NonNull ReportFrameView rootView,
            @NonNull ReportFrameView frameView) {
        this.root = rootView;
        this.frameView = frameView;
    }

    @Override
    @NonNull
    public ReportFrameView getRoot() {
        return root;
    }

    @NonNull
    public static QuestionReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionReportActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. A true attachToParent with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.question_report_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionReportActivityBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, before either cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is also exposed as its own field.
        ReportFrameView frameView = (ReportFrameView) rootView;

        // A root of any class other than ReportFrameView throws ClassCastException. On success
        // both fields refer to that one view.
        return new QuestionReportActivityBinding((ReportFrameView) rootView, frameView);
    }
}
