/*
 * Binds the answer card layout's views to typed fields once, so the fragment reaches them without
 * further lookups. inflate inflates the layout detached, attaches it when asked and hands the root
 * to bind. bind finds each required view by id in a fixed order and builds the binding, or throws
 * naming the first id it cannot find. The root must be a FrameLayout, because bind casts it.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.question.common.R;

/**
 * Binds R.layout.question_answer_card_fragment. The answer card: a mask over the page, and the card with its title, question grid, mark panel and submit button.
 */
public final class QuestionAnswerCardFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Covers the page around the card; the fragment closes the card when it is tapped.
     */
    @NonNull
    public final View maskView;

    @NonNull
    public final ConstraintLayout contentGroup;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RecyclerView answerCardRecycler;

    @NonNull
    public final View markButton;

    /**
     * Shown and hidden in turn by the mark button.
     */
    @NonNull
    public final FrameLayout markPanelContainer;

    /**
     * The solution card hides this together with markButton.
     */
    @NonNull
    public final Button submitButton;

    public QuestionAnswerCardFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull View maskView,
            @NonNull ConstraintLayout contentGroup,
            @NonNull TitleBar titleBar,
            @NonNull RecyclerView answerCardRecycler,
            @NonNull View markButton,
            @NonNull FrameLayout markPanelContainer,
            @NonNull Button submitButton) {
        this.rootView = rootView;
        this.maskView = maskView;
        this.contentGroup = contentGroup;
        this.titleBar = titleBar;
        this.answerCardRecycler = answerCardRecycler;
        this.markButton = markButton;
        this.markPanelContainer = markPanelContainer;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionAnswerCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached, so bind sees the layout's own root, and then added by hand;
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.question_answer_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionAnswerCardFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            // Views are checked in a fixed order with the mask first, so when several are missing
            // the error names the earliest of them.
            id = R.id.mask_view;
            View maskView = rootView.findViewById(id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.content_group;
            ConstraintLayout contentGroup = rootView.findViewById(id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.answer_card_recycler;
            RecyclerView answerCardRecycler = rootView.findViewById(id);
            if (answerCardRecycler == null) {
                break missingId;
            }

            id = R.id.mark_button;
            View markButton = rootView.findViewById(id);
            if (markButton == null) {
                break missingId;
            }

            id = R.id.mark_panel_container;
            FrameLayout markPanelContainer = rootView.findViewById(id);
            if (markPanelContainer == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            // Reached only when all seven lookups found their view.
            return new QuestionAnswerCardFragmentBinding((FrameLayout) rootView, maskView, contentGroup, titleBar, answerCardRecycler, markButton, markPanelContainer, submitButton);
        }
        // getResourceName turns the int id into its full resource name for the message, for
        // example a package-qualified id/submit_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
