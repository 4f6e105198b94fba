/*
 * Binds the question answer dialog layout: a LinearLayout root holding a title, a result text, a
 * result animation and a background view. inflate creates the layout detached, adds it to parent
 * only on request, and passes the new root to bind, which finds each child by ID and builds the
 * binding only if all are present.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class VideoQuestionAnswerDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView answerResult;

    @NonNull
    public final SVGAImageView answerResultAnim;

    @NonNull
    public final TextView answerTitle;

    @NonNull
    public final View contentBg;

    @NonNull
    public final LinearLayout rootContainer;

    public VideoQuestionAnswerDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView answerResult, @NonNull SVGAImageView answerResultAnim,
            @NonNull TextView answerTitle, @NonNull View contentBg,
            @NonNull LinearLayout rootContainer) {
        this.rootView = rootView;
        this.answerResult = answerResult;
        this.answerResultAnim = answerResultAnim;
        this.answerTitle = answerTitle;
        this.contentBg = contentBg;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoQuestionAnswerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container to resolve its layout attributes
        // against until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQuestionAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for parent
        // without adding the view. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.video_question_answer_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoQuestionAnswerDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.answer_result;
            TextView answerResult = rootView.findViewById(id);
            if (answerResult == null) {
                break missingId;
            }

            id = R.id.answer_result_anim;
            SVGAImageView answerResultAnim = rootView.findViewById(id);
            if (answerResultAnim == null) {
                break missingId;
            }

            id = R.id.answer_title;
            TextView answerTitle = rootView.findViewById(id);
            if (answerTitle == null) {
                break missingId;
            }

            id = R.id.content_bg;
            View contentBg = rootView.findViewById(id);
            if (contentBg == null) {
                break missingId;
            }

            // rootContainer is the root itself, not a child, so rootView and rootContainer name
            // the same object. The cast runs only after every lookup succeeded, so a missing child
            // is reported before a wrong root type.
            LinearLayout rootContainer = (LinearLayout) rootView;

            return new VideoQuestionAnswerDialogBinding((LinearLayout) rootView, answerResult,
                    answerResultAnim, answerTitle, contentBg, rootContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
