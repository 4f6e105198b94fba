/*
 * Binds the question summary dialog layout: a LinearLayout root with title, answer and count
 * texts, two background views, a top image and a RecyclerView of options. inflate creates the root
 * detached, adds it to parent on request and hands it to bind. bind finds each child by ID and
 * throws with the name of the first one missing.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class VideoQuestionSummaryDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView summaryAnswer;

    @NonNull
    public final View summaryBg;

    @NonNull
    public final View summaryContent;

    @NonNull
    public final TextView summaryCount;

    @NonNull
    public final RecyclerView summaryOptions;

    @NonNull
    public final TextView summaryTitle;

    @NonNull
    public final ImageView summaryTopImage;

    public VideoQuestionSummaryDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rootLayout, @NonNull TextView summaryAnswer,
            @NonNull View summaryBg, @NonNull View summaryContent, @NonNull TextView summaryCount,
            @NonNull RecyclerView summaryOptions, @NonNull TextView summaryTitle,
            @NonNull ImageView summaryTopImage) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.summaryAnswer = summaryAnswer;
        this.summaryBg = summaryBg;
        this.summaryContent = summaryContent;
        this.summaryCount = summaryCount;
        this.summaryOptions = summaryOptions;
        this.summaryTitle = summaryTitle;
        this.summaryTopImage = summaryTopImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoQuestionSummaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQuestionSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.video_question_summary_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoQuestionSummaryDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast comes before any lookup. A root that is not a LinearLayout throws
            // ClassCastException at once, while id is still unassigned, so that failure never
            // reaches the missing-ID message below.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.summary_answer;
            TextView summaryAnswer = rootView.findViewById(id);
            if (summaryAnswer == null) {
                break missingId;
            }

            id = R.id.summary_bg;
            // summaryBg and summaryContent are typed as plain View, so any widget class with these
            // IDs binds without a cast failure.
            View summaryBg = rootView.findViewById(id);
            if (summaryBg == null) {
                break missingId;
            }

            id = R.id.summary_content;
            View summaryContent = rootView.findViewById(id);
            if (summaryContent == null) {
                break missingId;
            }

            id = R.id.summary_count;
            TextView summaryCount = rootView.findViewById(id);
            if (summaryCount == null) {
                break missingId;
            }

            id = R.id.summary_options;
            // summaryOptions is only found here; this binding sets neither an adapter nor a layout
            // manager on it.
            RecyclerView summaryOptions = rootView.findViewById(id);
            if (summaryOptions == null) {
                break missingId;
            }

            id = R.id.summary_title;
            TextView summaryTitle = rootView.findViewById(id);
            if (summaryTitle == null) {
                break missingId;
            }

            id = R.id.summary_top_image;
            ImageView summaryTopImage = rootView.findViewById(id);
            if (summaryTopImage == null) {
                break missingId;
            }

            // rootView and rootLayout are the same LinearLayout instance.
            return new VideoQuestionSummaryDialogBinding((LinearLayout) rootView, rootLayout,
                    summaryAnswer, summaryBg, summaryContent, summaryCount, summaryOptions,
                    summaryTitle, summaryTopImage);
        }
        // Every break follows an assignment of id, so by the time this line runs id always holds a
        // real resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
