/*
 * Binds the writing question layout, made of its content column and the included input bar, which
 * gets its own nested binding. inflate inflates the layout detached, attaches it when asked and
 * passes the root to bind. bind looks up both views and throws naming the first id it cannot find.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.question.common.R;

/**
 * Binds R.layout.question_common_writing_fragment. A writing question: its content above the included input bar.
 */
public final class QuestionCommonWritingFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout writingFragmentContent;

    /**
     * A nested binding over the included bar, built by QuestionInputBarBinding.bind.
     */
    @NonNull
    public final QuestionInputBarBinding questionInputBar;

    public QuestionCommonWritingFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout writingFragmentContent,
            @NonNull QuestionInputBarBinding questionInputBar) {
        this.rootView = rootView;
        this.writingFragmentContent = writingFragmentContent;
        this.questionInputBar = questionInputBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionCommonWritingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and added by hand, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.question_common_writing_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionCommonWritingFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.writing_fragment_content;
            LinearLayout writingFragmentContent = rootView.findViewById(id);
            if (writingFragmentContent == null) {
                break missingId;
            }

            id = R.id.question_input_bar;
            // The include is first looked up as a plain view; only once it is found is its inner
            // binding built.
            View questionInputBarView = rootView.findViewById(id);
            if (questionInputBarView == null) {
                break missingId;
            }
            // This inner bind checks the bar's own four views and throws with the bar's missing
            // id, so a missing view inside the bar also fails this outer bind.
            QuestionInputBarBinding questionInputBar = QuestionInputBarBinding.bind(questionInputBarView);

            // The cast requires the layout's root to be a LinearLayout.
            return new QuestionCommonWritingFragmentBinding((LinearLayout) rootView, writingFragmentContent, questionInputBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
