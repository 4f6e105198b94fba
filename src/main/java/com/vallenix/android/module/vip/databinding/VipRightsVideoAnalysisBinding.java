/*
 * Binds the vip_rights_video_analysis layout, a ConstraintLayout holding a cover image, play and
 * comment icons, a question-page image, a rating bar with its score text, a title and a VIP-only
 * marker. inflate loads the layout and passes the root to bind, which finds the eight child ids
 * one after another. The binding is constructed only when every one of them is present. The first
 * missing id ends the search and is turned into its resource name for the NullPointerException
 * message.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RatingBar;

public final class VipRightsVideoAnalysisBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView commentIcon;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ImageView questionPage;

    @NonNull
    public final RatingBar scoreBar;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView vipOnly;

    /**
     * Takes the views exactly as given, with no null or type checks, so only bind guarantees that
     * every field came from one inflated layout.
     */
    public VipRightsVideoAnalysisBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView commentIcon, @NonNull ImageView cover, @NonNull ImageView play,
            @NonNull ImageView questionPage, @NonNull RatingBar scoreBar,
            @NonNull TextView scoreText, @NonNull TextView title, @NonNull ImageView vipOnly) {
        this.root = root;
        this.commentIcon = commentIcon;
        this.cover = cover;
        this.play = play;
        this.questionPage = questionPage;
        this.scoreBar = scoreBar;
        this.scoreText = scoreText;
        this.title = title;
        this.vipOnly = vipOnly;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsVideoAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root keeps no layout params from its
        // XML and the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsVideoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false only lets the root's layout attributes become layout
        // params. The addView below does the attaching, and fails if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(R.layout.vip_rights_video_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsVideoAnalysisBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this block with id left on the id that failed. Example:
        // if cover and title are both absent, the loop stops at cover, the second lookup, and
        // title is never searched.
        missingId: {
            id = R.id.comment_icon;
            ImageView commentIcon = rootView.findViewById(id);
            if (commentIcon == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = rootView.findViewById(id);
            if (play == null) {
                break missingId;
            }

            id = R.id.question_page;
            ImageView questionPage = rootView.findViewById(id);
            if (questionPage == null) {
                break missingId;
            }

            id = R.id.score_bar;
            // This is com.vallenix.android.ui.RatingBar, not the platform widget. A score_bar of any
            // other class fails the cast with ClassCastException.
            RatingBar scoreBar = rootView.findViewById(id);
            if (scoreBar == null) {
                break missingId;
            }

            id = R.id.score_text;
            TextView scoreText = rootView.findViewById(id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vip_only;
            ImageView vipOnly = rootView.findViewById(id);
            if (vipOnly == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root comes after all eight children are found, so a
            // root of another class throws ClassCastException only once the children check out.
            return new VipRightsVideoAnalysisBinding((ConstraintLayout) rootView, commentIcon, cover, play, questionPage, scoreBar, scoreText, title, vipOnly);
        }
        // getResourceName returns the full package:id/entry name of the missing id, which is
        // appended to the fixed prefix below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
