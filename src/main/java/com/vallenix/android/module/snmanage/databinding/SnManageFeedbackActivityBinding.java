/*
 * Binds the feedback screen layout, rooted at a ConstraintLayout, to typed references for 25 of
 * its views: title bar and title, brand and batch number input rows, an explanation input, problem
 * and image lists, a submit control, and a success card with its hint and icon. inflate reads the
 * layout and passes its root to bind. bind resolves every view by id in a fixed order and builds
 * the instance in one step, so a caller never gets a half-filled binding. A layout missing any of
 * these ids makes bind throw instead of returning.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

public final class SnManageFeedbackActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to R.id.batch_number, an id without the input suffix, so a rename in the layout must
     * keep matching that id.
     */
    @NonNull
    public final EditText batchNumberInput;

    @NonNull
    public final View batchNumberLine;

    @NonNull
    public final TextView batchNumberName;

    /**
     * Looked up by R.id.bottom; the field name and the id differ.
     */
    @NonNull
    public final ShadowFrameLayout bottomCard;

    /**
     * Bound to R.id.brand, while brandCard, brandLine and brandName come from ids with a brand_
     * prefix.
     */
    @NonNull
    public final EditText brandInput;

    @NonNull
    public final ShadowConstraintLayout brandCard;

    @NonNull
    public final View brandLine;

    @NonNull
    public final TextView brandName;

    /**
     * Bound to R.id.explain.
     */
    @NonNull
    public final EditText explainInput;

    @NonNull
    public final ShadowConstraintLayout explainCard;

    @NonNull
    public final View explainLine;

    @NonNull
    public final TextView explainTitle;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references in the
     * layout, so those views change together.
     */
    @NonNull
    public final Group feedbackGroup;

    @NonNull
    public final ScrollView feedbackScroll;

    /**
     * imageList and problemList are RecyclerViews and need an adapter before they display any
     * items.
     */
    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final TextView inputHint;

    @NonNull
    public final ShadowConstraintLayout problemCard;

    @NonNull
    public final RecyclerView problemList;

    @NonNull
    public final TextView problemTitle;

    /**
     * Bound to R.id.submit; it is a plain TextView, so any click handling must be attached by the
     * caller.
     */
    @NonNull
    public final TextView submitText;

    /**
     * Bound to R.id.success.
     */
    @NonNull
    public final ShadowConstraintLayout successCard;

    @NonNull
    public final TextView successHint;

    /**
     * Declared as a TextView despite the icon name, so the lookup succeeds only if the layout's
     * success_icon view is a TextView or a subclass.
     */
    @NonNull
    public final TextView successIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Looked up last, by R.id.title_bar, while R.id.title separately supplies titleText.
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * Takes the root and the 25 views in the same order as the fields; bind calls it only after
     * every lookup has returned a non-null view.
     */
    public SnManageFeedbackActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText batchNumberInput, @NonNull View batchNumberLine,
            @NonNull TextView batchNumberName, @NonNull ShadowFrameLayout bottomCard,
            @NonNull EditText brandInput, @NonNull ShadowConstraintLayout brandCard,
            @NonNull View brandLine, @NonNull TextView brandName, @NonNull EditText explainInput,
            @NonNull ShadowConstraintLayout explainCard, @NonNull View explainLine,
            @NonNull TextView explainTitle, @NonNull Group feedbackGroup,
            @NonNull ScrollView feedbackScroll, @NonNull RecyclerView imageList,
            @NonNull TextView inputHint, @NonNull ShadowConstraintLayout problemCard,
            @NonNull RecyclerView problemList, @NonNull TextView problemTitle,
            @NonNull TextView submitText, @NonNull ShadowConstraintLayout successCard,
            @NonNull TextView successHint, @NonNull TextView successIcon,
            @NonNull TextView titleText, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.batchNumberInput = batchNumberInput;
        this.batchNumberLine = batchNumberLine;
        this.batchNumberName = batchNumberName;
        this.bottomCard = bottomCard;
        this.brandInput = brandInput;
        this.brandCard = brandCard;
        this.brandLine = brandLine;
        this.brandName = brandName;
        this.explainInput = explainInput;
        this.explainCard = explainCard;
        this.explainLine = explainLine;
        this.explainTitle = explainTitle;
        this.feedbackGroup = feedbackGroup;
        this.feedbackScroll = feedbackScroll;
        this.imageList = imageList;
        this.inputHint = inputHint;
        this.problemCard = problemCard;
        this.problemList = problemList;
        this.problemTitle = problemTitle;
        this.submitText = submitText;
        this.successCard = successCard;
        this.successHint = successHint;
        this.successIcon = successIcon;
        this.titleText = titleText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnManageFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnManageFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned root is the layout's own
        // ConstraintLayout, which bind casts. parent must therefore be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.sn_manage_feedback_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnManageFeedbackActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when a lookup returns null the break leaves id on
        // that view. With both R.id.brand and R.id.explain missing, the message names brand,
        // because it is checked earlier.
        missingId: {
            id = R.id.batch_number;
            // findViewById searches rootView and all its descendants and returns the first match,
            // so a duplicated id binds whichever view comes first. A match of the wrong class
            // throws ClassCastException at the assignment.
            EditText batchNumberInput = rootView.findViewById(id);
            if (batchNumberInput == null) {
                break missingId;
            }

            id = R.id.batch_number_line;
            View batchNumberLine = rootView.findViewById(id);
            if (batchNumberLine == null) {
                break missingId;
            }

            id = R.id.batch_number_name;
            TextView batchNumberName = rootView.findViewById(id);
            if (batchNumberName == null) {
                break missingId;
            }

            id = R.id.bottom;
            ShadowFrameLayout bottomCard = rootView.findViewById(id);
            if (bottomCard == null) {
                break missingId;
            }

            id = R.id.brand;
            EditText brandInput = rootView.findViewById(id);
            if (brandInput == null) {
                break missingId;
            }

            id = R.id.brand_card;
            ShadowConstraintLayout brandCard = rootView.findViewById(id);
            if (brandCard == null) {
                break missingId;
            }

            id = R.id.brand_line;
            View brandLine = rootView.findViewById(id);
            if (brandLine == null) {
                break missingId;
            }

            id = R.id.brand_name;
            TextView brandName = rootView.findViewById(id);
            if (brandName == null) {
                break missingId;
            }

            id = R.id.explain;
            EditText explainInput = rootView.findViewById(id);
            if (explainInput == null) {
                break missingId;
            }

            id = R.id.explain_card;
            ShadowConstraintLayout explainCard = rootView.findViewById(id);
            if (explainCard == null) {
                break missingId;
            }

            id = R.id.explain_line;
            View explainLine = rootView.findViewById(id);
            if (explainLine == null) {
                break missingId;
            }

            id = R.id.explain_title;
            TextView explainTitle = rootView.findViewById(id);
            if (explainTitle == null) {
                break missingId;
            }

            // A Group draws nothing itself but is still a View in the tree, so findViewById finds
            // it like the others.
            id = R.id.feedback_group;
            Group feedbackGroup = rootView.findViewById(id);
            if (feedbackGroup == null) {
                break missingId;
            }

            id = R.id.feedback_scroll;
            ScrollView feedbackScroll = rootView.findViewById(id);
            if (feedbackScroll == null) {
                break missingId;
            }

            id = R.id.image_list;
            RecyclerView imageList = rootView.findViewById(id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.input_hint;
            TextView inputHint = rootView.findViewById(id);
            if (inputHint == null) {
                break missingId;
            }

            id = R.id.problem_card;
            ShadowConstraintLayout problemCard = rootView.findViewById(id);
            if (problemCard == null) {
                break missingId;
            }

            id = R.id.problem_list;
            RecyclerView problemList = rootView.findViewById(id);
            if (problemList == null) {
                break missingId;
            }

            id = R.id.problem_title;
            TextView problemTitle = rootView.findViewById(id);
            if (problemTitle == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submitText = rootView.findViewById(id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.success;
            ShadowConstraintLayout successCard = rootView.findViewById(id);
            if (successCard == null) {
                break missingId;
            }

            id = R.id.success_hint;
            TextView successHint = rootView.findViewById(id);
            if (successHint == null) {
                break missingId;
            }

            id = R.id.success_icon;
            TextView successIcon = rootView.findViewById(id);
            if (successIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is a different type.
            return new SnManageFeedbackActivityBinding((ConstraintLayout) rootView,
                    batchNumberInput, batchNumberLine, batchNumberName, bottomCard, brandInput,
                    brandCard, brandLine, brandName, explainInput, explainCard, explainLine,
                    explainTitle, feedbackGroup, feedbackScroll, imageList, inputHint, problemCard,
                    problemList, problemTitle, submitText, successCard, successHint, successIcon,
                    titleText, titleBar);
        }
        // getResourceName turns the numeric id into its full resource name for the message. The
        // NullPointerException reports a layout mismatch, not a null argument.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
