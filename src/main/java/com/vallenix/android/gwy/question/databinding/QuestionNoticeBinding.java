/*
 * Binds the question_notice layout to typed fields. inflate builds the view tree from that layout,
 * adds it to a parent if asked, and passes the top view to bind. bind finds the four required
 * children by ID and builds the binding from them. The binding holds only these references, set
 * once at bind time and never reassigned, so each inflated tree needs its own binding.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

public final class QuestionNoticeBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to FrameLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Typed as RecyclerView, so the view with ID viewContent must be that class or a subclass for
     * bind to succeed.
     */
    @NonNull
    public final RecyclerView contentView;

    @NonNull
    public final View naviView;

    @NonNull
    public final ImageView noticeCloseView;

    @NonNull
    public final RoundCornerButton noticeTagButton;

    public QuestionNoticeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView contentView,
            @NonNull View naviView, @NonNull ImageView noticeCloseView,
            @NonNull RoundCornerButton noticeTagButton) {
        this.root = rootView;
        this.contentView = contentView;
        this.naviView = naviView;
        this.noticeCloseView = noticeCloseView;
        this.noticeTagButton = noticeTagButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuestionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent: the tree is built detached, with
        // no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can create matching layout parameters. Attach
        // is always false here, and adding is done on the next line, so bind gets the layout's own
        // top view in both cases.
        View root = inflater.inflate(R.layout.question_notice, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionNoticeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.viewContent;
            // findViewById is generic, so the assignment is an unchecked cast. A view with this ID
            // but of another class throws ClassCastException here rather than reaching the null
            // check.
            RecyclerView contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.viewNavi;
            View naviView = rootView.findViewById(id);
            if (naviView == null) {
                break missingId;
            }

            id = R.id.viewNoticeClose;
            ImageView noticeCloseView = rootView.findViewById(id);
            if (noticeCloseView == null) {
                break missingId;
            }

            id = R.id.viewNoticeTag;
            RoundCornerButton noticeTagButton = rootView.findViewById(id);
            if (noticeTagButton == null) {
                break missingId;
            }

            // The top view of the layout must be a FrameLayout, or this cast throws
            // ClassCastException.
            return new QuestionNoticeBinding((FrameLayout) rootView, contentView, naviView,
                    noticeCloseView, noticeTagButton);
        }
        // id still holds the lookup that failed. For example, if viewContent is found but viewNavi
        // is not, getResourceName yields a name in package:id/viewNavi form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
