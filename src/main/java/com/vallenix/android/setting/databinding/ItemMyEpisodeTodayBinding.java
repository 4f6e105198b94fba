/*
 * Binds the ten child views of the item_my_episode_today layout, whose root is a ConstraintLayout,
 * into final fields. Instances come from bind, either directly or through the inflate overloads.
 * bind verifies each id in a fixed order and throws NullPointerException naming the first absent
 * one, so an instance it returns has no null field.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.setting.R;

public final class ItemMyEpisodeTodayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView episodeName;

    @NonNull
    public final TextView episodeStatus;

    @NonNull
    public final LinearLayout materialContainer;

    /**
     * Held as a plain View, as is timeDivideLine, so bind accepts any view type carrying either
     * id.
     */
    @NonNull
    public final View materialDivideLine;

    @NonNull
    public final ImageView materialIcon;

    @NonNull
    public final TextView materialStatus;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView time;

    @NonNull
    public final View timeDivideLine;

    /**
     * Stores the views without checks; only bind ensures that each one was found.
     */
    public ItemMyEpisodeTodayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView episodeName,
            @NonNull TextView episodeStatus, @NonNull LinearLayout materialContainer,
            @NonNull View materialDivideLine, @NonNull ImageView materialIcon, @NonNull TextView materialStatus,
            @NonNull ImageView playButton, @NonNull TextView teacherName, @NonNull TextView time,
            @NonNull View timeDivideLine) {
        this.rootView = rootView;
        this.episodeName = episodeName;
        this.episodeStatus = episodeStatus;
        this.materialContainer = materialContainer;
        this.materialDivideLine = materialDivideLine;
        this.materialIcon = materialIcon;
        this.materialStatus = materialStatus;
        this.playButton = playButton;
        this.teacherName = teacherName;
        this.time = time;
        this.timeDivideLine = timeDivideLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given parent-built layout
     * params.
     */
    @NonNull
    public static ItemMyEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always false here: attaching through the inflater would return the parent, not the
        // layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.item_my_episode_today, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs ten lookups in a labeled block, assigning id before each one. A null result breaks out
     * with id still naming that view, and the line after the block turns it into the error
     * message.
     */
    @NonNull
    public static ItemMyEpisodeTodayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.episode_name;
            TextView episodeName = (TextView) rootView.findViewById(id);
            if (episodeName == null) {
                break missingId;
            }

            id = R.id.episode_status;
            TextView episodeStatus = (TextView) rootView.findViewById(id);
            if (episodeStatus == null) {
                break missingId;
            }

            id = R.id.material_container;
            LinearLayout materialContainer = (LinearLayout) rootView.findViewById(id);
            if (materialContainer == null) {
                break missingId;
            }

            id = R.id.material_divide_line;
            // Not cast, so this lookup fails only if no view with the id exists.
            View materialDivideLine = rootView.findViewById(id);
            if (materialDivideLine == null) {
                break missingId;
            }

            id = R.id.material_icon;
            ImageView materialIcon = (ImageView) rootView.findViewById(id);
            if (materialIcon == null) {
                break missingId;
            }

            id = R.id.material_status;
            TextView materialStatus = (TextView) rootView.findViewById(id);
            if (materialStatus == null) {
                break missingId;
            }

            id = R.id.play_btn;
            ImageView playButton = (ImageView) rootView.findViewById(id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = (TextView) rootView.findViewById(id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_divide_line;
            View timeDivideLine = rootView.findViewById(id);
            if (timeDivideLine == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root cast throws ClassCastException
            // unless the root is a ConstraintLayout.
            return new ItemMyEpisodeTodayBinding((ConstraintLayout) rootView, episodeName, episodeStatus,
                    materialContainer, materialDivideLine, materialIcon, materialStatus, playButton, teacherName, time,
                    timeDivideLine);
        }
        // Example: if teacher_name is the first missing id, the earlier lookups pass and the break
        // leaves id at R.id.teacher_name. The message then reads "Missing required view with ID: "
        // followed by that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
