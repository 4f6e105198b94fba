/*
 * Gives typed access to the views of the vip_member_episode_item_score layout: a score TextView, a
 * RatingBar and the LinearLayout root. inflate builds the tree from the layout resource and hands
 * it to bind. bind can also be used alone on a tree inflated elsewhere; it resolves each child by
 * id before building the holder and fails with the name of the first id it cannot find.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RatingBar;

public final class VipMemberEpisodeItemScoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView episodeScore;

    @NonNull
    public final RatingBar episodeScoreBar;

    /**
     * Points at the same LinearLayout as rootLayout, because bind casts the root view itself for
     * this field instead of looking up a child.
     */
    @NonNull
    public final LinearLayout container;

    public VipMemberEpisodeItemScoreBinding(@NonNull LinearLayout rootLayout, @NonNull TextView episodeScore,
            @NonNull RatingBar episodeScoreBar, @NonNull LinearLayout container) {
        this.rootLayout = rootLayout;
        this.episodeScore = episodeScore;
        this.episodeScoreBar = episodeScoreBar;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipMemberEpisodeItemScoreBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labelled block with id still set to the id that
        // failed, so the code after the block can name it; only the return inside skips the throw.
        missingId: {
            id = R.id.episode_score;
            TextView episodeScore = rootView.findViewById(id);
            if (episodeScore == null) {
                break missingId;
            }

            id = R.id.episode_score_bar;
            RatingBar episodeScoreBar = rootView.findViewById(id);
            if (episodeScoreBar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, not the
            // missing-view exception.
            LinearLayout container = (LinearLayout) rootView;

            return new VipMemberEpisodeItemScoreBinding((LinearLayout) rootView, episodeScore, episodeScoreBar,
                    container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipMemberEpisodeItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberEpisodeItemScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can create layout params for it. Attachment is
        // left to addView below, so the view returned is the layout's own root.
        View root = inflater.inflate(R.layout.vip_member_episode_item_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
