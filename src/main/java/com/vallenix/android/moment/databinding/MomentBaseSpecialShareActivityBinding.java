/*
 * Binds the base share screen layout. It holds the title bar, a nested scroll view, a block text
 * editor, a container for extra content, and the nested binding of the mention-and-topic view.
 * inflate builds the tree and bind resolves the children in a fixed order, starting with the
 * nested view, which is bound through its own binding. A missing view stops bind with an exception
 * that names the first absent ID. The ConstraintLayout root is cast only after every child is
 * found.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.blockeditor.BlockEditText;

public final class MomentBaseSpecialShareActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the nested binding for the view under at_and_label, not a view; that subtree's
     * children are reached through its fields.
     */
    @NonNull
    public final MomentShareAtAndTopicViewBinding atAndLabel;
    /**
     * Looked up by the ID content, not by a name matching the field, so renaming either the field
     * or the ID does not follow from the other.
     */
    @NonNull
    public final BlockEditText contentEditText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout specialContentContainer;
    @NonNull
    public final TitleBar titleBar;

    public MomentBaseSpecialShareActivityBinding(@NonNull final ConstraintLayout rootView, @NonNull final MomentShareAtAndTopicViewBinding atAndLabel, @NonNull final BlockEditText contentEditText, @NonNull final NestedScrollView scrollView, @NonNull final FrameLayout specialContentContainer, @NonNull final TitleBar titleBar) {
        this.rootView = rootView;
        this.atAndLabel = atAndLabel;
        this.contentEditText = contentEditText;
        this.scrollView = scrollView;
        this.specialContentContainer = specialContentContainer;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentBaseSpecialShareActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent only for LayoutParams; with attachToParent true, the root is added
     * manually, and a null parent then fails at addView.
     */
    @NonNull
    public static MomentBaseSpecialShareActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.moment_base_special_share_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentBaseSpecialShareActivityBinding bind(@NonNull final View rootView) {
        // id holds the ID of the current lookup so the final throw names the view that was
        // missing; e.g. if scroll_view is absent, content has already been found and id is
        // scroll_view.
        int id = R.id.at_and_label;
        final View atAndLabel2 = rootView.findViewById(id);
        if (atAndLabel2 != null) {
            // The nested bind runs before the remaining lookups, so a missing child inside that
            // subtree fails here with the nested binding's own exception, ahead of any check on
            // content.
            final MomentShareAtAndTopicViewBinding bind = MomentShareAtAndTopicViewBinding.bind(atAndLabel2);
            id = R.id.content;
            final BlockEditText content2 = (BlockEditText) rootView.findViewById(id);
            if (content2 != null) {
                id = R.id.scroll_view;
                final NestedScrollView scrollView2 = (NestedScrollView) rootView.findViewById(id);
                if (scrollView2 != null) {
                    id = R.id.special_content_container;
                    final FrameLayout specialContentContainer2 = (FrameLayout) rootView.findViewById(id);
                    if (specialContentContainer2 != null) {
                        id = R.id.title_bar;
                        final TitleBar titleBar2 = (TitleBar) rootView.findViewById(id);
                        if (titleBar2 != null) {
                            // The root is cast to ConstraintLayout only after all five children
                            // are found; a root of another type throws ClassCastException.
                            return new MomentBaseSpecialShareActivityBinding((ConstraintLayout)rootView, bind, content2, scrollView2, specialContentContainer2, titleBar2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
