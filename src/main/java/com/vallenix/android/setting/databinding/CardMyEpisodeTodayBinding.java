/*
 * Holds direct references to the views of the card_my_episode_today layout so callers can reach
 * them without repeated lookups. A binding comes either from one of the two inflate methods, which
 * both end in bind, or from calling bind on a root that is already inflated. bind checks each
 * required child in a fixed order and throws on the first one that is absent, so an instance built
 * by bind has every field set.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.setting.R;

public final class CardMyEpisodeTodayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView allLectureButton;

    /**
     * Same object as rootView: bind casts the root itself instead of looking up a child, so
     * through bind the two fields always refer to one view.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ImageView emptyEpisodesContainer;

    @NonNull
    public final RecyclerView episodeList;

    @NonNull
    public final TextView myLecture;

    @NonNull
    public final RecyclerView tabContainer;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final View titleLine;

    /**
     * Stores the given views as they are, with no checks; bind is the path that makes sure each
     * one was found.
     */
    public CardMyEpisodeTodayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allLectureButton,
            @NonNull ConstraintLayout rootContainer, @NonNull ImageView emptyEpisodesContainer,
            @NonNull RecyclerView episodeList, @NonNull TextView myLecture, @NonNull RecyclerView tabContainer,
            @NonNull ConstraintLayout titleContainer, @NonNull View titleLine) {
        this.rootView = rootView;
        this.allLectureButton = allLectureButton;
        this.rootContainer = rootContainer;
        this.emptyEpisodesContainer = emptyEpisodesContainer;
        this.episodeList = episodeList;
        this.myLecture = myLecture;
        this.tabContainer = tabContainer;
        this.titleContainer = titleContainer;
        this.titleLine = titleLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no parent-built layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static CardMyEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMyEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is always passed here, even when attachToParent is true, because the parent only
        // lets the inflater build layout params of the parent's type. Attaching happens separately
        // below, so bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.card_my_episode_today, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly
        // and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child by id inside a labeled block, and every lookup first stores its id in
     * the local. When a break leaves the block, id therefore still holds the id of the first
     * missing view for the error message.
     */
    @NonNull
    public static CardMyEpisodeTodayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.all_lecture_btn;
            TextView allLectureButton = (TextView) rootView.findViewById(id);
            if (allLectureButton == null) {
                break missingId;
            }

            // No lookup can fail at this step, because the root itself serves as rootContainer;
            // only the cast can throw, with ClassCastException, if the root is not a
            // ConstraintLayout.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.empty_episodes_container;
            ImageView emptyEpisodesContainer = (ImageView) rootView.findViewById(id);
            if (emptyEpisodesContainer == null) {
                break missingId;
            }

            id = R.id.episode_list;
            RecyclerView episodeList = (RecyclerView) rootView.findViewById(id);
            if (episodeList == null) {
                break missingId;
            }

            id = R.id.myLecture;
            TextView myLecture = (TextView) rootView.findViewById(id);
            if (myLecture == null) {
                break missingId;
            }

            id = R.id.tab_container;
            RecyclerView tabContainer = (RecyclerView) rootView.findViewById(id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) rootView.findViewById(id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.titleLine;
            View titleLine = rootView.findViewById(id);
            if (titleLine == null) {
                break missingId;
            }

            // Reached only when all seven lookups found their view.
            return new CardMyEpisodeTodayBinding((ConstraintLayout) rootView, allLectureButton, rootContainer,
                    emptyEpisodesContainer, episodeList, myLecture, tabContainer, titleContainer, titleLine);
        }
        // Example: if episode_list is absent, the break leaves id at R.id.episode_list, so the
        // message ends with that resource's full name in package:id/entry form. The local
        // missingId does not clash with the label of the same name, since Java keeps labels in
        // their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
