/*
 * Binds a layout whose root is the question item view, so rootView and questionView are the same
 * object and bind needs no child lookups.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.ketangexercise.statistics.dialog.KeTangStatisticsQuestionItemView;

/**
 * The layout's root is the question view itself.
 */
public final class KetangStatisticsQuestionViewHolderBinding implements ViewBinding {
    @NonNull
    public final KeTangStatisticsQuestionItemView rootView;
    @NonNull
    public final KeTangStatisticsQuestionItemView questionView;

    /**
     * One argument fills both fields.
     */
    public KetangStatisticsQuestionViewHolderBinding(@NonNull KeTangStatisticsQuestionItemView questionView) {
        this.rootView = questionView;
        this.questionView = questionView;
    }

    @NonNull
    public static KetangStatisticsQuestionViewHolderBinding bind(@NonNull View view) {
        // Null gives a NullPointerException naming rootView; a view of another class makes the
        // cast throw.
        if (view != null) {
            return new KetangStatisticsQuestionViewHolderBinding((KeTangStatisticsQuestionItemView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static KetangStatisticsQuestionViewHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so the view comes back detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public KeTangStatisticsQuestionItemView getRoot() {
        // The same object as questionView.
        return this.rootView;
    }

    @NonNull
    public static KetangStatisticsQuestionViewHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached to keep the parent's layout params, then adds the view only when
        // asked, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.ketang_statistics_question_view_holder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
